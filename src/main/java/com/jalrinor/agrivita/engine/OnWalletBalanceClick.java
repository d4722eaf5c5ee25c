/*
 * Single no-argument callback, onWalletFragmentCall, returning nothing to its caller.
 */
package com.jalrinor.agrivita.engine;

public interface OnWalletBalanceClick {
    void onWalletFragmentCall();

}
