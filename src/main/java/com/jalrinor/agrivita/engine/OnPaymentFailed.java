/*
 * Single no-argument callback, refreshScreen, with no return value.
 */
package com.jalrinor.agrivita.engine;

public interface OnPaymentFailed {
    void refreshScreen();
}
