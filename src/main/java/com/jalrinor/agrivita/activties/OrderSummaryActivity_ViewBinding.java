/*
 * Connects an order summary screen to its layout. Each constructor looks up the required views
 * under a root and casts them into the activity's fields. Four of those views also get a debounced
 * click listener that passes the tapped view to the activity's onViewClicked. The binder keeps the
 * activity and those four views so that unbind() can later null every bound field and detach the
 * listeners. Lookups need the layout already inflated, and each binding pairs with a single
 * unbind().
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

/**
 * Binds OrderSummaryActivity's toolbar and receipt views. Clicks on the two nav views, "view more"
 * and "continue shopping" go to onViewClicked. unbind() may run only once.
 */
public class OrderSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null here as a second call and
   * throws instead of clearing twice.
   */
  private OrderSummaryActivity target;

  /**
   * Views that got a click listener, kept so unbind() can detach it.
   */
  private View tvContinueShoppingView;
  private View rlNavIconView;
  private View ivNavIconView;
  private View tvViewMoreDetailView;

  public OrderSummaryActivity_ViewBinding(OrderSummaryActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up one by one. A missing id, or a view of the wrong class, makes the Utils
   * helper throw IllegalStateException at that point, and the fields and listeners set before it
   * stay in place.
   */
  public OrderSummaryActivity_ViewBinding(final OrderSummaryActivity target, View source) {
    this.target = target;

    // Reused holder for the four clickable views. Each is fetched untyped first, so the same
    // instance can be cast into its field and also kept for unbind().
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the click method, so a failed lookup reports
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    ivNavIconView = view;
    // DebouncingOnClickListener ignores taps on this or any other debounced view until the main
    // thread has moved past the first tap, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and the layout around it share one handler; onViewClicked receives whichever view
    // was tapped and can tell them apart by id.
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rl_navIcon' and method 'onViewClicked'");
    target.rl_navIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rl_navIcon'", RelativeLayout.class);
    rlNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the grand total the lookups only fill fields: they get no listener and are not
    // kept in the binder, so unbind() just nulls them.
    target.iv_cart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.tv_shopping_cart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tv_shopping_cart'", TextView.class);
    target.fl_shopping_cart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'fl_shopping_cart'", FrameLayout.class);
    target.fl_notification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'fl_notification'", FrameLayout.class);
    // The field llWhats is bound to the ll_whatsup id as a FrameLayout, so the layout must declare
    // that id with that class or the cast throws.
    target.llWhats = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhats'", FrameLayout.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.ll_notification_chat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'll_notification_chat'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.ll_order_id = Utils.findRequiredViewAsType(source, R.id.ll_order_id, "field 'll_order_id'", LinearLayout.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.ll_order_date = Utils.findRequiredViewAsType(source, R.id.ll_order_date, "field 'll_order_date'", LinearLayout.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.llOrderAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
    target.tvOrderDateType = Utils.findRequiredViewAsType(source, R.id.tv_order_date_type, "field 'tvOrderDateType'", TextView.class);
    target.rlSubTotal = Utils.findRequiredViewAsType(source, R.id.rl_sub_total, "field 'rlSubTotal'", RelativeLayout.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.rlTotalDiscount = Utils.findRequiredViewAsType(source, R.id.rl_total_discount, "field 'rlTotalDiscount'", RelativeLayout.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvTotalDiscount'", TextView.class);
    target.rlTotalVat = Utils.findRequiredViewAsType(source, R.id.rl_total_vat, "field 'rlTotalVat'", RelativeLayout.class);
    target.tvTotalVat = Utils.findRequiredViewAsType(source, R.id.tv_total_vat, "field 'tvTotalVat'", TextView.class);
    target.rlDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.rl_delivery_charge, "field 'rlDeliveryCharge'", RelativeLayout.class);
    target.tvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tv_delivery_charge, "field 'tvDeliveryCharge'", TextView.class);
    target.rlGrandTotal = Utils.findRequiredViewAsType(source, R.id.rl_grand_total, "field 'rlGrandTotal'", RelativeLayout.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tvGrandTotal'", TextView.class);
    // The two lower actions, view more and continue shopping, are wired like the nav views and use
    // the same activity method.
    view = Utils.findRequiredView(source, R.id.tv_view_more_detail, "field 'tvViewMoreDetail' and method 'onViewClicked'");
    target.tvViewMoreDetail = Utils.castView(view, R.id.tv_view_more_detail, "field 'tvViewMoreDetail'", TextView.class);
    tvViewMoreDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_shopping, "field 'tvContinueShopping' and method 'onViewClicked'");
    target.tvContinueShopping = Utils.castView(view, R.id.tv_continue_shopping, "field 'tvContinueShopping'", TextView.class);
    tvContinueShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in two passes: first every field on the activity, then the listeners on the four kept
   * views, so no click handler still points at the activity.
   */
  @Override
  public void unbind() {
    OrderSummaryActivity target = this.target;
    // A second call finds target already null and stops here, before touching the kept views,
    // which the first call has already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivNavIcon = null;
    target.rl_navIcon = null;
    target.iv_cart = null;
    target.txt_header = null;
    target.tv_shopping_cart = null;
    target.fl_shopping_cart = null;
    target.fl_notification = null;
    target.llWhats = null;
    target.txt_notification_count = null;
    target.ll_notification_chat = null;
    target.tvOrderId = null;
    target.ll_order_id = null;
    target.tvOrderDate = null;
    target.ll_order_date = null;
    target.tvAddressType = null;
    target.tvOrderAddress = null;
    target.llOrderAddress = null;
    target.tvOrderDateType = null;
    target.rlSubTotal = null;
    target.tvSubTotal = null;
    target.rlTotalDiscount = null;
    target.tvTotalDiscount = null;
    target.rlTotalVat = null;
    target.tvTotalVat = null;
    target.rlDeliveryCharge = null;
    target.tvDeliveryCharge = null;
    target.rlGrandTotal = null;
    target.tvGrandTotal = null;
    target.tvViewMoreDetail = null;
    target.tvContinueShopping = null;

    // Listeners are removed in a different order from the one they were attached in; each removal
    // is independent, so the order has no effect.
    tvContinueShoppingView.setOnClickListener(null);
    tvContinueShoppingView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    tvViewMoreDetailView.setOnClickListener(null);
    tvViewMoreDetailView = null;
  }
}
