/*
 * Robolectric tests of the profile screen reached through the main screen's drawer: each test
 * signs in a fresh phone number, builds MainActivity, taps drawer entry 1, then drives the
 * screen's views. A change is checked in three places: the activity Robolectric records as started
 * next, the user record kept by TestBackend, and the app's stored preferences. Started activities
 * queue up in the shadow, so a test must take each one off before it checks the next. Other
 * fragment tests also use openFromDrawer to reach their screens.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;
import com.jalrinor.agrivita.activties.ListAddressActivity;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My profile, opened from the drawer of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileFragmentTest {

    /** Taps the drawer entry at the position and returns the fragment it shows. */
    static Fragment openFromDrawer(MainActivity main, int position) {
        ListView menu = main.findViewById(R.id.lv_menu);
        // The row view is looked up by child index, so the position must be a row that is
        // currently laid out in the list; the position is also passed as the item id.
        menu.performItemClick(menu.getChildAt(position), position, position);
        // The condition is true at once and the result is ignored, so the call is made only for
        // the waiting waitFor does before the fragment manager is read.
        TestBackend.waitFor(() -> true);
        // The fragment now in the main frame, or null if the tap put none there.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main);
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUserSwitchesLanguageAndManagesAddresses() {
        String phone = TestUser.newPhone();
        TestUser.signIn(phone, "Mariam Saeed");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(openFromDrawer(main, 1) instanceof MyProfileFragment);
        assertEquals("Mariam Saeed", text(main, R.id.tv_user_name));
        assertEquals(phone, text(main, R.id.et_mobile_number));
        assertEquals("mariam.saeed@mail.example", text(main, R.id.et_email_address));
        // The test polls for the wallet amount instead of reading it at once, unlike the fields
        // above.
        assertTrue(TestBackend.waitFor(() -> text(main, R.id.tv_wallet_amount).length() > 0));

        main.findViewById(R.id.tv_arabic).performClick();
        TestBackend.waitFor(() -> true);
        Intent relaunch = shadowOf(main).getNextStartedActivity();
        // The flag travels as the string "true", not as a boolean extra.
        assertEquals("true", relaunch.getStringExtra("UPDATE_UI"));
        assertTrue(TestBackend.waitFor(() -> "ar".equals(TestBackend.get().user(phone).get("language"))));
        // The choice is also kept on the device under selected_lang.
        assertEquals("ar", new AppPreferences(main).getPrefrenceString("selected_lang"));

        main.findViewById(R.id.tv_english).performClick();
        TestBackend.waitFor(() -> true);
        assertTrue(TestBackend.waitFor(() -> "en".equals(TestBackend.get().user(phone).get("language"))));
        // Switching back starts an activity too; taking it off the queue here keeps it from being
        // mistaken for the address screen below.
        shadowOf(main).getNextStartedActivity();

        main.findViewById(R.id.tv_manage_address).performClick();
        TestBackend.waitFor(() -> true);
        Intent addresses = shadowOf(main).getNextStartedActivity();
        assertEquals(ListAddressActivity.class.getName(), addresses.getComponent().getClassName());
        assertTrue(addresses.getExtras().getBoolean("ManageAddress"));
    }

    @Test
    public void tappingTheLanguageInUseSendsNothing() {
        String phone = TestUser.newPhone();
        TestUser.signIn(phone, "Rashid Salem");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFromDrawer(main, 1);
        // Takes off any activity already queued, so the null check below only sees what the tap on
        // English starts.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.tv_english).performClick();
        TestBackend.waitFor(() -> true);
        assertNull(shadowOf(main).getNextStartedActivity());
        // A fresh phone per test means no earlier edit can carry this user's id, so this holds
        // only if the tap sent no editProfile request for this user.
        assertNotEquals(TestBackend.get().user(phone).get("id") + "", TestBackend.get().lastField("customerApiv2/editProfile", "userId"));
    }
}
