/*
 * Callback receiving a fragment, a title, a tag and an integer menu action.
 */
package com.jalrinor.agrivita.engine;

import androidx.fragment.app.Fragment;

public interface OnBackPressHandler {
    void setFragmentOnBackpress(Fragment fragment, String titlename, String currentTag, int menuAction);
}
