/*
 * Opens the subscription screen with the extras that a product list or an edit action passes,
 * subscribes, and checks the outcome on the backend through the test customer. With enough money
 * in the wallet, subscribing asks for confirmation and then opens the order summary. Without
 * enough, the screen goes to card payment. When opened with isEdit and an order id, the screen
 * changes that order instead of adding one. The promo test checks that a cart code is refused,
 * that a subscription code lowers the total, that removing it restores the total, and that it
 * survives a quantity change. Each opening waits for the delivery address before any tap.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrinor.agrivita.Models.GetproductsModel.ProductsList;
import com.jalrinor.agrivita.Models.subscriptionModel.CustomOrder;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Subscribing to a product, as the product detail's subscribe button opens it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionDetailActivityTest {

    /** Opens the screen as a product list's subscribe button does, with the listed product (Alfalfa Hay Bale). */
    private static SubscriptionDetailActivity open(TestUser customer, String quantity) {
        // Stays null if no listed product has id 7, and the last match wins if several do.
        ProductsList hay = null;
        for (ProductsList p : TestUser.call(customer.api.getProductsList(customer.token, "4", "0")).getResponse()) {
            if (p.getId() == 7) hay = p;
        }
        // The whole product object goes in as PRODUCT, with the quantity as a string.
        return open(new Intent(RuntimeEnvironment.getApplication(), SubscriptionDetailActivity.class)
                .putExtra("PRODUCT", hay).putExtra("QTY", quantity));
    }

    private static SubscriptionDetailActivity open(Intent intent) {
        SubscriptionDetailActivity screen = Robolectric.buildActivity(SubscriptionDetailActivity.class, intent).setup().get();
        TextView address = screen.findViewById(R.id.tv_full_address);
        // A non-empty address text is the sign that the screen has finished loading.
        assertTrue(TestBackend.waitFor(() -> address.getText().length() > 0));
        // The condition already holds and the result is ignored.
        TestBackend.waitFor(() -> true);
        return screen;
    }

    @Test
    public void subscribingPaidFromTheWalletAfterConfirming() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        // The redeemed gift funds the wallet; the balance check below expects it to start at 50.
        customer.redeem("GIFT50");
        SubscriptionDetailActivity screen = open(customer, "1");
        assertEquals("Alfalfa Hay Bale", ((TextView) screen.findViewById(R.id.txt_product_name)).getText().toString());
        // The grand total as shown, reused to check both the dialog and the amount charged.
        String grand = ((TextView) screen.findViewById(R.id.tv_grand_total)).getText().toString();

        screen.findViewById(R.id.tv_subscription).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation names the amount that will be charged.
        assertTrue(((TextView) confirm.findViewById(R.id.textHeading)).getText().toString().contains(grand));
        confirm.findViewById(R.id.tv_yes).performClick();
        Intent next = TestBackend.nextScreen(screen);
        assertEquals(OrderSummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, customer.subscriptions("1").size());
        // The wallet drops by exactly the shown total; for example, a total of 31.5 would leave
        // 18.5.
        assertEquals(50 - Double.parseDouble(grand), customer.balance(), 0.001);
    }

    @Test
    public void openedToEditASubscriptionItUpdatesThatOrder() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        // One subscription exists first, and its first line is passed in below as SUBSCRIPTION.
        String id = customer.activeSubscription("7", 1);
        CustomOrder line = customer.subscriptions("1").get(0).getCustomOrders().get(0);
        // isEdit with orderId and addressID makes the screen update that order, with QTY 3 as the
        // new quantity.
        SubscriptionDetailActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), SubscriptionDetailActivity.class)
                .putExtra("product_id", "7").putExtra("QTY", "3").putExtra("SUBSCRIPTION", line)
                .putExtra("orderId", id).putExtra("addressID", customer.addressId()).putExtra("isEdit", true));
        TestBackend.answered();
        screen.findViewById(R.id.tv_subscription).performClick();
        // Editing finishes the screen instead of opening the order summary.
        assertTrue(TestBackend.waitFor(screen::isFinishing));
        // Still one subscription, now at quantity 3, so the order was changed, not duplicated.
        assertEquals(1, customer.subscriptions("1").size());
        assertEquals(3, customer.subscriptions("1").get(0).getCustomOrders().get(0).getQuantity().intValue());
    }

    @Test
    public void withoutEnoughInTheWalletTheSubscriptionGoesToPayment() {
        // No gift is redeemed, so the wallet cannot cover the total.
        TestUser customer = TestUser.signUp("Hamad Saeed");
        SubscriptionDetailActivity screen = open(customer, "2");
        screen.findViewById(R.id.tv_subscription).performClick();
        Intent next = TestBackend.nextScreen(screen);
        assertEquals(CardListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isSubscription", false));
        // Sending the customer to payment creates no subscription yet.
        assertEquals(0, customer.subscriptions("1").size());
    }

    @Test
    public void aCartCodeIsRefusedWhileASubscriptionCodeAppliesIsRemovedAndIsKept() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        customer.redeem("GIFT50");
        SubscriptionDetailActivity screen = open(customer, "2");
        TestBackend.answered();
        TextView grand = screen.findViewById(R.id.tv_grand_total);
        View applied = screen.findViewById(R.id.ll_apply_promo);
        EditText promo = screen.findViewById(R.id.et_promo);
        String full = grand.getText().toString();

        // SAVE20 is a cart code; it must be refused with the total left unchanged.
        promo.setText("SAVE20");
        TestUser.click(screen.findViewById(R.id.txt_apply_code));
        assertTrue(TestBackend.waitFor(() -> TestUser.alert().contains("cannot be used for subscriptions")));
        TestUser.dismissAlert();
        assertEquals(View.GONE, applied.getVisibility());
        assertEquals(full, grand.getText().toString());

        // SUB5 applies: its label shows and the total drops.
        promo.setText("SUB5");
        TestUser.click(screen.findViewById(R.id.txt_apply_code));
        assertTrue(TestBackend.waitFor(() -> applied.getVisibility() == View.VISIBLE));
        assertEquals("SUB5", TestUser.text(screen, R.id.txt_apply_promo));
        assertNotEquals(full, grand.getText().toString());

        // Removing the code hides both the applied label and the discount row and restores the
        // full total.
        TestUser.click(screen.findViewById(R.id.iv_remove_promo));
        assertTrue(TestBackend.waitFor(() -> applied.getVisibility() == View.GONE));
        assertEquals(full, grand.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_discount).getVisibility());

        promo.setText("SUB5");
        TestUser.click(screen.findViewById(R.id.txt_apply_code));
        assertTrue(TestBackend.waitFor(() -> applied.getVisibility() == View.VISIBLE));
        // 2 x 30 = 60, less 5% is 57, plus 5% VAT is 59.85.
        assertEquals("59.85", grand.getText().toString());

        // The code stays applied when the quantity changes: 1 x 30 less 5%, 5% VAT.
        screen.findViewById(R.id.tv_sub).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Worked through: 30 less 5% is 28.5, and adding 1.425 VAT gives 29.925, shown rounded as
        // 29.93.
        assertTrue(TestBackend.waitFor(() -> grand.getText().toString().equals("29.93")));
        screen.findViewById(R.id.tv_subscription).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertEquals(OrderSummaryActivity.class.getName(), TestBackend.nextScreen(screen).getComponent().getClassName());
        // The stored grand total equals the discounted one, so the code went out with the order.
        assertEquals(29.93, customer.subscriptions("1").get(0).getGrandTotal(), 0.001);
    }

    @Test
    public void theAddressPickedInTheAddressListIsTheOneSubscribed() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        customer.redeem("GIFT50");
        // A second address is added; its id is the one the subscription must carry.
        int barn = customer.addAddress("Barn", "Liwa Oasis");
        SubscriptionDetailActivity screen = open(customer, "1");
        TestBackend.answered();
        // Before any choice, the screen shows an address other than the added one.
        assertEquals("Al Wathba, Abu Dhabi", TestUser.text(screen, R.id.tv_full_address));

        screen.findViewById(R.id.ll_select_address).performClick();
        ListAddressActivity list = TestBackend.open(shadowOf(screen).getNextStartedActivity());
        View rows = list.findViewById(R.id.rvListAddress);
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(rows, "Liwa Oasis") != null));
        // TestUser.row gives the row holding the matched text, and tapping it chooses that
        // address.
        TestUser.row(TestUser.withText(rows, "Liwa Oasis")).performClick();
        // Choosing finishes the list screen, and the subscription screen then shows the chosen
        // address.
        assertTrue(TestBackend.waitFor(list::isFinishing));
        assertTrue(TestBackend.waitFor(() -> TestUser.text(screen, R.id.tv_full_address).equals("Liwa Oasis")));
        TestUser.settle();

        screen.findViewById(R.id.tv_subscription).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertEquals(OrderSummaryActivity.class.getName(), TestBackend.nextScreen(screen).getComponent().getClassName());
        // The subscribed order carries the id of the address picked in the list.
        assertEquals(barn, customer.subscriptions("1").get(0).getUserAddressId().intValue());
    }
}
