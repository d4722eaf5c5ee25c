/*
 * Single no-argument callback, setNavDrawerData, with no return value.
 */
package com.jalrinor.agrivita.engine;

public interface OnNavDrawerListener {
    void setNavDrawerData();
}
