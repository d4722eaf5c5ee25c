package com.jalrinor.agrivita.Models;

/**
 * Holder type of FeedsFragment's unused feedsList; no member is read.
 */
public class FeedsDataModel {
}
