/*
 * Stand-in for RtlViewPager (com.booking:rtlviewpager, not served by Maven Central). A ViewPager
 * that mirrors its pages when its layout direction is right-to-left: page 0 sits on the right and
 * the following pages come in from the left. The pager is drawn mirrored (scaleX -1, which also
 * mirrors touches, so swipes follow the finger) and each page is mirrored back, so page contents
 * read normally. Page positions (setCurrentItem, getCurrentItem, page change listeners) stay the
 * adapter's positions in either direction.
 */
package com.booking.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        float scaleX = layoutDirection == View.LAYOUT_DIRECTION_RTL ? -1f : 1f;
        setScaleX(scaleX);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleX(scaleX);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        child.setScaleX(isRtl() ? -1f : 1f);
        super.addView(child, index, params);
    }

    /**
     * Arrow keys name directions on screen; the pager is mirrored, so left and right swap.
     */
    @Override
    public boolean arrowScroll(int direction) {
        if (isRtl() && direction == View.FOCUS_LEFT) {
            direction = View.FOCUS_RIGHT;
        } else if (isRtl() && direction == View.FOCUS_RIGHT) {
            direction = View.FOCUS_LEFT;
        }
        return super.arrowScroll(direction);
    }
}
