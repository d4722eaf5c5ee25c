/*
 * Binds WalletFragment's views into its annotated fields and sends clicks on the add-money view
 * and the refresh icon to onViewClicked through ButterKnife's DebouncingOnClickListener. The
 * constructor needs the inflated layout as source. unbind nulls the fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalrinor.agrivita.R;

public class WalletFragment_ViewBinding implements Unbinder {
  private WalletFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View llAddMoneyClick;
  private View ivRefreshBalClick;

  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
    // The add-money view is both stored in a field and given a click listener, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_add_money, "field 'llAddMoney' and method 'onViewClicked'");
    target.llAddMoney = Utils.castView(view, R.id.ll_add_money, "field 'llAddMoney'", LinearLayout.class);
    llAddMoneyClick = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens one AddMoneyActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalBalance = Utils.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tvTotalBalance'", TextView.class);
    target.tvOrderQueue = Utils.findRequiredViewAsType(source, R.id.tv_order_queue, "field 'tvOrderQueue'", TextView.class);
    target.tvOrderQueueBalance = Utils.findRequiredViewAsType(source, R.id.tv_order_queue_balance, "field 'tvOrderQueueBalance'", TextView.class);
    target.tvNoteDetail = Utils.findRequiredViewAsType(source, R.id.tv_note_detail, "field 'tvNoteDetail'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The refresh icon has no field, only a click listener, so it is missing from the
    // field-clearing list in unbind.
    view = Utils.findRequiredView(source, R.id.ivRefreshBal, "method 'onViewClicked'");
    ivRefreshBalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // A repeated unbind throws instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWalletBalance = null;
    target.llAddMoney = null;
    target.tvTotalBalance = null;
    target.tvOrderQueue = null;
    target.tvOrderQueueBalance = null;
    target.tvNoteDetail = null;
    target.tabs = null;
    target.viewPager = null;

    // Detaching the listeners stops the views from reaching the fragment after unbind.
    llAddMoneyClick.setOnClickListener(null);
    llAddMoneyClick = null;
    ivRefreshBalClick.setOnClickListener(null);
    ivRefreshBalClick = null;
  }
}
