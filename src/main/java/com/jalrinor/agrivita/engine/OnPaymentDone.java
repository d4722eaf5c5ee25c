/*
 * Callback receiving one message string through onPaymentPageRefreash, returning nothing.
 */
package com.jalrinor.agrivita.engine;

public interface OnPaymentDone {
    void onPaymentPageRefreash(String msg);
}
