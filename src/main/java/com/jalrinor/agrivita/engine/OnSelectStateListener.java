/*
 * Generic callback passing a selection flag with an item of type T.
 */
package com.jalrinor.agrivita.engine;

public interface OnSelectStateListener<T> {
    void OnSelectStateChanged(boolean isSelected, T TypeData);
}
