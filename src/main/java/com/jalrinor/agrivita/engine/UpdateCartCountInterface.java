/*
 * Single no-argument callback, updateCart, carrying no data to implementers.
 */
package com.jalrinor.agrivita.engine;

public interface UpdateCartCountInterface {
    void updateCart();
}
