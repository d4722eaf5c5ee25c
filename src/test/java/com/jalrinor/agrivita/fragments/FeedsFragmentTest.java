package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the feeds, page by page, and one feed's media. */
@RunWith(RobolectricTestRunner.class)
public class FeedsFragmentTest {

    @Test
    public void feedsLoadPageByPageAndOpenTheirMedia() {
        TestUser.signIn(TestUser.newPhone(), "Salem Rashid");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MyProfileFragmentTest.openFromDrawer(main, 6) instanceof FeedsFragment);
        RecyclerView feeds = main.findViewById(R.id.rv_feeds);
        assertTrue(TestBackend.waitFor(() -> feeds.getAdapter().getItemCount() == 5));

        feeds.scrollBy(0, 100000);
        assertTrue(TestBackend.waitFor(() -> feeds.getAdapter().getItemCount() == 7));

        feeds.scrollToPosition(2);
        TestBackend.waitFor(() -> feeds.findViewHolderForAdapterPosition(2) != null);
        RecyclerView.ViewHolder minerals = feeds.findViewHolderForAdapterPosition(2);
        assertEquals("Mineral blocks explained", ((TextView) minerals.itemView.findViewById(R.id.tv_title)).getText().toString());
        minerals.itemView.performClick();
        TestBackend.waitFor(() -> true);

        Intent media = shadowOf(main).getNextStartedActivity();
        FeedsVideoActivity video = TestBackend.open(media);
        assertEquals(2, ((ViewPager) video.findViewById(R.id.vp_items)).getAdapter().getCount());
        assertEquals(2, ((LinearLayout) video.findViewById(R.id.viewPagerCountDots)).getChildCount());
    }
}
