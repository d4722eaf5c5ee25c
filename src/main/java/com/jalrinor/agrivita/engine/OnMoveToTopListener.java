/*
 * Single no-argument callback named moveToTop, with no return value.
 */
package com.jalrinor.agrivita.engine;

public interface OnMoveToTopListener {
    void moveToTop();
}
