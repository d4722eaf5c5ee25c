/*
 * Callback taking three strings: product id, subcategor_id and product name.
 */
package com.jalrinor.agrivita.engine;

public interface AddProductInterface {
    void addProduct(String product_id,String subcategor_id, String product_name);
}
