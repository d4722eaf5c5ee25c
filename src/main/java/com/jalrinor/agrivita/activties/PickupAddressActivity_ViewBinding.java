/*
 * Fills PickupAddressActivity's fields from the views under a root. The two nav views also get
 * debounced click listeners that forward each tap to the activity's onViewClicked. The binder
 * holds the activity and those two views so that unbind() can null the fields and detach both
 * listeners.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

/**
 * Binds PickupAddressActivity's toolbar and its two store lists. Both nav views send their clicks to
 * onViewClicked. unbind() may run only once.
 */
public class PickupAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); a null here is how a repeated unbind() is detected.
   */
  private PickupAddressActivity target;

  /**
   * Views that got a click listener, kept so unbind() can detach it.
   */
  private View ivNavIconView;
  private View rlNavIconView;

  public PickupAddressActivity_ViewBinding(PickupAddressActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a required id is missing, or the view has the wrong class, the lookup throws
   * IllegalStateException partway through, and the fields set before it stay set.
   */
  public PickupAddressActivity_ViewBinding(final PickupAddressActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped and kept in ivNavIconView, so the same instance is cast into the field and
    // later has its listener removed.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    ivNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onViewClicked'");
    target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    rlNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views only fill fields; the activity attaches the store adapters later, not
    // the binder.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.tvSuggestedStore = Utils.findRequiredViewAsType(source, R.id.tv_suggested_store, "field 'tvSuggestedStore'", TextView.class);
    target.rvSuggestedStore = Utils.findRequiredViewAsType(source, R.id.rv_suggested_store, "field 'rvSuggestedStore'", RecyclerView.class);
    target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field 'tvOtherStore'", TextView.class);
    target.rvOtherStore = Utils.findRequiredViewAsType(source, R.id.rv_other_store, "field 'rvOtherStore'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
  }

  /**
   * Nulls all eight fields first and then removes both listeners, so the activity can no longer be
   * reached through its views' click handlers.
   */
  @Override
  public void unbind() {
    PickupAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtHeader = null;
    target.tvSuggestedStore = null;
    target.rvSuggestedStore = null;
    target.tvOtherStore = null;
    target.rvOtherStore = null;
    target.txtNoData = null;

    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
  }
}
