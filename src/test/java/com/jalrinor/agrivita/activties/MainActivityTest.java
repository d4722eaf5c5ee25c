/*
 * Drives the main screen through Robolectric against the test backend, with one signed-in or guest
 * user per test. Each test sets up its user first and then opens the activity. The helpers find
 * views by id, tap drawer rows through the list adapter, let the drawer animation finish by
 * advancing the main looper and drawing frames, and read the heading of whatever dialog is
 * showing. Started activities are checked through the shadow's queue of next-started intents, and
 * each read takes one intent off that queue.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.fragments.FaqFragment;
import com.jalrinor.agrivita.fragments.FeedsFragment;
import com.jalrinor.agrivita.fragments.HomeFragment;
import com.jalrinor.agrivita.fragments.WalletFragment;
import com.jalrinor.agrivita.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The main shell with its drawer, toolbar, badges and back key, and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity open() {
        return TestUser.openMain();
    }

    /** Lets the drawer's slide run to its end, frame by frame, as the screen draws it. */
    private static void settle(DrawerLayout drawer) {
        // The canvas is backed by a bitmap the size of the drawer, so the drawer must already be
        // laid out; a zero width or height makes createBitmap throw.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Forty steps of 20 ms give 800 ms of looper time in all, and each step is followed by a
        // full draw of the root view so the slide advances with the clock.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.getRootView().draw(canvas);
        }
    }

    private static Fragment shown(MainActivity main) {
        return TestUser.shown(main);
    }

    /**
     * Builds the row view from the adapter and passes it to performItemClick, so the list's click
     * listener runs as if the row were tapped; the drawer is then settled so later isDrawerOpen
     * checks see its end state.
     */
    static void tapDrawer(MainActivity main, int position) {
        ListView menu = main.findViewById(R.id.lv_menu);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        // The condition is already true and the result is ignored; the call is made only for what
        // waitFor does before it checks.
        TestBackend.waitFor(() -> true);
        settle(main.findViewById(R.id.drawer_layout));
    }

    private static String header(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_header)).getText().toString();
    }

    /**
     * Returns null when no dialog has been shown or the latest one is no longer showing, so a test
     * can assert that a back press opened nothing.
     */
    private static String dialogHeading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        // Assumes the latest dialog's layout has a textHeading view.
        return ((TextView) dialog.findViewById(R.id.textHeading)).getText().toString();
    }

    @Test
    public void drawerEntriesOpenTheirScreensAndBackReturnsHome() {
        TestUser.signIn("0501110001", null);
        MainActivity main = open();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, which includes the navigation button that
        // opens the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // A signed-in user sees 11 rows; the guest test expects 10, and the logout test uses the
        // extra row at position 10.
        assertEquals(11, ((ListView) main.findViewById(R.id.lv_menu)).getAdapter().getCount());

        tapDrawer(main, 2);
        assertTrue(shown(main) instanceof WalletFragment);
        assertEquals("Wallet Balance", header(main));
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // Back from the wallet is expected to bring back the home fragment, which is waited for
        // rather than assumed at once, and the logo shows again there.
        main.onBackPressed();
        TestBackend.waitFor(() -> shown(main) instanceof HomeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_logo).getVisibility());

        tapDrawer(main, 8);
        assertTrue(shown(main) instanceof FaqFragment);

        tapDrawer(main, 3);
        // Reading the next started intent removes it from the queue, so each tap is checked
        // against a fresh intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RedeemCoupon.class.getName(), next.getComponent().getClassName());

        // From home, the first back press shows no dialog and only the second asks to close the
        // app.
        tapDrawer(main, 0);
        main.onBackPressed();
        assertEquals(null, dialogHeading());
        main.onBackPressed();
        assertEquals("Are you sure you want to close the app?", dialogHeading());
    }

    @Test
    public void badgesShowTheCartAndUnreadNotificationsAndOpenTheirScreens() {
        TestUser user = TestUser.signIn("0501110002", null);
        // Two products with quantities 2 and 1, so the cart badge shows 2: it counts cart entries,
        // not units.
        user.addToCart(1, 2);
        user.addToCart(4, 1);
        MainActivity main = open();
        TextView cart = main.findViewById(R.id.tv_shopping_cart);
        TextView notifications = main.findViewById(R.id.txt_notification_count);
        // Only the cart badge is awaited; the notification count is read after it, with one unread
        // notification expected for a new user.
        assertTrue(TestBackend.waitFor(() -> "2".contentEquals(cart.getText())));
        assertEquals(View.VISIBLE, cart.getVisibility());
        assertEquals("1", notifications.getText().toString());
        assertEquals(View.VISIBLE, notifications.getVisibility());

        main.findViewById(R.id.fl_shopping_cart).performClick();
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.fl_notification).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyCartBadgeIsHiddenAndItsTapOpensNothing() {
        TestUser.signIn("0501110003", null);
        MainActivity main = open();
        TextView cart = main.findViewById(R.id.tv_shopping_cart);
        TextView notifications = main.findViewById(R.id.txt_notification_count);
        // Waiting for the notification count is the signal that badges have loaded; only then does
        // the hidden cart badge mean the cart is empty.
        assertTrue(TestBackend.waitFor(() -> "1".contentEquals(notifications.getText())));
        assertEquals(View.GONE, cart.getVisibility());
        main.findViewById(R.id.fl_shopping_cart).performClick();
        // Null means the tap on an empty cart started no activity.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void guestGetsTheLoginDialogInsteadOfSignedInScreens() {
        TestUser.guest();
        MainActivity main = open();
        // A guest sees one row fewer than a signed-in user, and the login link is shown.
        assertEquals(10, ((ListView) main.findViewById(R.id.lv_menu)).getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());

        // Each of these rows must show the login prompt and leave the home fragment in place; the
        // prompt is dismissed each time so the next heading read comes from a new dialog.
        for (int position : new int[]{1, 2, 3, 4, 5, 7}) {
            tapDrawer(main, position);
            assertEquals("Please login to continue", dialogHeading());
            ShadowDialog.getLatestDialog().dismiss();
            assertTrue(shown(main) instanceof HomeFragment);
        }
        main.findViewById(R.id.fl_notification).performClick();
        assertEquals("Please login to continue", dialogHeading());

        // Confirming the prompt sends the guest to phone number entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertEquals(EnterPhoneNumberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Row 6 is open to guests and shows the feeds.
        tapDrawer(main, 6);
        assertTrue(shown(main) instanceof FeedsFragment);
    }

    @Test
    public void logoutSignsOutOnTheBackendAndClearsTheSavedUser() {
        TestUser user = TestUser.signIn("0501110004", null);
        MainActivity main = open();
        ListView menu = main.findViewById(R.id.lv_menu);
        // The logout row is built from the adapter directly to check that its logout button is
        // shown for a signed-in user.
        View logoutRow = menu.getAdapter().getView(10, null, menu);
        assertEquals(View.VISIBLE, logoutRow.findViewById(R.id.btn_logout).getVisibility());
        tapDrawer(main, 10);
        assertEquals("Are you sure you want to logout?", dialogHeading());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();

        // A one-slot array lets the lambda store the intent it polls for, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        assertTrue(TestBackend.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(EnterPhoneNumberActivity.class.getName(), next[0].getComponent().getClassName());
        // The clear-task flag means the new screen replaces the whole back stack.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        assertEquals("", preferences.getPrefrenceString("token"));
        assertEquals("", preferences.getPrefrenceString("user_id"));
        // The old token now gets a 401 from the backend, so the session was ended there and not
        // only on the device.
        assertEquals(401, TestUser.call("GET", "customerApiv2/badgesCount/" + user.userId, user.token, null).get("code").getAsInt());
    }
}
