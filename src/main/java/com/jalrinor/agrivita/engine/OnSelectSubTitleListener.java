/*
 * Callback receiving a title and a boxed, possibly null, Boolean flag.
 */
package com.jalrinor.agrivita.engine;

public interface OnSelectSubTitleListener {
    void selectProduct(String title,Boolean isAllListSelected);
}
