/*
 * Binds an AddMoneyActivity to its layout. The constructor finds each required view by id and
 * assigns it to the activity's field with that field's type. For seven views it also attaches a
 * listener that forwards clicks to the activity's single onViewClicked. Two of those, ll_add_money
 * and ll_e_wallet, have no field on the activity and are held here only for their listener. unbind
 * may run once: it nulls the activity's fields, then detaches and drops each listener. The content
 * must be set before construction, since a missing id or a wrong view type throws.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.customviews.CustomTextView;
import com.jalrinor.agrivita.utils.MyNestedScrollView;

public class AddMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AddMoneyActivity target;

  /**
   * Views that carry a click listener, kept so unbind can clear it; for ll_add_money and
   * ll_e_wallet these are the only references.
   */
  private View ivNavIconView;

  private View ivRemovePromoView;

  private View txtApplyCodeView;

  private View llUseOtherCardView;

  private View tvContinueView;

  private View llAddMoneyView;

  private View llEWalletView;

  /**
   * The window's decor view is the search root, so ids from both the toolbar and the content area
   * are found.
   */
  public AddMoneyActivity_ViewBinding(AddMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddMoneyActivity_ViewBinding(final AddMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Only the icon forwards clicks on this screen; rlNavIcon below is bound as a plain field
    // without a listener.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    ivNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNavIcon = Utils.findRequiredViewAsType(source, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtCart = Utils.findRequiredViewAsType(source, R.id.txt_cart, "field 'txtCart'", TextView.class);
    target.txtPayablePrice = Utils.findRequiredViewAsType(source, R.id.txt_payable_price, "field 'txtPayablePrice'", TextView.class);
    target.llPayable = Utils.findRequiredViewAsType(source, R.id.ll_payable, "field 'llPayable'", LinearLayout.class);
    target.txtWalletBal = Utils.findRequiredViewAsType(source, R.id.txt_wallet_bal, "field 'txtWalletBal'", TextView.class);
    // etAmount is cast only to TextView, so any TextView subclass at this id passes, EditText
    // included; code that needs EditText methods must cast again.
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", TextView.class);
    target.txtApplyPromo = Utils.findRequiredViewAsType(source, R.id.txt_apply_promo, "field 'txtApplyPromo'", TextView.class);
    // The remove-promo icon and the apply-code text both go through onViewClicked, which must
    // branch on the view to tell them apart from the other five clickable views.
    view = Utils.findRequiredView(source, R.id.iv_remove_promo, "field 'ivRemovePromo' and method 'onViewClicked'");
    target.ivRemovePromo = Utils.castView(view, R.id.iv_remove_promo, "field 'ivRemovePromo'", ImageView.class);
    ivRemovePromoView = view;
    // The debouncing listener drops a click that comes before the previous one has been handled on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llApplyPromo = Utils.findRequiredViewAsType(source, R.id.ll_apply_promo, "field 'llApplyPromo'", LinearLayout.class);
    target.etPromo = Utils.findRequiredViewAsType(source, R.id.et_promo, "field 'etPromo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_apply_code, "field 'txtApplyCode' and method 'onViewClicked'");
    target.txtApplyCode = Utils.castView(view, R.id.txt_apply_code, "field 'txtApplyCode'", TextView.class);
    txtApplyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.tvSaveCard = Utils.findRequiredViewAsType(source, R.id.tv_save_card, "field 'tvSaveCard'", TextView.class);
    target.cvCardList = Utils.findRequiredViewAsType(source, R.id.cv_card_list, "field 'cvCardList'", CardView.class);
    target.rvCardList = Utils.findRequiredViewAsType(source, R.id.rvCardList, "field 'rvCardList'", RecyclerView.class);
    target.tvAnotherCart = Utils.findRequiredViewAsType(source, R.id.tv_another_cart, "field 'tvAnotherCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_use_other_card, "field 'llUseOtherCard' and method 'onViewClicked'");
    target.llUseOtherCard = Utils.castView(view, R.id.ll_use_other_card, "field 'llUseOtherCard'", LinearLayout.class);
    llUseOtherCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // svMain and tvEwalletAccount use app classes, so the layout must declare those classes or a
    // subclass; a plain TextView at the tvEwalletAccount id, for example, would fail the cast.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", MyNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    tvContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWhatsup = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhatsup'", FrameLayout.class);
    // rgGatewaySelector, rbEwallet and the phone-number views get no listener here; any reaction
    // to their changes must be wired up by the activity itself.
    target.rgGatewaySelector = Utils.findRequiredViewAsType(source, R.id.rgGatewaySelector, "field 'rgGatewaySelector'", RadioGroup.class);
    target.ll_phone_number = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'll_phone_number'", LinearLayout.class);
    target.edt_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edt_mobile_number'", EditText.class);
    target.rbEwallet = Utils.findRequiredViewAsType(source, R.id.rbEwallet, "field 'rbEwallet'", RadioButton.class);
    target.tvEwalletAccount = Utils.findRequiredViewAsType(source, R.id.tvEwalletAccount, "field 'tvEwalletAccount'", CustomTextView.class);
    // The description names only the method, since the activity has no field for this view; a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.ll_add_money, "method 'onViewClicked'");
    llAddMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_e_wallet, "method 'onViewClicked'");
    llEWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMoneyActivity target = this.target;
    // The first call sets target to null, so a second call throws instead of touching a stale
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields read null, so callbacks that run after unbind must
    // check before using them.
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
    target.txtCart = null;
    target.txtPayablePrice = null;
    target.llPayable = null;
    target.txtWalletBal = null;
    target.etAmount = null;
    target.txtApplyPromo = null;
    target.ivRemovePromo = null;
    target.llApplyPromo = null;
    target.etPromo = null;
    target.txtApplyCode = null;
    target.llApply = null;
    target.tvSaveCard = null;
    target.cvCardList = null;
    target.rvCardList = null;
    target.tvAnotherCart = null;
    target.llUseOtherCard = null;
    target.svMain = null;
    target.tvContinue = null;
    target.llWhatsup = null;
    target.rgGatewaySelector = null;
    target.ll_phone_number = null;
    target.edt_mobile_number = null;
    target.rbEwallet = null;
    target.tvEwalletAccount = null;

    // Each anonymous listener captured the activity; clearing it stops a view that outlives this
    // binding from calling back in. The constructor sets all seven fields whenever it completes.
    ivNavIconView.setOnClickListener(null);
    ivNavIconView = null;
    ivRemovePromoView.setOnClickListener(null);
    ivRemovePromoView = null;
    txtApplyCodeView.setOnClickListener(null);
    txtApplyCodeView = null;
    llUseOtherCardView.setOnClickListener(null);
    llUseOtherCardView = null;
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
    // These two fields are the only references this class holds to those views, so dropping them
    // ends the binding's hold on them.
    llAddMoneyView.setOnClickListener(null);
    llAddMoneyView = null;
    llEWalletView.setOnClickListener(null);
    llEWalletView = null;
  }
}
