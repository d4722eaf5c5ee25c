/*
 * Drives the subscription edit screen, reached from a subscription's order detail, and checks the
 * changes it saves through the test backend. Each test signs up a customer with an active
 * subscription, opens its detail via OrderDetailActivityTest.openDetail, and then openEdit, which
 * waits until the grand total has text. Saved state is read back with
 * customer.subscriptions(status): "1" holds the active subscription, and "3" is where it is found
 * after a pause, the status the pause request below sends. Taps that change the quantity only
 * update the screen; nothing reaches the backend until save.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrinor.agrivita.Models.subscriptionModel.ChangeSubscriptionStatusRequest;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.LocalDate;

/** Editing a subscription, opened from the subscription's order detail. */
@RunWith(RobolectricTestRunner.class)
public class EditSubscriptionActivityTest {

    /**
     * Waits for the grand total because it is filled once the subscription has loaded; reading
     * other fields earlier could catch them empty.
     */
    private static EditSubscriptionActivity openEdit(OrderDetailActivity detail) {
        detail.findViewById(R.id.iv_edit).performClick();
        EditSubscriptionActivity edit = TestBackend.open(shadowOf(detail).getNextStartedActivity());
        TextView grand = edit.findViewById(R.id.tv_grand_total);
        assertTrue(TestBackend.waitFor(() -> grand.getText().length() > 0));
        return edit;
    }

    @Test
    public void changingTheQuantityAndSaving() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        String id = customer.activeSubscription("7", 2);
        OrderDetailActivity detail = OrderDetailActivityTest.openDetail(id);
        EditSubscriptionActivity edit = openEdit(detail);
        TextView grand = edit.findViewById(R.id.tv_grand_total);
        String before = grand.getText().toString();
        assertEquals("2", ((TextView) edit.findViewById(R.id.et_qty)).getText().toString());

        // The plus changes the shown total at once, but the backend quantity stays 2 until save.
        // Saving stores 3 and closes both the edit screen and the detail behind it.
        edit.findViewById(R.id.tv_plus).performClick();
        assertTrue(TestBackend.waitFor(() -> !before.equals(grand.getText().toString())));
        assertEquals(2, customer.subscriptions("1").get(0).getCustomOrders().get(0).getQuantity().intValue());

        edit.findViewById(R.id.tv_save_subscription).performClick();
        assertTrue(TestBackend.waitFor(() -> edit.isFinishing() && detail.isFinishing()));
        assertEquals(3, customer.subscriptions("1").get(0).getCustomOrders().get(0).getQuantity().intValue());
    }

    @Test
    public void aQuantityTypedJustBeforeSavingIsSaved() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        EditSubscriptionActivity edit = openEdit(OrderDetailActivityTest.openDetail(customer.activeSubscription("7", 2)));
        ((TextView) edit.findViewById(R.id.et_qty)).setText("5");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        edit.findViewById(R.id.tv_save_subscription).performClick();
        assertTrue(TestBackend.waitFor(edit::isFinishing));
        assertEquals(5, customer.subscriptions("1").get(0).getCustomOrders().get(0).getQuantity().intValue());
    }

    @Test
    public void pausingNeedsBothDatesThenPauses() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        String id = customer.activeSubscription("7", 1);
        EditSubscriptionActivity edit = openEdit(OrderDetailActivityTest.openDetail(id));
        assertEquals(edit.getString(R.string.txt_pause), ((TextView) edit.findViewById(R.id.tv_pause_active_subscription)).getText().toString());

        edit.findViewById(R.id.tv_pause_active_subscription).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with no dates keeps the dialog open and sends nothing, so the subscription is
        // still the only active one.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(1, customer.subscriptions("1").size());

        dialog.findViewById(R.id.rl_start_date).performClick();
        TestUser.pickDate(LocalDate.now().plusDays(1));
        dialog.findViewById(R.id.rl_end_date).performClick();
        TestUser.pickDate(LocalDate.now().plusDays(8));
        // Once confirmed, the dialog's end date shows the ISO text of today plus 8, and the same
        // id now appears under status "3".
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(edit::isFinishing));
        assertEquals(String.valueOf(LocalDate.now().plusDays(8)), ((TextView) dialog.findViewById(R.id.tv_end_date)).getText().toString());
        assertEquals(id, String.valueOf(customer.subscriptions("3").get(0).getId()));
    }

    @Test
    public void changingTheAddressAndSaving() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        String id = customer.activeSubscription("7", 1);
        int barn = customer.addAddress("Barn", "Liwa Oasis");
        EditSubscriptionActivity edit = openEdit(OrderDetailActivityTest.openDetail(id));
        // The first address comes from the subscription's setup. The Barn address, added
        // afterwards, must be the one the list row with "Liwa Oasis" selects.
        assertEquals("Al Wathba, Abu Dhabi", TestUser.text(edit, R.id.tv_full_address));

        edit.findViewById(R.id.ll_select_address).performClick();
        ListAddressActivity list = TestBackend.open(shadowOf(edit).getNextStartedActivity());
        View rows = list.findViewById(R.id.rvListAddress);
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(rows, "Liwa Oasis") != null));
        // Taps the row around the matching text, not the text itself. Picking it must close the
        // list and show the new address on the edit screen, and saving then stores Barn's id.
        TestUser.row(TestUser.withText(rows, "Liwa Oasis")).performClick();
        assertTrue(TestBackend.waitFor(list::isFinishing));
        assertEquals("Liwa Oasis", TestUser.text(edit, R.id.tv_full_address));

        edit.findViewById(R.id.tv_save_subscription).performClick();
        assertTrue(TestBackend.waitFor(edit::isFinishing));
        assertEquals(barn, customer.subscriptions("1").get(0).getUserAddressId().intValue());
    }

    @Test
    public void activatingAPausedSubscriptionFromADate() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        String id = customer.activeSubscription("7", 1);
        // Pauses the subscription through the API directly, from tomorrow to nine days on, so the
        // edit screen opens in the paused state and offers "active" instead of "pause".
        ChangeSubscriptionStatusRequest pause = new ChangeSubscriptionStatusRequest();
        pause.setStatus("3");
        pause.setUser_id(customer.userId);
        pause.setOrderId(id);
        pause.setStartDate(String.valueOf(LocalDate.now().plusDays(1)));
        pause.setEndDate(String.valueOf(LocalDate.now().plusDays(9)));
        TestUser.call(customer.api.changeSubscriptionStatus(customer.token, "en", pause));
        EditSubscriptionActivity edit = openEdit(OrderDetailActivityTest.openDetail(id));
        assertEquals(edit.getString(R.string.active), TestUser.text(edit, R.id.tv_pause_active_subscription));

        edit.findViewById(R.id.tv_pause_active_subscription).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(edit.getString(R.string.active_subscription), TestUser.text(dialog.getWindow().getDecorView(), R.id.txt_header));
        // Start and end are both today plus 2; confirming must move the subscription back under
        // status "1" and leave none under "3".
        dialog.findViewById(R.id.rl_start_date).performClick();
        TestUser.pickDate(LocalDate.now().plusDays(2));
        dialog.findViewById(R.id.rl_end_date).performClick();
        TestUser.pickDate(LocalDate.now().plusDays(2));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(edit::isFinishing));
        assertEquals(id, String.valueOf(customer.subscriptions("1").get(0).getId()));
        assertEquals(0, customer.subscriptions("3").size());
    }

    @Test
    public void theProductImageOpensTheGallery() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        EditSubscriptionActivity edit = openEdit(OrderDetailActivityTest.openDetail(customer.activeSubscription("7", 1)));
        // The product image opens the gallery titled with the product name, and the gallery must
        // have at least one page.
        edit.findViewById(R.id.iv_product_img).performClick();
        GalleryViewActivity gallery = TestBackend.open(shadowOf(edit).getNextStartedActivity());
        assertEquals("Alfalfa Hay Bale", TestUser.text(gallery, R.id.txt_header));
        ViewPager pages = gallery.findViewById(R.id.vp_gallery);
        assertTrue(pages.getAdapter().getCount() > 0);
    }
}
