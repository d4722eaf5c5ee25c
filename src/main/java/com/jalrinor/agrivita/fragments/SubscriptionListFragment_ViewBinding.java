/*
 * Binds SubscriptionListFragment's views into its annotated fields and routes clicks on the three
 * status buttons to onViewClicked through ButterKnife's DebouncingOnClickListener. The constructor
 * needs the inflated layout as source. unbind reverses every assignment and detaches the
 * listeners, and it may run only once.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class SubscriptionListFragment_ViewBinding implements Unbinder {
  private SubscriptionListFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners. Otherwise each view's
   * listener would still reach the fragment after the bindings are cleared.
   */
  private View txtActiveClick;
  private View tvPausedClick;
  private View tvCancelledClick;

  public SubscriptionListFragment_ViewBinding(final SubscriptionListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // appears in that error. The same view is then cast into the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.txt_active, "field 'txtActive' and method 'onViewClicked'");
    target.txtActive = Utils.castView(view, R.id.txt_active, "field 'txtActive'", TextView.class);
    txtActiveClick = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap sends one list request
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paused, "field 'tvPaused' and method 'onViewClicked'");
    target.tvPaused = Utils.castView(view, R.id.tv_paused, "field 'tvPaused'", TextView.class);
    tvPausedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelled, "field 'tvCancelled' and method 'onViewClicked'");
    target.tvCancelled = Utils.castView(view, R.id.tv_cancelled, "field 'tvCancelled'", TextView.class);
    tvCancelledClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound without listeners, so unbind only has to null them.
    target.llSubscription = Utils.findRequiredViewAsType(source, R.id.ll_subscription, "field 'llSubscription'", LinearLayout.class);
    target.rvSubscriptions = Utils.findRequiredViewAsType(source, R.id.rv_subscriptions, "field 'rvSubscriptions'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.llProducts = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'llProducts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionListFragment target = this.target;
    // A second unbind fails loudly instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call hits the guard
    // above.
    this.target = null;

    target.txtActive = null;
    target.tvPaused = null;
    target.tvCancelled = null;
    target.llSubscription = null;
    target.rvSubscriptions = null;
    target.txtNoData = null;
    target.llProducts = null;

    // Removing the listeners breaks the link from each view to the fragment through the anonymous
    // listener.
    txtActiveClick.setOnClickListener(null);
    txtActiveClick = null;
    tvPausedClick.setOnClickListener(null);
    tvPausedClick = null;
    tvCancelledClick.setOnClickListener(null);
    tvCancelledClick = null;
  }
}
