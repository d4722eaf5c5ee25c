/*
 * Callback receiving one product id as a string, returning nothing.
 */
package com.jalrinor.agrivita.engine;

public interface ProductDetailFavInterface {
    void productDetail(String productId);
}
