/*
 * Callback receiving a fragment, title, current tag and integer menu action.
 */
package com.jalrinor.agrivita.engine;

import androidx.fragment.app.Fragment;

public interface OnFragmentChangeListener {
    void onFragmentTransaction(Fragment fragment, String titlename, String currentTag, int menuAction);
}
