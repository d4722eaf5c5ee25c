package com.jalrinor.agrivita.utils;

/**
 * Fixed values sent to the backend and the analytics keys.
 */
public class Constants {

    /**
     * The shop's vendor id, the same "2" the sign-in and contact requests send as vendor_id header.
     */
    public static final String VENDOR_ID = "2";

    /**
     * The user type of every account made by this app.
     */
    public static final String TXT_CUSTOMER = "customer";

    /**
     * isContinue for a code that is sent again from the code screen: the number was already
     * confirmed there, so no existing-account question is asked again ("0" asks, "1" goes on).
     */
    public static final String IS_CONTINUE = "1";

    // Analytics callback parameter names
    public static final String ORDER_TOTAL = "order_total";
    public static final String PRODUCT_NAME = "product_name";
}
