/*
 * Builds one non-cancellable dialog in the constructor and reuses it for every state. Each show
 * call first cancels any pending automatic close, then sets whether the spinner and text are
 * visible, and shows the dialog only if it is not already up. Success and fail texts post a
 * delayed close on a main-thread Handler, and dismissProgressDialog removes that close. An
 * explicit close and a timed close therefore go through the same method.
 */
package com.jalrinor.agrivita.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loader that screens show while a request runs: a spinner, optionally with a text, in a dark
 * box on a dialog of the given style. The success and fail variants show only their text and close
 * by themselves after a delay. The user cannot cancel it.
 */
public class ProgressDialogUtils {

    /**
     * The default delay before a success or fail text closes itself is 1500 ms, one and a half
     * seconds.
     */
    private static final long DEFAULT_DELAY_MILLIS = 1500;

    private final Dialog mDialog;
    private final ProgressBar mProgressBar;
    private final TextView mTvText;
    /**
     * The Handler is bound to the main looper, so the timed close runs on the UI thread whichever
     * thread posts it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismissProgressDialog();
        }
    };

    public ProgressDialogUtils(Context context, int style) {
        mDialog = new Dialog(context, style);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        // 20 dp converted to pixels; for example, at density 2 this gives 40 px of padding and a
        // 20 px corner radius.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // The ARGB value is black with alpha 0xCC, that is 204 of 255, about 80 percent opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);

        mProgressBar = new ProgressBar(context);
        layout.addView(mProgressBar);

        mTvText = new TextView(context);
        mTvText.setTextColor(Color.WHITE);
        mTvText.setGravity(Gravity.CENTER);
        layout.addView(mTvText);

        mDialog.setContentView(layout);
    }

    public void showProgressDialog() {
        show(true, null);
    }

    public void showProgressDialogWithText(String loadText) {
        show(true, loadText);
    }

    public void showProgressSuccess(String successText, long delayMillis) {
        show(false, successText);
        mHandler.postDelayed(mDismissRunnable, delayMillis);
    }

    public void showProgressSuccess(String successText) {
        showProgressSuccess(successText, DEFAULT_DELAY_MILLIS);
    }

    public void showProgressFail(String failText, long delayMillis) {
        show(false, failText);
        mHandler.postDelayed(mDismissRunnable, delayMillis);
    }

    public void showProgressFail(String failText) {
        showProgressFail(failText, DEFAULT_DELAY_MILLIS);
    }

    public void dismissProgressDialog() {
        // Removing the pending close first stops a delayed run from firing after a manual dismiss.
        // The isShowing check guards against a second dismiss.
        mHandler.removeCallbacks(mDismissRunnable);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void show(boolean withSpinner, String text) {
        // A pending close of an earlier success or fail text must not close this one.
        mHandler.removeCallbacks(mDismissRunnable);
        mProgressBar.setVisibility(withSpinner ? View.VISIBLE : View.GONE);
        mTvText.setText(text);
        // Null or empty text hides the TextView, so a bare spinner has no blank gap below it.
        mTvText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }
}
