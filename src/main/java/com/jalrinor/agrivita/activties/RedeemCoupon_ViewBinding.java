/*
 * Connects a RedeemCoupon screen to its layout. The constructor looks up each required view and
 * stores it in the matching field of the target. Clicks on four views are routed to the target's
 * onViewClicked. The binding keeps its own references to those four clickable views so that unbind
 * can detach their listeners; unbind may run only once, and after it the target's view fields are
 * null.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;

public class RedeemCoupon_ViewBinding implements Unbinder {
  private RedeemCoupon target;

  private View llUseOtherCardView;

  private View txtApplyCodeView;

  private View ivRemovePromoView;

  /**
   * The nav icon has no field on the target, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View ivNavIconView;

  public RedeemCoupon_ViewBinding(RedeemCoupon target) {
    // Searches from the window's decor view, so every id must exist in the activity's content and
    // the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RedeemCoupon_ViewBinding(final RedeemCoupon target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field if the id is absent
    // from source, and the typed and cast forms also throw if the view is of another class, so a
    // layout mismatch fails here.
    target.etPromo = Utils.findRequiredViewAsType(source, R.id.et_promo, "field 'etPromo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_use_other_card, "field 'llUseOtherCard' and method 'onViewClicked'");
    target.llUseOtherCard = Utils.castView(view, R.id.ll_use_other_card, "field 'llUseOtherCard'", LinearLayout.class);
    llUseOtherCardView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onViewClicked once; the clicked view is passed so the target can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.fl_notification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'fl_notification'", FrameLayout.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_apply_code, "field 'txtApplyCode' and method 'onViewClicked'");
    target.txtApplyCode = Utils.castView(view, R.id.txt_apply_code, "field 'txtApplyCode'", TextView.class);
    txtApplyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove_promo, "field 'ivRemovePromo' and method 'onViewClicked'");
    target.ivRemovePromo = Utils.castView(view, R.id.iv_remove_promo, "field 'ivRemovePromo'", ImageView.class);
    ivRemovePromoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPromoCode = Utils.findRequiredViewAsType(source, R.id.tvPromoCode, "field 'tvPromoCode'", TextView.class);
    target.txtApplyPromo = Utils.findRequiredViewAsType(source, R.id.txt_apply_promo, "field 'txtApplyPromo'", TextView.class);
    target.llApplyPromo = Utils.findRequiredViewAsType(source, R.id.ll_apply_promo, "field 'llApplyPromo'", LinearLayout.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.ll_whatsup = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'll_whatsup'", FrameLayout.class);
    target.tvVeoliaTexts = Utils.findRequiredViewAsType(source, R.id.tvVeoliaTexts, "field 'tvVeoliaTexts'", TextView.class);
    // Looked up only for its click handler and assigned to no target field.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "method 'onViewClicked'");
    ivNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RedeemCoupon target = this.target;
    // Because target is nulled just below, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPromo = null;
    target.llUseOtherCard = null;
    target.txtHeader = null;
    target.fl_notification = null;
    target.flShoppingCart = null;
    target.txtApplyCode = null;
    target.ivRemovePromo = null;
    target.tvPromoCode = null;
    target.txtApplyPromo = null;
    target.llApplyPromo = null;
    target.llApply = null;
    target.ll_whatsup = null;
    target.tvVeoliaTexts = null;

    // Removing the listeners keeps a later click from calling onViewClicked on a target whose view
    // fields are now null.
    llUseOtherCardView.setOnClickListener(null);
    llUseOtherCardView = null;
    txtApplyCodeView.setOnClickListener(null);
    txtApplyCodeView = null;
    ivRemovePromoView.setOnClickListener(null);
    ivRemovePromoView = null;
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
  }
}
