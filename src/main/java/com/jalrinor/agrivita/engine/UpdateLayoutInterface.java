/*
 * Single no-argument callback, updateCompleteLayout, with no return value.
 */
package com.jalrinor.agrivita.engine;

public interface UpdateLayoutInterface {
    void updateCompleteLayout();
}
