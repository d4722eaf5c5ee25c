/*
 * Binds ListAddressActivity's six view fields to its layout. Clicks on the two navigation views
 * and the add-address text go to the activity's onViewClicked, which switches on the view id. Each
 * listener is a DebouncingOnClickListener, and the three clicked views are kept so unbind can
 * detach their listeners after nulling the activity's fields. unbind may be called only once.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class ListAddressActivity_ViewBinding implements Unbinder {
  private ListAddressActivity target;

  private View ivNavIconView;

  private View rlNavIconView;

  private View tvAddAddressView;

  @UiThread
  public ListAddressActivity_ViewBinding(ListAddressActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListAddressActivity_ViewBinding(final ListAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_navIcon is missing under source; the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'iv_navIcon' and method 'onViewClicked'");
    target.iv_navIcon = Utils.castView(view, R.id.iv_navIcon, "field 'iv_navIcon'", ImageView.class);
    ivNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rl_navIcon' and method 'onViewClicked'");
    target.rl_navIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rl_navIcon'", RelativeLayout.class);
    rlNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill a field; no click handler is attached.
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.rvListAddress = Utils.findRequiredViewAsType(source, R.id.rvListAddress, "field 'rvListAddress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddAddress, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tvAddAddress, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    // Uses the same debounced forwarding as the navigation icons, so onViewClicked handles all
    // three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSetDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_set_delivery_address, "field 'tvSetDeliveryAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into an IllegalStateException.
    this.target = null;

    target.iv_navIcon = null;
    target.rl_navIcon = null;
    target.txt_header = null;
    target.rvListAddress = null;
    target.tvAddAddress = null;
    target.tvSetDeliveryAddress = null;

    // Removing the listeners drops their references to the activity.
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
