/*
 * Shows the media entries of one feed item in a swipeable pager backed by FeedsVideoAdapter, with
 * a row of dot indicators beneath it. The item arrives as a serialized Datum under the
 * "FEEDS_DATA" extra. afterCreate reads that item, fills the pager, and builds the dots only when
 * there is more than one entry. It then installs a page listener that stops all JCVideoPlayer
 * playback and moves the red dot to the selected page. Playback is also released on pause, on stop
 * and from the back icon, so a video does not keep playing once its page or the screen is left.
 * The dot array and its count are shared between the indicator builder and the page listener.
 */
package com.jalrinor.agrivita.activties;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.feedsModel.Datum;
import com.jalrinor.agrivita.Models.feedsModel.MediaUrl;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.FeedsVideoAdapter;
import com.jalrinor.agrivita.base.BaseActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class FeedsVideoActivity extends BaseActivity {
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cv_banner)
    CardView cvBanner;
    @BindView(R.id.vp_items)
    ViewPager vpItems;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout viewPagerCountDots;
    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;
    @BindView(R.id.rl_viewPager)
    RelativeLayout rlViewPager;
    /**
     * Feed item read from the intent in afterCreate; its media list drives both the pager pages
     * and the dots.
     */
    private Datum feedsData;
    /**
     * One dot per media entry, index-aligned with the pager pages; it stays null when the list has
     * one entry or fewer, because the builder is then skipped.
     */
    private ImageView[] dotsNextOrder;
    /**
     * Number of dots built; the page listener resets this many dots to gray on every page change.
     */
    private int dotsCountNextOrder;
    ArrayList<MediaUrl> feedsList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feeds_video;
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The cart and notification badges in the shared toolbar are hidden on this screen.
        flShoppingCart.setVisibility(View.GONE);
        flNotification.setVisibility(View.GONE);
        feedsData = (Datum) getIntent().getSerializableExtra("FEEDS_DATA");
        feedsList = feedsData.getMediaUrl();
        txtHeader.setText(getResources().getString(R.string.txt_facts));
        FeedsVideoAdapter feedsAdapter = new FeedsVideoAdapter(FeedsVideoActivity.this, feedsList);
        vpItems.setAdapter(feedsAdapter);
        // A single entry gets no dot row; with three entries the row gets three dots, the first
        // one red.
        if (feedsList.size() > 1)
            setPageViewIndicatorNextOrder(feedsList, viewPagerCountDots, vpItems);
        vpItems.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Release the current JCVideoPlayer.
                JCVideoPlayer.releaseAllVideos();
                // Every dot is reset to gray before the selected one turns red, so only one is
                // highlighted; selecting page 2 of 3 grays dots 0, 1 and 2, then reds dot 2.
                for (int i = 0; i < dotsCountNextOrder; i++) {
                    dotsNextOrder[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
                }
                dotsNextOrder[position].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with @BindView stay null until this call returns, and the click handler is
        // wired here too.
        ButterKnife.bind(this);

    }

    /**
     * Rebuilds the dot row in mPagerIndicator for the given list. Each dot starts gray with
     * 4-pixel side margins, and touching a dot moves the pager to that dot's index. Dot 0 starts
     * red to match the pager's default first page. Any exception is printed, and the row keeps
     * whatever dots were already added.
     */
    private void setPageViewIndicatorNextOrder(ArrayList<MediaUrl> banners, LinearLayout mPagerIndicator, ViewPager mViewPager) {
        try {
            dotsCountNextOrder = banners.size();
            dotsNextOrder = new ImageView[dotsCountNextOrder];
            // Old dots are cleared first, so a repeated call does not append a second row.
            mPagerIndicator.removeAllViews();
            if (dotsCountNextOrder > 0) {
                for (int i = 0; i < dotsCountNextOrder; i++) {
                    // Copied into a final local so that each touch listener captures its own index
                    // rather than the shared loop variable.
                    final int presentPosition = i;
                    dotsNextOrder[i] = new ImageView(this);
                    dotsNextOrder[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 0, 4, 0);

                    dotsNextOrder[i].setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View arg0, MotionEvent arg1) {
                            mViewPager.setCurrentItem(presentPosition);
                            // Returning true consumes every event of the touch, and each of those
                            // events sets the same page again.
                            return true;
                        }
                    });

                    mPagerIndicator.addView(dotsNextOrder[i], params);
                }

                dotsNextOrder[0].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released whenever the activity leaves the foreground, so sound does not
        // continue behind another screen.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Both ids route here and share the same back navigation case.
     */
    @OnClick({R.id.iv_navIcon, R.id.rl_navIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
            case R.id.rl_navIcon:
                // The player is released before navigating back, so it stops ahead of the activity
                // finishing.
                JCVideoPlayer.releaseAllVideos();
                onBackPressed();
                break;
        }
    }
}
