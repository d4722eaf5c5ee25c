/*
 * Robolectric test that gives a new customer a credit with a code and spends part of it on an
 * order. It then opens drawer position 2 and checks the balance, the debit row with the order id
 * on the first history tab, the +50.00 credit row on the second tab, and the extra passed to the
 * add-money screen.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.activties.AddMoneyActivity;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The wallet with its debited and credited history, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class WalletFragmentTest {

    @Test
    public void balanceAndBothHistoriesShow() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        customer.redeem("GIFT50");
        // Delivery is tomorrow, written as dd-MMM-yyyy; Locale.US forces English month
        // abbreviations whatever the machine's locale.
        String orderId = customer.placeOrder("8", 1, LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US)), true);
        // The order's cost is what the 50 credit lost; if 12.5 is left, paid is "37.50" and the
        // debit row must read "-37.50".
        String paid = String.format(Locale.US, "%.2f", 50 - customer.balance());

        MainActivity main = TestUser.openFromDrawer(2);
        TextView balance = main.findViewById(R.id.tv_wallet_balance);
        assertTrue(TestBackend.waitFor(() -> balance.getText().toString().equals(String.format(Locale.US, "%.2f", customer.balance()))));

        ViewPager pager = main.findViewById(R.id.viewPager);
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(pager, "-" + paid) != null));
        assertTrue(TestUser.shownText(pager).contains(main.getString(R.string.order_id) + " " + orderId));
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        assertTrue(TestBackend.waitFor(() -> TestUser.withText(pager, "+50.00") != null));

        main.findViewById(R.id.ll_add_money).performClick();
        Intent addMoney = shadowOf(main).getNextStartedActivity();
        assertEquals(AddMoneyActivity.class.getName(), addMoney.getComponent().getClassName());
        // Unlike the balance on screen, the extra is String.valueOf of the double, e.g. "12.5"
        // rather than "12.50".
        assertEquals(String.valueOf(customer.balance()), addMoney.getStringExtra("walletBalance"));
    }
}
