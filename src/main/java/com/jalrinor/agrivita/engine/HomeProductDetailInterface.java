/*
 * Callback receiving a product id together with an integer item position.
 */
package com.jalrinor.agrivita.engine;

public interface HomeProductDetailInterface {
    void imageDetail(String productId, int itemPosition);
}
