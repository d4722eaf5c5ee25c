package com.jalrinor.agrivita.Models.PayFortTokenModel;

/**
 * Body of getSdkToken; no caller builds one.
 */
public class PayfortTokenWebRequest {
}
