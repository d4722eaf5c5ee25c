/*
 * Connects EditOrderActivity's layout to its @BindView fields. Clicks on four views (both
 * navigation views, the save text and the address selector) go to its onViewClicked(View), each
 * through a debouncing listener. Each lookup throws if the id is absent or the view has another
 * class, and the message names the field. The clickable views are also kept in private fields, so
 * unbind can detach their listeners after clearing the activity's fields. unbind may run only
 * once.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class EditOrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws on it.
   */
  private EditOrderActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners.
   */
  private View ivNavIconView;

  private View rlNavIconView;

  private View tvSaveView;

  private View llSelectAddressView;

  /**
   * Binds against the whole window's decor view, so the content view must already be in place.
   */
  public EditOrderActivity_ViewBinding(EditOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditOrderActivity_ViewBinding(final EditOrderActivity target, View source) {
    this.target = target;

    View view;
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    // Found untyped first, so one View both fills ivNavIcon and gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    ivNavIconView = view;
    // A repeat click that arrives before the listener's re-enable runs on the main thread is
    // ignored. The activity's switch tells the views apart by p0's id.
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
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvTotalDiscount'", TextView.class);
    target.tvTotalVat = Utils.findRequiredViewAsType(source, R.id.tv_total_vat, "field 'tvTotalVat'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tvGrandTotal'", TextView.class);
    target.tvDelieveryCharge = Utils.findRequiredViewAsType(source, R.id.tv_delievery_charge, "field 'tvDelieveryCharge'", TextView.class);
    target.llDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.ll_delivery_charge, "field 'llDeliveryCharge'", LinearLayout.class);
    target.tvAddressNickName = Utils.findRequiredViewAsType(source, R.id.tv_address_nick_name, "field 'tvAddressNickName'", TextView.class);
    target.tvFullAddress = Utils.findRequiredViewAsType(source, R.id.tv_full_address, "field 'tvFullAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_select_address has no activity field. Only this binding holds it, for its click listener,
    // which reaches the address case of onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'onViewClicked'");
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local before the field is nulled, so the guard and the clearing below use the
    // same instance.
    EditOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views of the bound layout.
    target.txtHeader = null;
    target.llNotificationChat = null;
    target.rvProduct = null;
    target.ivCart = null;
    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.tvSubTotal = null;
    target.tvTotalDiscount = null;
    target.tvTotalVat = null;
    target.tvGrandTotal = null;
    target.tvDelieveryCharge = null;
    target.llDeliveryCharge = null;
    target.tvAddressNickName = null;
    target.tvFullAddress = null;
    target.llAddress = null;
    target.tvSave = null;

    // Each listener captures the activity through target, so it is detached before the view
    // reference is forgotten.
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
  }
}
