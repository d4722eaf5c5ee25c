/*
 * Single no-argument callback, updateNextOrder, carrying no data at all.
 */
package com.jalrinor.agrivita.engine;

public interface UpdateNextOrder {
    void updateNextOrder();
}
