/*
 * Callback receiving a wallet balance passed as a string, not a number.
 */
package com.jalrinor.agrivita.engine;

public interface OnUpdateWalletNavigation {
    void onUpdateNaviWallet(String balance);
}
