/*
 * Connects an OrderDetailActivity to its views. The constructor looks up each required view by id,
 * casts it to the type of the matching activity field and stores it there. Seven of those views
 * also get a click listener, and every one of these listeners forwards to the activity's single
 * onViewClicked handler. This object keeps its own reference to each clickable view so that unbind
 * can later detach the listeners. unbind may run only once, and afterwards the activity's bound
 * fields and this object's references are all null.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.MyNestedScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, and that is how a second call to
   * unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Each of the seven view fields holds one view that received a click listener, so that unbind
   * can remove the listener again; views bound without a listener are not kept here.
   */
  private View view7f08018f;

  private View view7f08029b;

  private View view7f080142;

  private View view7f080141;

  private View view7f080373;

  private View view7f080183;

  private View view7f080185;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set; otherwise the first required lookup finds nothing and throws.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id, or a view of a different class than the field
   * expects, throws IllegalStateException carrying the quoted field description, so the layout and
   * the activity's fields must change together.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that also need a listener are found untyped and then cast in a separate step, because
    // the untyped reference is the one that is stored for unbind to clear.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    view7f08018f = view;
    // DebouncingOnClickListener ignores a tap that arrives before clicks are re-enabled after an
    // earlier tap, and this block is shared by all such listeners. The tapped view is passed along
    // so that onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onViewClicked'");
    target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    view7f08029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one call, and they get neither a listener nor a
    // stored reference.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_notification, "field 'flNotification' and method 'onViewClicked'");
    target.flNotification = Utils.castView(view, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    // The notification container is kept in view7f080141 and the cart container in view7f080142.
    // unbind clears each listener through these same fields, so this pairing must stay consistent.
    view7f080141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_shopping_cart, "field 'flShoppingCart' and method 'onViewClicked'");
    target.flShoppingCart = Utils.castView(view, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBuyMore = Utils.findRequiredViewAsType(source, R.id.tv_buy_more, "field 'tvBuyMore'", TextView.class);
    target.llEmptyCart = Utils.findRequiredViewAsType(source, R.id.ll_empty_cart, "field 'llEmptyCart'", LinearLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.llOrderId = Utils.findRequiredViewAsType(source, R.id.ll_order_id, "field 'llOrderId'", LinearLayout.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.llOrderDate = Utils.findRequiredViewAsType(source, R.id.ll_order_date, "field 'llOrderDate'", LinearLayout.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
    target.llOrderAddress = Utils.findRequiredViewAsType(source, R.id.ll_order_address, "field 'llOrderAddress'", LinearLayout.class);
    target.tvOrderDeliveryDateType = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_date_type, "field 'tvOrderDeliveryDateType'", TextView.class);
    target.tvOrderDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_order_delivery_date, "field 'tvOrderDeliveryDate'", TextView.class);
    target.llOrderDeliveryDate = Utils.findRequiredViewAsType(source, R.id.ll_order_delivery_date, "field 'llOrderDeliveryDate'", LinearLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.llProducts = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'llProducts'", LinearLayout.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvTotalDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.tv_delivery_charge, "field 'tvDeliveryCharge'", TextView.class);
    target.llDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.ll_delivery_charge, "field 'llDeliveryCharge'", LinearLayout.class);
    target.tvTotalVat = Utils.findRequiredViewAsType(source, R.id.tv_total_vat, "field 'tvTotalVat'", TextView.class);
    target.llVat = Utils.findRequiredViewAsType(source, R.id.ll_vat, "field 'llVat'", LinearLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", MyNestedScrollView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tvGrandTotal'", TextView.class);
    // The cancel-order text is clickable and routes through the same onViewClicked handler as the
    // toolbar icons.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view7f080373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", CardView.class);
    // The direction and edit icons are the last two listener-bearing views, and unbind clears them
    // last.
    view = Utils.findRequiredView(source, R.id.iv_direction, "field 'ivDirection' and method 'onViewClicked'");
    target.ivDirection = Utils.castView(view, R.id.iv_direction, "field 'ivDirection'", ImageView.class);
    view7f080183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view7f080185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the activity's fields can still be nulled after the field itself
    // is cleared; a second call finds null and throws instead of silently succeeding.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree, so those views
    // can be collected even if the activity object stays reachable.
    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtHeader = null;
    target.txtNotificationCount = null;
    target.flNotification = null;
    target.ivCart = null;
    target.tvShoppingCart = null;
    target.flShoppingCart = null;
    target.llNotificationChat = null;
    target.toolbar = null;
    target.tvBuyMore = null;
    target.llEmptyCart = null;
    target.tvOrderStatus = null;
    target.llOrderId = null;
    target.tvOrderDate = null;
    target.llOrderDate = null;
    target.tvAddressType = null;
    target.tvOrderAddress = null;
    target.llOrderAddress = null;
    target.tvOrderDeliveryDateType = null;
    target.tvOrderDeliveryDate = null;
    target.llOrderDeliveryDate = null;
    target.rvProduct = null;
    target.txtNoData = null;
    target.llProducts = null;
    target.tvSubTotal = null;
    target.tvTotalDiscount = null;
    target.llDiscount = null;
    target.tvDeliveryCharge = null;
    target.llDeliveryCharge = null;
    target.tvTotalVat = null;
    target.llVat = null;
    target.svMain = null;
    target.tvGrandTotal = null;
    target.tvCancelOrder = null;
    target.llBottom = null;
    target.cvBottom = null;
    target.ivDirection = null;
    target.ivEdit = null;

    // Each listener captures the activity, so it is removed to stop the views from keeping the
    // activity reachable. These calls do no null checks and rely on the constructor having
    // completed.
    view7f08018f.setOnClickListener(null);
    view7f08018f = null;
    view7f08029b.setOnClickListener(null);
    view7f08029b = null;
    view7f080141.setOnClickListener(null);
    view7f080141 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f080373.setOnClickListener(null);
    view7f080373 = null;
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
    view7f080185.setOnClickListener(null);
    view7f080185 = null;
  }
}
