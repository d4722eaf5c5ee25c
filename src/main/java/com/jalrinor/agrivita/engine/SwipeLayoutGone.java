/*
 * Single no-argument callback, swipegone, with no return value for callers.
 */
package com.jalrinor.agrivita.engine;

public interface SwipeLayoutGone {
    void swipegone();
}
