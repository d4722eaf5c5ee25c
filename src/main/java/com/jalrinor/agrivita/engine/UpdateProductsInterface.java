/*
 * Single no-argument callback, updateProducts, with no return value.
 */
package com.jalrinor.agrivita.engine;

public interface UpdateProductsInterface {
    void updateProducts();
}
