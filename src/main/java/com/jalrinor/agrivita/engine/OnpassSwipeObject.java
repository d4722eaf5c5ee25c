/*
 * Callback handing a SwipeRefreshLayout instance over to its implementer.
 */
package com.jalrinor.agrivita.engine;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface OnpassSwipeObject {
    void swipeRefresh(SwipeRefreshLayout swipeRefresh);
}
