/*
 * Follows a signed-in user from the main screen's bell to the notification list and back. The main
 * activity is driven by its controller so it can be paused while the notification screen is open
 * and resumed afterwards, which is when its bell badge is checked again. The notification screen
 * is opened from the intent the bell tap started, and its list is laid out by hand so the first
 * row can be read. Its link, cart and back controls are then tapped in turn.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The notifications, opened from the bell of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void bellOpensTheNotificationsAndReadingThemClearsTheBadge() {
        TestUser user = TestUser.signIn("0501150001", null);
        // One cart entry, so the notification screen's cart badge should read 1.
        user.addToCart(5, 1);
        ActivityController<MainActivity> controller = TestUser.startMain();
        MainActivity main = controller.get();
        TextView bellCount = main.findViewById(R.id.txt_notification_count);
        assertTrue(TestBackend.waitFor(() -> "1".contentEquals(bellCount.getText())));

        main.findViewById(R.id.fl_notification).performClick();
        // Pausing puts the main screen in the state it has while the notification screen covers
        // it.
        controller.pause();
        Intent opened = shadowOf(main).getNextStartedActivity();
        NotificationActivity notifications = TestBackend.open(opened);
        RecyclerView list = notifications.findViewById(R.id.rv_notification);
        assertTrue(TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1));
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Welcome to Agrivita! Fresh feed and farm supplies delivered to your farm.",
                ((TextView) row.findViewById(R.id.tv_notification_detail)).getText().toString());
        // The notification was created moments earlier, so its age shows as 0 minutes.
        assertEquals("0 minutes ago", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_notification).getVisibility());
        row.findViewById(R.id.tvClickableLink).performClick();
        Intent browser = shadowOf(notifications).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.brand.example", browser.getDataString());
        assertEquals(View.GONE, notifications.findViewById(R.id.txt_no_data).getVisibility());
        assertEquals("1", ((TextView) notifications.findViewById(R.id.tv_shopping_cart)).getText().toString());

        notifications.findViewById(R.id.fl_shopping_cart).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(notifications).getNextStartedActivity().getComponent().getClassName());
        // The condition is already true and the result is ignored; the call is made only for what
        // waitFor does before it checks.
        TestBackend.waitFor(() -> true);
        notifications.findViewById(R.id.rl_navIcon).performClick();
        assertTrue(notifications.isFinishing());

        // Resuming the main screen must hide the bell badge, since the notifications were read
        // while it was paused.
        controller.resume();
        assertTrue(TestBackend.waitFor(() -> bellCount.getVisibility() == View.GONE));
    }
}
