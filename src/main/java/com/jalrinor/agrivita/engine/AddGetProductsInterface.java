/*
 * Callback receiving a product's id, name and type as three strings.
 */
package com.jalrinor.agrivita.engine;

public interface AddGetProductsInterface {
    void addProduct(String product_id, String product_name, String product_type);
}
