/*
 * Callback carrying a single message string, with no return value.
 */
package com.jalrinor.agrivita.engine;

public interface OnBackHomeScreen {
    void onBackHome(String msg);
}
