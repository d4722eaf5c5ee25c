/*
 * Looks up ten views of ProductListActivity under one root, casts each to its field's type and
 * stores it on the activity. Four of them (the two nav views, the bell and the cart) also get a
 * debounced click listener that forwards to onViewClicked. The binding holds the activity and
 * those four views until unbind() nulls the fields and detaches the listeners.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

/**
 * Binds ProductListActivity's toolbar, badges and product list. The nav views, the bell and the cart
 * send their clicks to onViewClicked. unbind() may run only once.
 */
public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() tests it and then clears it.
   */
  private ProductListActivity target;

  /**
   * Views that got a click listener, kept so unbind() can detach it.
   */
  private View ivNavIconView;
  private View rlNavIconView;
  private View flNotificationView;
  private View flShoppingCartView;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required lookup throws IllegalStateException if the id is missing under source; any cast
   * throws it if the view has another type. The quoted description names the field or method in
   * that error.
   */
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain View first, so the same reference can be kept for
    // unbind() and then cast for the field.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    ivNavIconView = view;
    // DebouncingOnClickListener drops further taps on any debounced view until the re-enable it
    // posts to the main thread has run. This keeps a double tap from calling onViewClicked twice.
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
    // Fields without a click handler are found and cast in one step.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_notification, "field 'flNotification' and method 'onViewClicked'");
    target.flNotification = Utils.castView(view, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    flNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_shopping_cart, "field 'flShoppingCart' and method 'onViewClicked'");
    target.flShoppingCart = Utils.castView(view, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    flShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    // The field name differs from its id, ll_whatsup; search by the id when changing the layout.
    target.llWhats = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhats'", FrameLayout.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second unbind() fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtHeader = null;
    target.flNotification = null;
    target.txtNotificationCount = null;
    target.flShoppingCart = null;
    target.tvShoppingCart = null;
    target.llWhats = null;
    target.rvProducts = null;
    target.txtNoData = null;

    // The listeners capture target, so detaching them stops views that outlive the binding from
    // calling into the released activity.
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
    flNotificationView.setOnClickListener(null);
    flNotificationView = null;
    flShoppingCartView.setOnClickListener(null);
    flShoppingCartView = null;
  }
}
