/*
 * Stand-in for TickSeekBar (com.warkiz.tickseekbar, not served by Maven Central). A plain SeekBar:
 * the app uses it in a layout and calls setProgress, setMin, setMax and setOnTouchListener, which
 * SeekBar provides. As with any SeekBar, progress is clamped to the current min and max.
 */
package com.warkiz.tickseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TickSeekBar extends SeekBar {

    public TickSeekBar(Context context) {
        super(context);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
