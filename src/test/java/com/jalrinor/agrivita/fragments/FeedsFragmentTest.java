/*
 * Robolectric test of the feeds list opened from drawer entry 6 and of the media screen a feed
 * opens. It checks paging, five items at first and seven after scrolling to the end. It then opens
 * an image feed in FeedsVideoActivity to count its pager pages and dots. Finally it starts a
 * second FeedsVideoActivity from a video feed, presses play, accepts the mobile network prompt if
 * one shows, and leaves through the nav icon.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.activties.FeedsVideoActivity;
import com.jalrinor.agrivita.activties.MainActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The feeds, page by page, one feed's media, and a video played and left. */
@RunWith(RobolectricTestRunner.class)
public class FeedsFragmentTest {

    @Test
    public void feedsLoadPageByPageAndOpenTheirMedia() {
        TestUser.signIn(TestUser.newPhone(), "Salem Rashid");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MyProfileFragmentTest.openFromDrawer(main, 6) instanceof FeedsFragment);
        RecyclerView feeds = main.findViewById(R.id.rv_feeds);
        // The first page holds five feeds.
        assertTrue(TestBackend.waitFor(() -> feeds.getAdapter().getItemCount() == 5));

        // A scroll far past the end reaches the last row, which loads the next page; its two feeds
        // make seven.
        feeds.scrollBy(0, 100000);
        assertTrue(TestBackend.waitFor(() -> feeds.getAdapter().getItemCount() == 7));

        // Scrolling binds the row first, so findViewHolderForAdapterPosition can return it.
        feeds.scrollToPosition(2);
        TestBackend.waitFor(() -> feeds.findViewHolderForAdapterPosition(2) != null);
        RecyclerView.ViewHolder minerals = feeds.findViewHolderForAdapterPosition(2);
        assertEquals("Mineral blocks explained", ((TextView) minerals.itemView.findViewById(R.id.tv_title)).getText().toString());
        minerals.itemView.performClick();
        TestBackend.waitFor(() -> true);

        Intent media = shadowOf(main).getNextStartedActivity();
        // The activity is built from the started intent so that its pager can be inspected.
        FeedsVideoActivity video = TestBackend.open(media);
        // This feed has two media items, so the pager has two pages and there is one dot per page.
        assertEquals(2, ((ViewPager) video.findViewById(R.id.vp_items)).getAdapter().getCount());
        assertEquals(2, ((LinearLayout) video.findViewById(R.id.viewPagerCountDots)).getChildCount());

        // A video feed: play it, go on over the mobile network, then go back.
        feeds.scrollToPosition(1);
        TestBackend.waitFor(() -> feeds.findViewHolderForAdapterPosition(1) != null);
        feeds.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestBackend.waitFor(() -> true);
        // A controller is used here so the activity can be paused, stopped and destroyed at the
        // end.
        ActivityController<FeedsVideoActivity> hay = Robolectric.buildActivity(FeedsVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        JCVideoPlayerStandard player = hay.get().findViewById(R.id.videoplayer);
        assertEquals("https://media.example/feeds/store-hay.mp4", player.url);
        player.startButton.performClick();
        AlertDialog wifi = ShadowAlertDialog.getLatestAlertDialog();
        // The network prompt may or may not appear, so it is confirmed only when it is showing;
        // either way the player must then be preparing.
        if (wifi != null && wifi.isShowing()) {
            wifi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        TestBackend.waitFor(() -> true);
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        hay.get().findViewById(R.id.iv_navIcon).performClick();
        // The nav icon finishes the activity.
        assertTrue(hay.get().isFinishing());
        // Runs the rest of the lifecycle so the activity is not left resumed after the test.
        hay.pause().stop().destroy();
    }
}
