/*
 * Binds views from a CartActivity layout to the activity's fields, sends clicks on fourteen of
 * them to its onViewClicked method, and later undoes all of it. The constructor looks up each view
 * by its R.id under a root view, casts it to the field's type and stores it on the target. If a
 * view is missing or has the wrong type, the ButterKnife Utils helpers throw. Each clickable view
 * gets a debouncing listener and is also kept in a private field, so that unbind can detach that
 * listener. unbind clears every bound field and listener once; a second call throws
 * IllegalStateException.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.MyNestedScrollView;

/**
 * Implements Unbinder so that the owner can drop its references to the layout's views once it no
 * longer needs them. The instance holds the target until unbind runs.
 */
public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that to refuse a
   * second unbind.
   */
  private CartActivity target;

  /**
   * Each View field below holds one clickable view. They are kept only so that unbind can remove
   * the listener it set. Views with no click handler are stored on the target alone.
   */
  private View view7f08018f;

  private View view7f080141;

  private View view7f080142;

  private View view7f0803d1;

  private View view7f080179;

  private View view7f080174;

  private View view7f08017e;

  private View view7f080370;

  private View view7f080453;

  private View view7f080200;

  private View view7f080201;

  private View view7f080202;

  private View view7f080413;

  private View view7f080197;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * activity's content view must already be set; otherwise the required lookups find nothing and
   * throw.
   */
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it. source is the root under
   * which every id must exist.
   */
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, so that the same view can be both cast into its field and
    // saved for unbind.
    View view;
    // findRequiredView throws when the id is absent under source. The description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. The field type and the layout's view
    // type must agree.
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    view7f08018f = view;
    // A DebouncingOnClickListener ignores clicks while a recent click is still being handled, so a
    // quick double tap triggers onViewClicked once. That guard is shared by all such listeners,
    // not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same onViewClicked. The handler must tell the views
        // apart by clickedView's id, so a new clickable view needs a matching case there.
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and no click handling.
    target.rlNavIcon = Utils.findRequiredViewAsType(source, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_notification, "field 'flNotification' and method 'onViewClicked'");
    target.flNotification = Utils.castView(view, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    view7f080141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_shopping_cart, "field 'flShoppingCart' and method 'onViewClicked'");
    target.flShoppingCart = Utils.castView(view, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txt_no_data, "field 'txtNoData'", TextView.class);
    target.llProducts = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'llProducts'", LinearLayout.class);
    target.etPromo = Utils.findRequiredViewAsType(source, R.id.et_promo, "field 'etPromo'", AppCompatEditText.class);
    target.chkWallet = Utils.findRequiredViewAsType(source, R.id.chk_wallet, "field 'chkWallet'", CheckBox.class);
    // The layout must declare this view as MyNestedScrollView or a subclass of it; a plain scroll
    // view would fail the cast here.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", MyNestedScrollView.class);
    // The place-order view is bound like the other clickable views. The actual work happens in
    // onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'tvPlaceOrder' and method 'onViewClicked'");
    target.tvPlaceOrder = Utils.castView(view, R.id.tv_place_order, "field 'tvPlaceOrder'", TextView.class);
    view7f0803d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvBottom = Utils.findRequiredViewAsType(source, R.id.cv_bottom, "field 'cvBottom'", CardView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvTotalDiscount'", TextView.class);
    target.tvTotalVat = Utils.findRequiredViewAsType(source, R.id.tv_total_vat, "field 'tvTotalVat'", TextView.class);
    // The field name is spelled tvDelieveryCharge, matching CartActivity. The id is
    // tv_delievery_charge, so a rename must change the layout, this line and the activity
    // together.
    target.tvDelieveryCharge = Utils.findRequiredViewAsType(source, R.id.tv_delievery_charge, "field 'tvDelieveryCharge'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tvGrandTotal'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llVat = Utils.findRequiredViewAsType(source, R.id.ll_vat, "field 'llVat'", LinearLayout.class);
    target.llDelivery = Utils.findRequiredViewAsType(source, R.id.ll_delivery, "field 'llDelivery'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The three icons ivCalendar, ivAddress and ivClock each get their own listener, separate from
    // the llSelect rows bound further down. Clicking the icon and clicking its row both reach
    // onViewClicked, but with different view ids.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onViewClicked'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    view7f080179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onViewClicked'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    view7f080174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock, "field 'ivClock' and method 'onViewClicked'");
    target.ivClock = Utils.castView(view, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    view7f08017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTimePicker = Utils.findRequiredViewAsType(source, R.id.tv_time_picker, "field 'tvTimePicker'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddressNickName = Utils.findRequiredViewAsType(source, R.id.tv_address_nick_name, "field 'tvAddressNickName'", TextView.class);
    // The field tvFllAddress and the id tv_full_address are spelled differently. Renaming either
    // one means editing this line and the matching null assignment in unbind.
    target.tvFllAddress = Utils.findRequiredViewAsType(source, R.id.tv_full_address, "field 'tvFllAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_more, "field 'tvBuyMore' and method 'onViewClicked'");
    target.tvBuyMore = Utils.castView(view, R.id.tv_buy_more, "field 'tvBuyMore'", TextView.class);
    view7f080370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_wallet_view, "field 'txtWalletView' and method 'onViewClicked'");
    target.txtWalletView = Utils.castView(view, R.id.txt_wallet_view, "field 'txtWalletView'", TextView.class);
    view7f080453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The llSelectAddress, llSelectDeliveryDate and llSelectTime rows are clickable containers. A
    // click on a child that has no listener of its own reaches the row's listener here.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_delivery_date, "field 'llSelectDeliveryDate' and method 'onViewClicked'");
    target.llSelectDeliveryDate = Utils.castView(view, R.id.ll_select_delivery_date, "field 'llSelectDeliveryDate'", LinearLayout.class);
    view7f080201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtPayableAmount = Utils.findRequiredViewAsType(source, R.id.txt_payable_amount, "field 'txtPayableAmount'", TextView.class);
    target.txtCart = Utils.findRequiredViewAsType(source, R.id.txt_cart, "field 'txtCart'", TextView.class);
    target.llEmptyCart = Utils.findRequiredViewAsType(source, R.id.ll_empty_cart, "field 'llEmptyCart'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    // txtApplyCode is clickable. txtApplyPromo, bound just below, is only a field, so taps on it
    // do nothing unless CartActivity adds a listener itself.
    view = Utils.findRequiredView(source, R.id.txt_apply_code, "field 'txtApplyCode' and method 'onViewClicked'");
    target.txtApplyCode = Utils.castView(view, R.id.txt_apply_code, "field 'txtApplyCode'", TextView.class);
    view7f080413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtApplyPromo = Utils.findRequiredViewAsType(source, R.id.txt_apply_promo, "field 'txtApplyPromo'", TextView.class);
    // Clicks on ivRemovePromo go through the same onViewClicked as the apply view above. The
    // handler has to check the id to decide whether to apply or remove the promo.
    view = Utils.findRequiredView(source, R.id.iv_remove_promo, "field 'ivRemovePromo' and method 'onViewClicked'");
    target.ivRemovePromo = Utils.castView(view, R.id.iv_remove_promo, "field 'ivRemovePromo'", ImageView.class);
    view7f080197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llApplyPromo = Utils.findRequiredViewAsType(source, R.id.ll_apply_promo, "field 'llApplyPromo'", LinearLayout.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.llWalletComplete = Utils.findRequiredViewAsType(source, R.id.ll_wallet_complete, "field 'llWalletComplete'", LinearLayout.class);
    target.cbPickup = Utils.findRequiredViewAsType(source, R.id.cb_pickup, "field 'cbPickup'", CheckBox.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    target.tvDeliveryDateType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_date_type, "field 'tvDeliveryDateType'", TextView.class);
    target.tvTimeType = Utils.findRequiredViewAsType(source, R.id.tv_time_type, "field 'tvTimeType'", TextView.class);
    target.llDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.ll_delivery_charge, "field 'llDeliveryCharge'", LinearLayout.class);
    // Despite the ll prefix, the field is typed FrameLayout and bound to ll_whatsup. The layout
    // view must really be a FrameLayout, or castView throws.
    target.llWhats = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhats'", FrameLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // This is the last binding. Any field added here also needs a matching null assignment in
    // unbind, or the activity keeps that view after unbinding.
    target.tv_depositable_msg = Utils.findRequiredViewAsType(source, R.id.tv_depositable_msg, "field 'tv_depositable_msg'", TextView.class);
  }

  /**
   * Releases everything the constructor set up: first the guard, then the target's fields, then
   * the listeners. After it returns, every bound field on CartActivity is null.
   */
  @Override
  public void unbind() {
    // Copied to a local first so that this.target can be cleared before the field assignments run.
    CartActivity target = this.target;
    // Calling unbind twice lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the work below marks the binding as spent, so any later unbind call
    // fails at the check above.
    this.target = null;

    // From here on, CartActivity code that runs after unbind, such as late callbacks, sees null in
    // these fields and must check before using them.
    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtHeader = null;
    target.txtNotificationCount = null;
    target.flNotification = null;
    target.tvShoppingCart = null;
    target.flShoppingCart = null;
    target.llNotificationChat = null;
    target.toolbar = null;
    target.rvProduct = null;
    target.txtNoData = null;
    target.llProducts = null;
    target.etPromo = null;
    target.chkWallet = null;
    target.svMain = null;
    target.tvPlaceOrder = null;
    target.cvBottom = null;
    target.tvSubTotal = null;
    target.tvTotalDiscount = null;
    target.tvTotalVat = null;
    target.tvDelieveryCharge = null;
    target.tvGrandTotal = null;
    target.tvWallet = null;
    target.llDiscount = null;
    target.llVat = null;
    target.llDelivery = null;
    target.tvDate = null;
    target.ivCalendar = null;
    target.ivAddress = null;
    target.ivClock = null;
    target.tvTimePicker = null;
    target.llAddress = null;
    target.tvAddressNickName = null;
    target.tvFllAddress = null;
    target.tvBuyMore = null;
    target.txtWalletView = null;
    target.llSelectAddress = null;
    target.llSelectDeliveryDate = null;
    target.llSelectTime = null;
    target.txtPayableAmount = null;
    target.txtCart = null;
    target.llEmptyCart = null;
    target.llBottom = null;
    target.ivCart = null;
    target.txtApplyCode = null;
    target.txtApplyPromo = null;
    target.ivRemovePromo = null;
    target.llApplyPromo = null;
    target.llApply = null;
    target.llWalletComplete = null;
    target.cbPickup = null;
    target.tvAddressType = null;
    target.tvDeliveryDateType = null;
    target.tvTimeType = null;
    target.llDeliveryCharge = null;
    target.llWhats = null;
    target.mainLayout = null;
    target.linearLayout = null;
    target.tv_depositable_msg = null;

    // Removing the listener matters because each anonymous listener captures target. A view that
    // outlived unbind would otherwise still reach the activity through it.
    view7f08018f.setOnClickListener(null);
    // Dropping the saved reference lets the view be collected with its hierarchy; the pattern
    // repeats for each of the fourteen clickable views.
    view7f08018f = null;
    view7f080141.setOnClickListener(null);
    view7f080141 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f0803d1.setOnClickListener(null);
    view7f0803d1 = null;
    view7f080179.setOnClickListener(null);
    view7f080179 = null;
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f08017e.setOnClickListener(null);
    view7f08017e = null;
    view7f080370.setOnClickListener(null);
    view7f080370 = null;
    view7f080453.setOnClickListener(null);
    view7f080453 = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f080413.setOnClickListener(null);
    view7f080413 = null;
    // The last clickable view is detached the same way. The order of these pairs does not matter,
    // since each touches only its own view.
    view7f080197.setOnClickListener(null);
    view7f080197 = null;
  }
}
