/*
 * Callback passing a total amount, a cart id and an empty-cart flag.
 */
package com.jalrinor.agrivita.engine;

public interface DeleteCartInterface {
    void deleteItem(String totalAmount,String cartId,boolean isCartEmpty);
}
