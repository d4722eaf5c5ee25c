/*
 * Wires the loyalty points screen's views into a LoyaltyPointsFragment's fields and sends taps on
 * the redeem and terms texts to its onViewClicked method. The constructor looks up each view once
 * in the given root. unbind undoes that work: it clears the same fields and detaches both click
 * listeners, and it may run only once per binding.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;
import com.warkiz.tickseekbar.TickSeekBar;

public class LoyaltyPointsFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private LoyaltyPointsFragment target;

    /**
     * The two clickable views are kept here, apart from the fragment's fields, so unbind can still
     * reach them to remove their listeners.
     */
    private View tvRedeemNowView;
    private View tvTermsConditionsView;

    public LoyaltyPointsFragment_ViewBinding(final LoyaltyPointsFragment target, View source) {
        this.target = target;

        View view;

        // If the id is missing from the layout, the lookup fails with an IllegalStateException
        // that quotes the description string. The typed form also fails when the view is of
        // another class.
        target.tvMyLoyalty = Utils.findRequiredViewAsType(source, R.id.tv_my_loyalty, "field 'tvMyLoyalty'", TextView.class);

        target.tvMyLoyaltyPoint = Utils.findRequiredViewAsType(source, R.id.tv_my_loyalty_point, "field 'tvMyLoyaltyPoint'", TextView.class);

        target.sbRewordPoint = Utils.findRequiredViewAsType(source, R.id.sb_reword_point, "field 'sbRewordPoint'",
                TickSeekBar.class);

        target.tvRemainingPoint = Utils.findRequiredViewAsType(source, R.id.tv_remaining_point, "field 'tvRemainingPoint'", TextView.class);

        // This view is both a field and a click source, so it is found once untyped and then cast.
        // The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_redeem_now, "field 'tvRedeemNow' and method 'onViewClicked'");
        target.tvRedeemNow = Utils.castView(view, R.id.tv_redeem_now, "field 'tvRedeemNow'", TextView.class);
        tvRedeemNowView = view;
        // The ButterKnife debouncing listener drops taps that follow too closely on an earlier
        // one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.rvRewordPoint = Utils.findRequiredViewAsType(source, R.id.rv_rewordPoint, "field 'rvRewordPoint'",
                RecyclerView.class);

        target.tvNoHistoryFound = Utils.findRequiredViewAsType(source, R.id.tv_no_history_found, "field 'tvNoHistoryFound'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_terms_conditions, "field 'tvTermsConditions' and method 'onViewClicked'");
        target.tvTermsConditions = Utils.castView(view, R.id.tv_terms_conditions, "field 'tvTermsConditions'",
                TextView.class);
        tvTermsConditionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txtMsg'", TextView.class);
        target.cvLoyality = Utils.findRequiredViewAsType(source, R.id.cv_loyality, "field 'cvLoyality'", CardView.class);
    }

    @Override
    public void unbind() {
        LoyaltyPointsFragment target = this.target;
        // A second unbind fails here instead of clearing an already cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMyLoyalty = null;
        target.tvMyLoyaltyPoint = null;
        target.sbRewordPoint = null;
        target.tvRemainingPoint = null;
        target.tvRedeemNow = null;
        target.rvRewordPoint = null;
        target.tvNoHistoryFound = null;
        target.llMain = null;
        target.tvTermsConditions = null;
        target.txtMsg = null;
        target.cvLoyality = null;

        // The anonymous listeners hold the fragment, so removing them stops the views from keeping
        // it reachable.
        tvRedeemNowView.setOnClickListener(null);
        tvRedeemNowView = null;
        tvTermsConditionsView.setOnClickListener(null);
        tvTermsConditionsView = null;
    }
}
