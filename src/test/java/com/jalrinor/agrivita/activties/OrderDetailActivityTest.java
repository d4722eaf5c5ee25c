/*
 * Places real orders for a newly signed-up user, then drives the order detail and edit screens
 * against them. Each test opens the detail with only the order id, waits for the status text to
 * fill, and acts through its buttons. The order stored on the backend is then read directly with
 * the user's token to confirm the change reached it. Editing happens on the edit screen started
 * from the detail, and its quantity change reaches the backend only on save.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrinor.agrivita.Models.AddressModel.AddAddressRequest;
import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;
import com.jalrinor.agrivita.Models.OrderDeatilModel.OrderDetails;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/** An order's detail with cancel and edit, and editing the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Delivery day two days ahead in day, abbreviated month, year form; Locale.US keeps the month
     * abbreviation in English whatever the default locale, so it can be compared with the screen's
     * text.
     */
    static final String DAY = LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US));

    /** Opens the detail as MyOrdersFragment does, and waits for the order to show. */
    static OrderDetailActivity openDetail(String orderId) {
        // Only the order id is passed, and the status text stays empty until the order has loaded.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView status = detail.findViewById(R.id.tv_order_status);
        assertTrue(TestBackend.waitFor(() -> status.getText().length() > 0));
        return detail;
    }

    /**
     * Reads the order straight from the backend, bypassing the screens, so assertions see what was
     * saved.
     */
    private static OrderDetails stored(TestUser customer, String orderId) {
        return TestUser.call(customer.api.getOrderDetail(customer.token, customer.userId, orderId)).getResponse();
    }

    @Test
    public void cancellingAConfirmedOrder() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        String orderId = customer.cashOrder("1", 2, DAY);
        OrderDetailActivity detail = openDetail(orderId);
        TextView status = detail.findViewById(R.id.tv_order_status);
        assertEquals(detail.getString(R.string.confirmed), status.getText().toString());
        assertEquals(DAY, ((TextView) detail.findViewById(R.id.tv_order_delivery_date)).getText().toString());

        detail.findViewById(R.id.tv_cancel_order).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_yes).performClick();
        assertTrue(TestBackend.waitFor(() -> detail.getString(R.string.cancelled).contentEquals(status.getText())));
        // After cancelling, the cancel button is INVISIBLE, which hides it but keeps its space in
        // the layout.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.tv_cancel_order).getVisibility());
        assertEquals("cancelled", stored(customer, orderId).getOrderStatus());
    }

    @Test
    public void editingTheQuantityOfAnOrder() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        String orderId = customer.cashOrder("1", 2, DAY);
        OrderDetailActivity detail = openDetail(orderId);
        String before = ((TextView) detail.findViewById(R.id.tv_grand_total)).getText().toString();

        detail.findViewById(R.id.iv_edit).performClick();
        EditOrderActivity edit = TestBackend.open(shadowOf(detail).getNextStartedActivity());
        TextView grand = edit.findViewById(R.id.tv_grand_total);
        String shownBefore = grand.getText().toString();
        // The plus button is waited for because it is absent when the edit screen first opens; the
        // grand total captured before is compared against the total after the tap.
        assertTrue(TestBackend.waitFor(() -> edit.findViewById(R.id.tv_plus) != null));
        edit.findViewById(R.id.tv_plus).performClick();
        assertTrue(TestBackend.waitFor(() -> !shownBefore.equals(grand.getText().toString())));
        // Until the edit is saved, the backend still holds the original quantity of 2.
        assertEquals(2, stored(customer, orderId).getCustomOrders().get(0).getQuantity().intValue());

        edit.findViewById(R.id.tv_save).performClick();
        // Saving finishes both the edit screen and the detail screen that started it.
        assertTrue(TestBackend.waitFor(() -> edit.isFinishing() && detail.isFinishing()));
        assertEquals(3, stored(customer, orderId).getCustomOrders().get(0).getQuantity().intValue());
        // A new detail screen is opened to confirm its grand total differs from the one first
        // shown.
        assertTrue(!before.equals(((TextView) openDetail(orderId).findViewById(R.id.tv_grand_total)).getText().toString()));
    }

    @Test
    public void editingTheQuantityKeepsTheOrdersOwnAddress() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        AddAddressRequest barn = new AddAddressRequest();
        barn.setUser_id(customer.userId);
        barn.setAddress("Barn");
        barn.setLocation("Al Hili, Al Ain");
        List<ResponseDetail> addresses = TestUser.call(customer.api.saveAddress(customer.token, barn)).getResponse();
        // The address just saved is taken as the last entry of the returned list.
        String barnId = String.valueOf(addresses.get(addresses.size() - 1).getId());
        String orderId = customer.placeOrder("1", 1, DAY, false, barnId);

        OrderDetailActivity detail = openDetail(orderId);
        detail.findViewById(R.id.iv_edit).performClick();
        EditOrderActivity edit = TestBackend.open(shadowOf(detail).getNextStartedActivity());
        assertTrue(TestBackend.waitFor(() -> edit.findViewById(R.id.tv_plus) != null));
        TextView grand = edit.findViewById(R.id.tv_grand_total);
        String before = grand.getText().toString();
        edit.findViewById(R.id.tv_plus).performClick();
        assertTrue(TestBackend.waitFor(() -> !before.equals(grand.getText().toString())));
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(TestBackend.waitFor(edit::isFinishing));
        assertEquals(2, stored(customer, orderId).getCustomOrders().get(0).getQuantity().intValue());
        // The saved edit raises the quantity from 1 to 2, while the order keeps the address it was
        // placed with.
        assertEquals(barnId, String.valueOf(stored(customer, orderId).getUserAddressId()));
    }
}
