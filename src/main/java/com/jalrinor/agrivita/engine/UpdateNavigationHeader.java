/*
 * Single no-argument callback, updateHeaderProfileDatae, returning nothing to callers.
 */
package com.jalrinor.agrivita.engine;

public interface UpdateNavigationHeader {
    void updateHeaderProfileDatae();
}
