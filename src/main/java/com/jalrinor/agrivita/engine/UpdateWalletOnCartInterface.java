/*
 * Callback receiving a string tag and a flag for whether a card is used.
 */
package com.jalrinor.agrivita.engine;

public interface UpdateWalletOnCartInterface {
    void updateCartFromCardList(String tag, boolean isCardUsed);
}
