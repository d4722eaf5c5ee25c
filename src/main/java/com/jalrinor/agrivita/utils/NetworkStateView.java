package com.jalrinor.agrivita.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrinor.agrivita.R;

/**
 * Covers a screen's content with its state: a spinner while loading, or a message for no network,
 * nothing to show or an error. Tapping a message asks the OnRefreshListener to try again. In the
 * success state the view is gone and the content shows; that is also its state at start.
 */
public class NetworkStateView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private ProgressBar mProgressBar;
    private TextView mTvMessage;
    private OnRefreshListener mOnRefreshListener;

    public NetworkStateView(Context context) {
        this(context, null);
    }

    public NetworkStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        // Touches on the cover must not reach the content below it.
        setClickable(true);

        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mTvMessage = new TextView(context);
        mTvMessage.setGravity(Gravity.CENTER);
        mTvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        mTvMessage.setPadding(padding, padding, padding, padding);
        mTvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.onRefresh();
                }
            }
        });
        addView(mTvMessage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setVisibility(GONE);
    }

    public void showLoading() {
        mProgressBar.setVisibility(VISIBLE);
        mTvMessage.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void showSuccess() {
        setVisibility(GONE);
    }

    public void showNoNetwork() {
        showMessage(R.string.txt_no_internet);
    }

    public void showEmpty() {
        showMessage(R.string.txt_no_data);
    }

    public void showError() {
        showMessage(R.string.server_error);
    }

    private void showMessage(int messageResId) {
        mProgressBar.setVisibility(GONE);
        mTvMessage.setText(messageResId);
        mTvMessage.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }
}
