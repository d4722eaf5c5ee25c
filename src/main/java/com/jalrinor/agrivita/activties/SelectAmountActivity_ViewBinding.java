/*
 * Wires a SelectAmountActivity to its layout. Six required views are looked up and assigned to the
 * activity's fields, and the nav icon and its container both forward clicks to onViewClicked.
 * unbind, allowed once, clears those fields and detaches both listeners.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class SelectAmountActivity_ViewBinding implements Unbinder {
  private SelectAmountActivity target;

  /**
   * Neither clickable view has a field on the activity, so these references are what unbind uses
   * to detach their listeners.
   */
  private View ivNavIconView;

  private View rlNavIconView;

  public SelectAmountActivity_ViewBinding(SelectAmountActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAmountActivity_ViewBinding(final SelectAmountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws IllegalStateException naming the quoted
    // field.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    target.rvAmountSlab = Utils.findRequiredViewAsType(source, R.id.rv_amount_slab, "field 'rvAmountSlab'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.llWhatsup = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhatsup'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "method 'onViewClicked'");
    ivNavIconView = view;
    // Debounced, so a rapid second tap does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "method 'onViewClicked'");
    rlNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAmountActivity target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHeader = null;
    target.flShoppingCart = null;
    target.flNotification = null;
    target.rvAmountSlab = null;
    target.txtNoData = null;
    target.llWhatsup = null;

    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
  }
}
