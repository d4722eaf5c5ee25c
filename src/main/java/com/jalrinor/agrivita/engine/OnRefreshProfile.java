/*
 * Single no-argument callback, updateProfileData, returning nothing to callers.
 */
package com.jalrinor.agrivita.engine;

public interface OnRefreshProfile {
    void updateProfileData();
}
