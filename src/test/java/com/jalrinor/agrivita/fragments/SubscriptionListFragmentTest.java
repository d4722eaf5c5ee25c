/*
 * Robolectric tests that move a signed-up customer's subscriptions between the active, paused and
 * cancelled tabs through the row buttons and their date dialogs. Each change is checked on screen,
 * by waiting for a product name to appear in or leave rv_subscriptions. It is also checked in the
 * customer's records through subscriptions(status), read with "1" for active, "3" for paused and
 * "2" for cancelled. Rows are found by their product name text.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The subscription list with its active, paused and cancelled tabs, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionListFragmentTest {

    /**
     * Waits for a row showing the product name, then returns the row around that text rather than
     * the text view itself.
     */
    private static View row(MainActivity main, String productName) {
        View list = main.findViewById(R.id.rv_subscriptions);
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(list, productName) != null));
        return TestUser.row(TestUser.withText(list, productName));
    }

    /**
     * Clicks a tab and fails unless a row with the product name shows up in the reloaded list.
     */
    private static void tab(MainActivity main, int id, String productName) {
        main.findViewById(id).performClick();
        View list = main.findViewById(R.id.rv_subscriptions);
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(list, productName) != null));
    }

    @Test
    public void pausingThenActivatingASubscription() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        // Product "7" is listed as Alfalfa Hay Bale; the returned id is compared with the paused
        // record below.
        String id = customer.activeSubscription("7", 1);
        MainActivity main = TestUser.openFromDrawer(4);

        row(main, "Alfalfa Hay Bale").findViewById(R.id.txt_pause).performClick();
        Dialog pause = ShadowDialog.getLatestDialog();
        pause.findViewById(R.id.rl_start_date).performClick();
        // Dates are picked relative to today, so the pause runs from tomorrow to five days out.
        TestUser.pickDate(LocalDate.now().plusDays(1));
        pause.findViewById(R.id.rl_end_date).performClick();
        TestUser.pickDate(LocalDate.now().plusDays(5));
        pause.findViewById(R.id.tv_confirm).performClick();
        // Once the only subscription is paused, the active tab shows its empty-state view.
        assertTrue(TestBackend.waitFor(() -> main.findViewById(R.id.txt_no_data).getVisibility() == View.VISIBLE));
        assertEquals(id, String.valueOf(customer.subscriptions("3").get(0).getId()));

        tab(main, R.id.tv_paused, "Alfalfa Hay Bale");
        View paused = row(main, "Alfalfa Hay Bale");
        assertEquals(View.GONE, paused.findViewById(R.id.txt_pause).getVisibility());
        paused.findViewById(R.id.txt_active).performClick();
        Dialog activate = ShadowDialog.getLatestDialog();
        // Activating asks only for a start date; the end-date field is hidden.
        assertEquals(View.GONE, activate.findViewById(R.id.ll_end_date).getVisibility());
        activate.findViewById(R.id.rl_start_date).performClick();
        TestUser.pickDate(LocalDate.now().plusDays(2));
        activate.findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(() -> customer.subscriptions("1").size() == 1));
        tab(main, R.id.txt_active, "Alfalfa Hay Bale");
    }

    @Test
    public void cancellingOneOfTwoSubscriptions() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        customer.activeSubscription("7", 1);
        String feed = customer.activeSubscription("3", 1);
        MainActivity main = TestUser.openFromDrawer(4);

        row(main, "Sheep & Goat Feed").findViewById(R.id.tv_cancel).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        cancel.findViewById(R.id.rl_start_date).performClick();
        TestUser.pickDate(LocalDate.now().plusDays(1));
        cancel.findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(main.findViewById(R.id.rv_subscriptions), "Sheep & Goat Feed") == null));
        assertEquals(feed, String.valueOf(customer.subscriptions("2").get(0).getId()));

        tab(main, R.id.tv_cancelled, "Sheep & Goat Feed");
        // The cancelled tab lists only the cancelled feed subscription; the still-active hay bale
        // must not appear.
        assertNull(TestUser.withText(main.findViewById(R.id.rv_subscriptions), "Alfalfa Hay Bale"));
        assertEquals(View.GONE, row(main, "Sheep & Goat Feed").findViewById(R.id.iv_edit).getVisibility());
    }
}
