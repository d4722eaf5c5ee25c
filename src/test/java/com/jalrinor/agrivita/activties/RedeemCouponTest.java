/*
 * Opens the coupon screen from the main drawer for a newly signed-up user and applies codes
 * through its promo field. Each outcome is read from which of the apply and applied-promo blocks
 * is visible, from any alert message, and from the user's wallet balance on the backend. The tests
 * cover a code that credits once, a code that is refused, and a partner coupon that credits once.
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

/** Redeeming a coupon, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCouponTest {

    private static RedeemCoupon open() {
        // Drawer row 3 starts the coupon screen, and the intent it started is opened as a new
        // activity.
        MainActivity main = TestUser.openFromDrawer(3);
        RedeemCoupon redeem = TestBackend.open(shadowOf(main).getNextStartedActivity());
        // Waited for as the sign that the screen has loaded; the result is not checked.
        TestBackend.waitFor(() -> redeem.findViewById(R.id.tvVeoliaTexts).getVisibility() == View.VISIBLE);
        return redeem;
    }

    private static void apply(RedeemCoupon redeem, String code) {
        ((EditText) redeem.findViewById(R.id.et_promo)).setText(code);
        redeem.findViewById(R.id.txt_apply_code).performClick();
    }

    @Test
    public void redeemingACodeCreditsTheWallet() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        RedeemCoupon redeem = open();
        apply(redeem, "GIFT50");
        assertTrue(TestBackend.waitFor(() -> redeem.findViewById(R.id.ll_apply_promo).getVisibility() == View.VISIBLE));
        assertEquals("GIFT50", ((TextView) redeem.findViewById(R.id.txt_apply_promo)).getText().toString());
        // The code credits 50.0 to an empty wallet.
        assertEquals(50.0, customer.balance(), 0.001);

        // Removing the promo brings back the entry block, but applying the same code again must
        // get an "already" alert, with the balance still 50.0.
        redeem.findViewById(R.id.iv_remove_promo).performClick();
        assertTrue(TestBackend.waitFor(() -> redeem.findViewById(R.id.ll_apply).getVisibility() == View.VISIBLE));
        apply(redeem, "GIFT50");
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("already")));
        assertEquals(View.GONE, redeem.findViewById(R.id.ll_apply_promo).getVisibility());
        assertEquals(50.0, customer.balance(), 0.001);
    }

    @Test
    public void unknownCodeIsRefusedAndCreditsNothing() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        RedeemCoupon redeem = open();
        apply(redeem, "NOSUCHCODE");
        // An unknown code leaves the entry block shown and credits nothing.
        assertTrue(TestBackend.waitFor(() -> "This code is not valid.".equals(TestUser.alert())));
        assertEquals(View.VISIBLE, redeem.findViewById(R.id.ll_apply).getVisibility());
        assertEquals(View.GONE, redeem.findViewById(R.id.ll_apply_promo).getVisibility());
        assertEquals(0.0, customer.balance(), 0.001);
    }

    @Test
    public void partnerCouponCreditsOnce() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        RedeemCoupon redeem = open();
        redeem.findViewById(R.id.ll_use_other_card).performClick();
        // Exact equality with 20.0 is polled; the second tap must get an "already" alert and leave
        // the balance at 20.0.
        assertTrue(TestBackend.waitFor(() -> customer.balance() == 20.0));
        redeem.findViewById(R.id.ll_use_other_card).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("already")));
        assertEquals(20.0, customer.balance(), 0.001);
    }
}
