/*
 * Stand-in for Alerter (com.tapadoo.alerter, not served by Maven Central at the versions tried).
 * show() adds a banner with the icon, title and text to the top of the activity's decor view; it
 * hides itself after a few seconds, and, when swipe-to-dismiss is on, a sideways swipe removes it.
 * A new banner replaces the one already shown.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alerter {

    private static final long DURATION_MS = 3000;
    private static final String BANNER_TAG = "alerter_banner";

    private final Activity activity;
    private final LinearLayout banner;
    private final ImageView icon;
    private final TextView title;
    private final TextView text;
    private boolean swipeToDismiss;

    private Alerter(Activity activity) {
        this.activity = activity;
        int padding = dp(16);

        // No background is set here, so until setBackgroundColorInt is called the white title and
        // text lie over the activity itself; the library's Alerter gives its alert a default
        // coloured background.
        banner = new LinearLayout(activity);
        banner.setTag(BANNER_TAG);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setPadding(padding, padding, padding, padding);
        banner.setClickable(true);

        icon = new ImageView(activity);
        icon.setVisibility(View.GONE);
        banner.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setVisibility(View.GONE);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setVisibility(View.GONE);
        texts.addView(title);
        texts.addView(text);
        banner.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(String titleText) {
        title.setText(titleText);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setText(String message) {
        text.setText(message);
        text.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setBackgroundColorInt(int color) {
        banner.setBackgroundColor(color);
        return this;
    }

    public Alerter setIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        swipeToDismiss = true;
        return this;
    }

    public void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View previous = decor.findViewWithTag(BANNER_TAG);
        if (previous != null) {
            decor.removeView(previous);
        }
        if (swipeToDismiss) {
            banner.setOnTouchListener(new SwipeToDismiss());
        }
        // The banner appears at once, with no entry animation, unlike the library's Alerter, which
        // slides its alert in from the top.
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, DURATION_MS);
    }

    /**
     * Removes the banner at once, both when the timer runs out and after a swipe, unlike the
     * library's Alerter, which plays an exit animation before it removes the alert.
     */
    private void hide() {
        ViewGroup parent = (ViewGroup) banner.getParent();
        if (parent != null) {
            parent.removeView(banner);
        }
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * The banner follows the finger sideways; let go past a third of its width, it is removed,
     * otherwise it slides back.
     */
    private class SwipeToDismiss implements View.OnTouchListener {
        private float downX;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationX(event.getRawX() - downX);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(event.getRawX() - downX) > v.getWidth() / 3f) {
                        hide();
                    } else {
                        v.setTranslationX(0);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }
}
