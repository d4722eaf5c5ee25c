/*
 * Robolectric tests of topping up the wallet, driven through the real activities against
 * TestBackend. The first test goes from the drawer's wallet screen into AddMoneyActivity and picks
 * an amount in SelectAmountActivity. It then applies a promo and sends the payment to a gateway
 * that takes no money, and checks both the backend record and the shown balance. The second test
 * checks that a promo is refused for a small amount. Each waitFor polls until the backend's
 * asynchronous reply has reached the views.
 */
package com.jalrinor.agrivita.activties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Adding money from the wallet: an amount slab, the cashback promo, the card gateway. */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyActivityTest {

    @Test
    public void slabAndPromoThenTheGatewayLeavesTheBalanceAsItWas() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        // Redeeming FARM25 gives a starting balance of 25.00, which every later balance check in
        // this test compares against.
        customer.redeem("FARM25");
        MainActivity main = TestUser.openFromDrawer(2);
        TextView walletBalance = main.findViewById(R.id.tv_wallet_balance);
        // The balance arrives asynchronously, so the test polls instead of reading the view at
        // once.
        assertTrue(TestBackend.waitFor(() -> walletBalance.getText().toString().equals("25.00")));
        main.findViewById(R.id.ll_add_money).performClick();
        AddMoneyActivity addMoney = TestBackend.open(shadowOf(main).getNextStartedActivity());
        assertEquals("25.00", ((TextView) addMoney.findViewById(R.id.txt_wallet_bal)).getText().toString());

        addMoney.findViewById(R.id.ll_add_money).performClick();
        SelectAmountActivity slabs = TestBackend.open(shadowOf(addMoney).getNextStartedActivity());
        View list = slabs.findViewById(R.id.rv_amount_slab);
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(list, "200") != null));
        // Picking the 200 slab closes the slab screen and writes the amount back into
        // AddMoneyActivity, where the payable price shows it with two decimals.
        TestUser.row(TestUser.withText(list, "200")).performClick();
        assertTrue(slabs.isFinishing());
        assertEquals("200", ((EditText) addMoney.findViewById(R.id.et_amount)).getText().toString());
        assertEquals("200.00", ((TextView) addMoney.findViewById(R.id.txt_payable_price)).getText().toString());

        ((EditText) addMoney.findViewById(R.id.et_promo)).setText("CASH10");
        addMoney.findViewById(R.id.txt_apply_code).performClick();
        assertTrue(TestBackend.waitFor(() -> addMoney.findViewById(R.id.ll_apply_promo).getVisibility() == View.VISIBLE));
        assertEquals("CASH10", ((TextView) addMoney.findViewById(R.id.txt_apply_promo)).getText().toString());

        // No saved card: another card through the seed's gateway, the PayFort SDK, which takes no payment.
        addMoney.findViewById(R.id.tv_continue).performClick();
        assertTrue(TestBackend.waitFor(() -> TestUser.alert().equals("The payment was not completed.")));
        // The last ConfirmOrderPayment request the backend received must carry a failed status,
        // and the balance stays at 25.0 both on the backend and on screen.
        assertEquals("failed", TestBackend.get().lastField("customerApiv2/ConfirmOrderPayment", "paymentStatus"));
        assertEquals(25.0, customer.balance(), 0.001);
        assertEquals("25.00", ((TextView) addMoney.findViewById(R.id.txt_wallet_bal)).getText().toString());
    }

    @Test
    public void aPromoAboveTheAmountIsRefused() {
        TestUser.signUp("Hamad Saeed");
        AddMoneyActivity addMoney = TestBackend.open(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddMoneyActivity.class));
        ((EditText) addMoney.findViewById(R.id.et_amount)).setText("50");
        ((EditText) addMoney.findViewById(R.id.et_promo)).setText("CASH10");
        addMoney.findViewById(R.id.txt_apply_code).performClick();
        // With an amount of 50, the same CASH10 code that was accepted at 200 is refused with an
        // alert, and the applied-promo row stays hidden.
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("at least")));
        assertEquals(View.GONE, addMoney.findViewById(R.id.ll_apply_promo).getVisibility());
    }
}
