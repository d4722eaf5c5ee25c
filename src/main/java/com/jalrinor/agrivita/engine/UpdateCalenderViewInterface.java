/*
 * Callback handing an Android View to the implementer via updateView.
 */
package com.jalrinor.agrivita.engine;

import android.view.View;

public interface UpdateCalenderViewInterface {
    void updateView(View view);
}
