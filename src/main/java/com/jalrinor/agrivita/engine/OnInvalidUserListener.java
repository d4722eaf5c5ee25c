/*
 * Single no-argument callback; implementers decide what an invalid user triggers.
 */
package com.jalrinor.agrivita.engine;

public interface OnInvalidUserListener {
    void invalidUser();
}
