/*
 * Robolectric tests of the loyalty points screen, hosted in MainActivity through
 * onFragmentTransaction. The first test places a cash order and derives the expected points from
 * its grand total. It then checks the balance text, the seek bar, and a history row that opens the
 * order. The second test taps the terms link and checks that HybridPageActivity loads the rewards
 * terms URL in its WebView.
 */
package com.jalrinor.agrivita.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.TestBackend;
import com.jalrinor.agrivita.activties.HybridPageActivity;
import com.jalrinor.agrivita.activties.MainActivity;
import com.jalrinor.agrivita.activties.OrderDetailActivity;
import com.jalrinor.agrivita.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Loyalty points. A Home banner opens this fragment (HomeFragmentTest); here it is hosted
 * in the main screen the way the banner hosts it (onFragmentTransaction).
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyPointsFragmentTest {

    @Test
    public void pointsEarnedByAnOrderAndItsHistory() {
        TestUser customer = TestUser.signUp("Hamad Saeed");
        // Tomorrow is written as dd-MMM-yyyy with English month names, the form cashOrder is given
        // throughout these tests.
        String orderId = customer.cashOrder("1", 5, LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US)));
        // Points are the grand total rounded down; for example, a total of 123.75 gives 123
        // points.
        int points = (int) Math.floor(TestUser.call(customer.api.getOrderDetail(customer.token, customer.userId, orderId)).getResponse().getGrandTotal());

        MainActivity main = TestUser.openFromDrawer(0);
        // The fragment is mounted the way the home banner mounts it, so this test does not depend
        // on banners loading.
        main.onFragmentTransaction(new LoyaltyPointsFragment(), "LoyaltyPointsFragment", main.getString(R.string.app_name), 0);
        TestBackend.waitFor(() -> main.findViewById(R.id.tv_my_loyalty_point) != null);
        TextView balance = main.findViewById(R.id.tv_my_loyalty_point);
        assertTrue(TestBackend.waitFor(() -> balance.getText().length() > 0));
        assertEquals(String.valueOf(points), balance.getText().toString());
        assertTrue(points > 100);
        // The seek bar's progress equals the points balance.
        assertEquals(points, ((SeekBar) main.findViewById(R.id.sb_reword_point)).getProgress());
        View history = main.findViewById(R.id.rv_rewordPoint);
        assertTrue(TestBackend.waitFor(() -> TestUser.shownText(history).contains("#" + orderId)));

        // shownText is split on |, and its first piece is used to find the first history row,
        // whose tap opens that order's detail.
        TestUser.row(TestUser.withText(history, TestUser.shownText(history).split("\\|")[0])).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
    }

    @Test
    public void rewardsTermsOpenInTheWebPage() {
        TestUser.signIn();
        MainActivity main = TestUser.openFromDrawer(0);
        main.onFragmentTransaction(new LoyaltyPointsFragment(), "LoyaltyPointsFragment", main.getString(R.string.app_name), 0);
        assertTrue(TestBackend.waitFor(() -> main.findViewById(R.id.tv_terms_conditions) != null));

        TestUser.click(main.findViewById(R.id.tv_terms_conditions));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HybridPageActivity.class.getName(), next.getComponent().getClassName());
        HybridPageActivity page = TestBackend.open(next);
        // The WebView's last loaded URL must be the rewards terms page.
        assertEquals("https://rewards.example/users/rewardsTermsConditions", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
