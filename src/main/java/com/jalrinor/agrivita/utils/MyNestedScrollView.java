/*
 * Decides for each gesture whether the scroll view takes over a drag. It remembers where the
 * finger went down. On each move it hands the drag to children once the drag is wider than the
 * touch slop and more sideways than vertical. Every other event goes to the normal
 * NestedScrollView interception.
 */
package com.jalrinor.agrivita.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that leaves mostly sideways drags to its children (image strips, pagers), and
 * scrolls only on mostly vertical ones.
 */
public class MyNestedScrollView extends NestedScrollView {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The scaled touch slop is the platform's distance in pixels before a movement counts as a
        // drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Example: with a slop of 16, dx 30 and dy 10 return false, so the child keeps the
                // drag. dx 10 and dy 30 fall through to super.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
