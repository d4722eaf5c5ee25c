package com.jalrinor.agrivita.Models.PayFortTokenModel;

/**
 * Payload of getSdkToken; no caller reads one.
 */
public class PayfortTokendDetail {
}
