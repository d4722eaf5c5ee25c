/*
 * Robolectric tests of CardListActivity, the screen an order placed from the cart lands on when it
 * still has an amount to pay. placeFromCart places a 57.25 order through CartActivity. Each test
 * then pays by cash, wallet, a saved card, a hosted payment page or an e-wallet, and checks the
 * next screen and the order and wallet records the backend keeps. Payments the gateways do not
 * take leave the user on this screen with the order pending.
 */
package com.jalrinor.agrivita.activties;

import static com.jalrinor.agrivita.TestUser.click;
import static com.jalrinor.agrivita.TestUser.row;
import static com.jalrinor.agrivita.TestUser.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Paying an order that the cart left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CardListActivityTest {

    /** A delivery of one bag of sheep feed (AED 57.25) placed from the cart; returns the payment screen's intent. */
    private static Intent placeFromCart(TestUser s, boolean useWallet) {
        // The user needs a saved address before the cart can place a delivery order.
        s.addAddress("Home farm", "Al Hili, Al Ain");
        s.addToCart(3, 1);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // The grand total must read 57.25 before anything else is done, so every test starts from
        // the same amount.
        assertTrue(TestBackend.waitFor(() -> text(cart, R.id.tv_grand_total).equals("57.25")));
        TestUser.settle();
        TestUser.chooseDateAndSlot(cart);
        // When useWallet is false, the wallet checkbox is clicked once before placing, changing it
        // from the state the cart opened with.
        if (!useWallet) click(cart.findViewById(R.id.chk_wallet));
        click(cart.findViewById(R.id.tv_place_order));
        // The cart must hand over to CardListActivity; any other next screen fails the helper.
        Intent next = TestBackend.nextScreen(cart);
        assertEquals(CardListActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static CardListActivity open(Intent intent) {
        CardListActivity pay = TestBackend.open(intent);
        TestUser.settle();
        return pay;
    }

    private static JsonObject lastOrder(TestUser s) {
        // Element 0 of the user's order list is taken as the order just placed.
        return s.get("customerApiv2/myOrderlist/" + s.userId).getAsJsonArray().get(0).getAsJsonObject();
    }

    private static double wallet(TestUser s) {
        return s.get("customerApi/updateWallet/" + s.userId).getAsJsonObject().get("balance").getAsDouble();
    }

    @Test
    public void payTheRestInCashAfterTheWallet() {
        TestUser s = TestUser.signIn();
        s.redeem("FARM25");
        // With 25.00 in the wallet, 57.25 - 25.00 leaves 32.25 to pay.
        CardListActivity pay = open(placeFromCart(s, true));
        assertEquals("32.25", text(pay, R.id.txt_payable_price));

        click(pay.findViewById(R.id.txt_cash));
        click(pay.findViewById(R.id.tv_continue));
        Intent next = TestBackend.nextScreen(pay);
        assertEquals(OrderSummaryActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = lastOrder(s);
        assertEquals("confirm", order.get("orderStatus").getAsString());
        assertEquals("cod", order.get("payment_status").getAsString());
        // Cash on delivery confirms the order at once with payment_status cod. The method records
        // both sources, and the wallet is spent down to 0.
        assertEquals("wallet+cash", order.get("paymentMethod").getAsString());
        assertEquals(0.0, wallet(s), 0.001);
    }

    @Test
    public void theWalletAloneCompletesAnOrderItCovers() {
        TestUser s = TestUser.signIn();
        s.redeem("GIFT50");
        s.redeem("FARM25");
        // The two codes must credit 75.00 between them, because 75.00 - 57.25 = 17.75 is the
        // balance expected afterwards; the wallet covers the whole total, so 0.00 is payable.
        CardListActivity pay = open(placeFromCart(s, false));
        assertEquals("0.00", text(pay, R.id.txt_payable_price));
        click(pay.findViewById(R.id.tv_continue));
        assertEquals(OrderSummaryActivity.class.getName(), TestBackend.nextScreen(pay).getComponent().getClassName());
        assertEquals("wallet", lastOrder(s).get("paymentMethod").getAsString());
        assertEquals(17.75, wallet(s), 0.001);
    }

    /** Where a gateway that did not take the money leaves the user: on this screen, the order waiting for payment. */
    private static void assertUnpaid(TestUser s, CardListActivity pay, String message) {
        // The check fails if the screen moved on or the order left the pending state.
        assertTrue(TestBackend.waitFor(() -> TestUser.alert().equals(message)));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("pending", lastOrder(s).get("payment_status").getAsString());
    }

    @Test
    public void aSavedCardIsDeclined() {
        TestUser s = TestUser.signIn();
        TestBackend.get().addCard(s.phone, "VISA", "4111 XXXX XXXX 1111", "0929");
        CardListActivity pay = open(placeFromCart(s, false));
        click(pay.findViewById(R.id.tv_continue));
        // Continuing with no method selected only shows the select-method alert.
        assertEquals(pay.getString(R.string.card_list_select_method), TestUser.alert());

        RecyclerView cards = pay.findViewById(R.id.rvCardList);
        assertTrue(TestBackend.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1));
        click(row(cards, 0));
        click(pay.findViewById(R.id.tv_continue));
        assertUnpaid(s, pay, "Your card was declined. The payment was not made.");
    }

    @Test
    public void theHostedPaymentPageIsNotPaid() throws Exception {
        // setPaymentMethod returns the previously seeded method, and the finally block restores it
        // so later tests see the same gateway.
        String seeded = TestBackend.get().setPaymentMethod("ngenius");
        try {
            TestUser s = TestUser.signIn();
            CardListActivity pay = open(placeFromCart(s, false));
            click(pay.findViewById(R.id.ll_use_other_card));
            WebviewActivity web = TestBackend.open(TestBackend.nextScreen(pay));
            WebView view = web.findViewById(R.id.webview);
            String page;
            // The page is fetched from the URL the web view last loaded; the \A delimiter makes
            // Scanner return the whole stream as one token.
            try (Scanner in = new Scanner(new URL(shadowOf(view).getLastLoadedUrl()).openStream(), "UTF-8")) {
                page = in.useDelimiter("\\A").next();
            }
            assertTrue(page.contains("AED 57.25: the payment was not made."));
            // The regex captures the word the page passes to SignupComplete.showToast, the value
            // its button would send.
            Matcher button = Pattern.compile("SignupComplete\\.showToast\\('(\\w+)'\\)").matcher(page);
            assertTrue(button.find());

            // The page's button, as the web view runs it.
            ((WebviewActivity.WebAppInterface) shadowOf(view).getJavascriptInterface("SignupComplete")).showToast(button.group(1));
            // The call finishes the web view screen, and the payment screen then reports the
            // failure.
            assertTrue(web.isFinishing());
            assertUnpaid(s, pay, "The payment was not completed.");
        } finally {
            TestBackend.get().setPaymentMethod(seeded);
        }
    }

    @Test
    public void theEwalletAsksForApprovalAndIsNotPaid() {
        TestUser s = TestUser.signIn();
        CardListActivity pay = open(placeFromCart(s, false));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_e_wallet).getVisibility());
        click(pay.findViewById(R.id.ll_e_wallet));
        // The mobile field is filled with the signed-in user's phone. The first continue asks for
        // approval, and only the second, after the alert is dismissed, attempts the payment.
        assertEquals(s.phone, text(pay, R.id.edt_mobile_number));
        click(pay.findViewById(R.id.tv_continue));
        assertTrue(TestBackend.waitFor(() -> TestUser.alert().equals(pay.getString(R.string.card_list_approve_ewallet))));
        TestUser.dismissAlert();
        click(pay.findViewById(R.id.tv_continue));
        assertUnpaid(s, pay, "The payment was not completed.");
    }

    @Test
    public void deleteASavedCard() {
        TestUser s = TestUser.signIn();
        TestBackend.get().addCard(s.phone, "VISA", "4111 XXXX XXXX 1111", "0929");
        TestBackend.get().addCard(s.phone, "MASTERCARD", "5500 XXXX XXXX 0004", "1130");
        CardListActivity pay = open(placeFromCart(s, false));
        RecyclerView cards = pay.findViewById(R.id.rvCardList);
        assertTrue(TestBackend.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2));

        // Deleting the first card and confirming leaves only the other card, both in the list and
        // on the backend.
        click(row(cards, 0).findViewById(R.id.txt_delete));
        click(TestUser.dialog().findViewById(R.id.tv_yes));
        assertTrue(TestBackend.waitFor(() -> cards.getAdapter().getItemCount() == 1));
        assertEquals("5500 XXXX XXXX 0004", text(row(cards, 0), R.id.tv_card));
        assertEquals(1, s.get("customerApiv2/userCards/" + s.userId).getAsJsonArray().size());
    }
}
