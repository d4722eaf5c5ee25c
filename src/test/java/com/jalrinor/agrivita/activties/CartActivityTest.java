/*
 * Drives the cart screen under Robolectric against a test backend and checks what it shows against
 * the cart and order the backend then holds. Each test signs a user in, fills the cart through
 * TestUser, then opens CartActivity with openCart, which returns only once the product list has
 * rows. Taps go through TestUser.click, and values the screen reaches later are polled with
 * TestBackend.waitFor. cartLines reads the server's copy of the cart, so a test can confirm that a
 * tap was sent and not only drawn. The money assertions trace one price set: the row-0 line at 50
 * with 5 off each, 5% VAT, and 10 delivery below 150.
 */
package com.jalrinor.agrivita.activties;

import static com.jalrinor.agrivita.TestUser.click;
import static com.jalrinor.agrivita.TestUser.row;
import static com.jalrinor.agrivita.TestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

/** The cart and placing an order, and the totals, promo and pick-up rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    /**
     * Builds and resumes a fresh CartActivity, then asserts that the product list gets an adapter
     * with at least one row. The cart must already hold items, or the wait fails. Asserting here
     * on the cart's first paint makes every total a test reads come from loaded data.
     */
    private static CartActivity openCart() {
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView rv = cart.findViewById(R.id.rv_product);
        assertTrue(TestBackend.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0));
        TestUser.settle();
        return cart;
    }

    /**
     * Fetches the user's cart straight from the backend and returns its "data" array, one element
     * per cart line, in the order the server keeps.
     */
    private static JsonArray cartLines(TestUser s) {
        return s.get("customerApiv2/getCart/" + s.userId + "/0").getAsJsonObject().getAsJsonArray("data");
    }

    /**
     * Two lines at 70.00 in all: one plus on row 0 raises it to 120.00, so that line is priced 50
     * and the other 20. The delete needs the yes button on the dialog it opens, and the backend
     * must then hold only the remaining line.
     */
    @Test
    public void changeAQuantityAndDeleteALine() {
        TestUser s = TestUser.signIn();
        s.addAddress("Home farm", "Al Hili, Al Ain");
        s.addToCart(3, 1);
        s.addToCart(8, 1);
        CartActivity cart = openCart();
        RecyclerView rv = cart.findViewById(R.id.rv_product);
        assertEquals("70.00", text(cart, R.id.tv_sub_total));

        click(row(rv, 0).findViewById(R.id.tv_plus));
        assertTrue(TestBackend.waitFor(() -> text(cart, R.id.tv_sub_total).equals("120.00")));
        assertEquals(2, cartLines(s).get(0).getAsJsonObject().get("quantity").getAsInt());

        // Row 1 is read after the plus has settled, so the line removed is the one whose quantity
        // stayed at 1.
        click(row(rv, 1).findViewById(R.id.iv_delete));
        click(TestUser.dialog().findViewById(R.id.tv_yes));
        assertTrue(TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1));
        assertEquals(1, cartLines(s).size());
        assertEquals("Sheep & Goat Feed", cartLines(s).get(0).getAsJsonObject().get("productName").getAsString());
    }

    /**
     * One line at 50 less 5 is 45, plus 2.25 VAT and 10 delivery, which makes 57.25. The redeemed
     * wallet covers all of that, so the payable amount is 0.00 and placing the order goes straight
     * to the summary, with no payment screen.
     */
    @Test
    public void placeADeliveryOrderThatTheWalletCoversAndSeeItsSummary() {
        TestUser s = TestUser.signIn();
        s.addAddress("Home farm", "Al Hili, Al Ain");
        s.addToCart(3, 1);
        s.redeem("GIFT50");
        s.redeem("FARM25");
        CartActivity cart = openCart();
        assertEquals("Home farm:", text(cart, R.id.tv_address_nick_name));
        // The date and slot must be set before placing the order; the slot shown for a delivery is
        // 8:00 AM - 12:00 PM.
        TestUser.chooseDateAndSlot(cart);
        assertEquals("8:00 AM - 12:00 PM", text(cart, R.id.tv_time_picker));
        assertEquals("0.00", text(cart, R.id.txt_payable_amount));

        click(cart.findViewById(R.id.tv_place_order));
        Intent next = TestBackend.nextScreen(cart);
        assertEquals(OrderSummaryActivity.class.getName(), next.getComponent().getClassName());
        OrderSummaryActivity summary = TestBackend.open(next);
        String orderId = text(summary, R.id.tv_order_id);
        assertEquals("57.25", text(summary, R.id.tv_grand_total));
        assertEquals("Home farm Al Hili, Al Ain", text(summary, R.id.tv_order_address));

        // The order id shown on the summary is used to fetch the stored order, so status, payment,
        // date format (dd-MMM-yyyy, US locale) and slot are checked at the server, along with an
        // emptied cart.
        JsonObject order = s.get("customerApiv2/myOrder/" + s.userId + "/" + orderId).getAsJsonObject();
        assertEquals("confirm", order.get("orderStatus").getAsString());
        assertEquals("paid", order.get("payment_status").getAsString());
        assertEquals(TestUser.orderDay().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US)), order.get("deliveryDate").getAsString());
        assertEquals("8:00 AM - 12:00 PM", order.get("delivery_time").getAsString());
        assertEquals(0, cartLines(s).size());
    }

    /**
     * Traced: subtotal 100, discount 10, VAT 4.50 on the 90 left, delivery 10, grand total 104.50.
     * With the 50 wallet applied, 54.50 is payable. WELCOME10 takes 9 more, so discount 19, VAT
     * 4.05 on 81, grand total 95.05 and payable 45.05.
     */
    @Test
    public void totalsFollowThePromoCodeTheWalletAndTheDeliveryCharge() {
        TestUser s = TestUser.signIn();
        s.addAddress("Home farm", "Al Hili, Al Ain");
        s.addToCart(3, 2);
        s.redeem("GIFT50");
        CartActivity cart = openCart();
        // 2 x 50 less 5 each, 5% VAT on 90, AED 10 delivery below AED 150.
        assertEquals("100.00", text(cart, R.id.tv_sub_total));
        assertEquals("10.00", text(cart, R.id.tv_total_discount));
        assertEquals("4.50", text(cart, R.id.tv_total_vat));
        assertEquals("10.00", text(cart, R.id.tv_delievery_charge));
        assertEquals("104.50", text(cart, R.id.tv_grand_total));
        assertEquals("50.00", text(cart, R.id.tv_wallet));
        // The wallet box starts ticked.
        assertEquals("54.50", text(cart, R.id.txt_payable_amount));

        ((EditText) cart.findViewById(R.id.et_promo)).setText("WELCOME10");
        click(cart.findViewById(R.id.txt_apply_code));
        // 10% of 90 off, VAT on the 81 left.
        assertTrue(TestBackend.waitFor(() -> text(cart, R.id.tv_grand_total).equals("95.05")));
        assertEquals("WELCOME10", text(cart, R.id.txt_apply_promo));
        assertEquals("19.00", text(cart, R.id.tv_total_discount));
        assertEquals("45.05", text(cart, R.id.txt_payable_amount));

        // Unticking the wallet makes payable equal the grand total and leaves the grand total as
        // it was. Ticking it again takes the 50 off once more, so the box toggles without
        // stacking.
        click(cart.findViewById(R.id.chk_wallet));
        assertEquals("95.05", text(cart, R.id.txt_payable_amount));
        assertEquals("95.05", text(cart, R.id.tv_grand_total));
        click(cart.findViewById(R.id.chk_wallet));
        assertEquals("45.05", text(cart, R.id.txt_payable_amount));

        // Removing the promo goes back to the server, hence the wait, and it brings back the apply
        // row so another code can be typed.
        click(cart.findViewById(R.id.iv_remove_promo));
        assertTrue(TestBackend.waitFor(() -> text(cart, R.id.tv_grand_total).equals("104.50")));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_apply).getVisibility());
    }

    /**
     * Only the row-1 line priced 20: grand total 31.00 is 20 plus 1.00 VAT plus 10 delivery. An
     * empty code is refused on the device. The two named codes are refused by the server with
     * their own messages, since SUB5 is not a cart code and 20 is below WELCOME10's minimum of 50.
     * None of the refusals may leave a promo on the screen or in the stored cart.
     */
    @Test
    public void aPromoCodeThatDoesNotApplyIsRefused() {
        TestUser s = TestUser.signIn();
        s.addToCart(8, 1);
        CartActivity cart = openCart();
        EditText promo = cart.findViewById(R.id.et_promo);

        click(cart.findViewById(R.id.txt_apply_code));
        assertEquals(cart.getString(R.string.enter_promo_code), TestUser.alert());
        promo.setText("SUB5");
        click(cart.findViewById(R.id.txt_apply_code));
        assertTrue(TestBackend.waitFor(() -> TestUser.alert().equals("Promo code SUB5 cannot be used in the cart.")));
        promo.setText("WELCOME10");
        click(cart.findViewById(R.id.txt_apply_code));
        assertTrue(TestBackend.waitFor(() -> TestUser.alert().equals("Promo code WELCOME10 needs an order of at least AED 50.")));

        assertEquals(View.GONE, cart.findViewById(R.id.ll_apply_promo).getVisibility());
        assertEquals("31.00", text(cart, R.id.tv_grand_total));
        assertEquals("", s.get("customerApiv2/getCart/" + s.userId + "/0").getAsJsonObject().get("promoCode").getAsString());
    }

    /** The first day the date picker that is showing lets the user tap. */
    private static LocalDate firstOffered() {
        // Reads the minimum date of the most recent DatePickerDialog; the picker must already be
        // showing. The epoch milliseconds are turned into a local date in the device time zone,
        // the same zone LocalDate.now() uses below.
        long min = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate();
        return Instant.ofEpochMilli(min).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Delivery starts tomorrow (the day after on Thursdays), pick-up today; no Friday for either. */
    @Test
    public void theDatePickerRefusesFridaysAndDeliveryBeforeTomorrow() {
        TestUser s = TestUser.signIn();
        s.addAddress("Home farm", "Al Hili, Al Ain");
        s.addToCart(3, 1);
        CartActivity cart = openCart();
        LocalDate today = LocalDate.now();

        click(cart.findViewById(R.id.ll_select_delivery_date));
        // Thursday skips to Saturday because Friday is barred: a Thursday run gives today plus 2,
        // any other day plus 1.
        LocalDate firstDelivery = today.plusDays(today.getDayOfWeek() == DayOfWeek.THURSDAY ? 2 : 1);
        assertEquals(firstDelivery, firstOffered());
        // The next Friday is always at least one day ahead, so it lies inside the delivery range
        // and is turned down by the Friday rule, not by the range. The date field must stay empty.
        TestUser.pickDate(today.with(TemporalAdjusters.next(DayOfWeek.FRIDAY)));
        assertEquals(cart.getString(R.string.error_time), TestUser.alert());
        assertEquals("", text(cart, R.id.tv_date));
        TestUser.dismissAlert();

        // Ticking pick-up changes what the picker offers, so the picker is opened again to read
        // its new minimum.
        click(cart.findViewById(R.id.cb_pickup));
        click(cart.findViewById(R.id.ll_select_delivery_date));
        assertEquals(today, firstOffered());
        TestUser.pickDate(today);
        // Today is both offered and accepted for pick-up unless it is a Friday, so the expected
        // text branches on the run day.
        boolean todayIsFriday = today.getDayOfWeek() == DayOfWeek.FRIDAY;
        assertEquals(todayIsFriday ? "" : today.format(TestUser.DAY), text(cart, R.id.tv_date));
    }

    /**
     * Two lines at 50 give 104.50 by delivery; pick-up removes the 10 charge, giving 94.50.
     * Placing the order is refused until a store is chosen, even though a delivery address exists.
     */
    @Test
    public void pickUpDropsTheDeliveryChargeAndTakesAStoreInsteadOfTheAddress() {
        TestUser s = TestUser.signIn();
        s.addAddress("Home farm", "Al Hili, Al Ain");
        s.addToCart(3, 2);
        CartActivity cart = openCart();

        click(cart.findViewById(R.id.cb_pickup));
        assertTrue(TestBackend.waitFor(() -> text(cart, R.id.tv_grand_total).equals("94.50")));
        assertEquals(View.GONE, cart.findViewById(R.id.ll_delivery_charge).getVisibility());
        assertEquals(cart.getString(R.string.select_pickup_address), text(cart, R.id.tv_address_type));
        // The delivery address no longer counts: a store must be picked.
        click(cart.findViewById(R.id.tv_place_order));
        assertEquals(cart.getString(R.string.enter_valid_select_pickup_address), TestUser.alert());

        // The store list is expected to hold three stores. Row 1's name is read first, because
        // choosing it must close the list and show that name with a colon as the address nickname.
        click(cart.findViewById(R.id.ll_select_address));
        PickupAddressActivity stores = TestBackend.open(shadowOf(cart).getNextStartedActivity());
        RecyclerView others = stores.findViewById(R.id.rv_other_store);
        assertTrue(TestBackend.waitFor(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 3));
        View store = row(others, 1);
        String storeName = text(store, R.id.tvStoreName);
        click(store.findViewById(R.id.rb_address));
        assertTrue(stores.isFinishing());
        assertEquals(storeName + ":", text(cart, R.id.tv_address_nick_name));

        // The pick-up slot, 9:00 AM - 1:00 PM, differs from the delivery slot. With no wallet in
        // this test the order goes on to the card list for payment.
        TestUser.chooseDateAndSlot(cart);
        assertEquals("9:00 AM - 1:00 PM", text(cart, R.id.tv_time_picker));
        click(cart.findViewById(R.id.tv_place_order));
        Intent pay = TestBackend.nextScreen(cart);
        assertEquals(CardListActivity.class.getName(), pay.getComponent().getClassName());
        // The whole order list is matched as JSON text: it must mark the order as pick-up, name
        // the store, total 94.5 and leave out the delivery address nickname.
        String all = s.get("customerApiv2/myOrderlist/" + s.userId).toString();
        assertTrue(all, all.contains("\"isPickup\":true"));
        assertTrue(all, all.contains(storeName));
        assertTrue(all, all.contains("\"grandTotal\":94.5"));
        assertFalse(all, all.contains("Home farm"));
    }
}
