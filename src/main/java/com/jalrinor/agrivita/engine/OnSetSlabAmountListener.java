/*
 * Callback receiving a slab amount as a string, not a number.
 */
package com.jalrinor.agrivita.engine;

public interface OnSetSlabAmountListener {
    void onSetSlabAmount(String slabAmount);
}
