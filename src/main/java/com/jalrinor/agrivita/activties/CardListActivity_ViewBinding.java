/*
 * Connects a CardListActivity to the views of its layout. The constructor finds each required view
 * by resource id, checks and casts it to the field's type, and stores it in the activity. Nine of
 * the views also get a debouncing click listener, and every one of those listeners forwards to the
 * activity's single onViewClicked handler. Those nine views are also kept in this object's own
 * fields, so that unbind can detach their listeners after it has nulled every activity field;
 * unbind may run only once.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

/**
 * CardListActivity Binding Class
 */
public class CardListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a null value here marks
   * the bindings as already cleared.
   */
  private CardListActivity target;

  /**
   * Each of these nine fields holds a view that got a click listener. They are kept apart from the
   * activity's fields so that unbind can still reach the views after it has nulled those fields.
   */
  private View ivNavIconClickView;
  private View txtWalletViewClickView;
  private View tvContinueClickView;
  private View llUseOtherCardClickView;
  private View ivRemovePromoClickView;
  private View txtApplyCodeClickView;
  private View txtCashClickView;
  private View tvAmountClickView;
  /**
   * Holds the view with id ll_e_wallet, which the activity also keeps in its ll_e_wallet field.
   */
  private View llENWalletClickView;

  /**
   * Binds against the window's decor view, so the activity must already have set its content view;
   * otherwise the required lookups find nothing and fail.
   */
  public CardListActivity_ViewBinding(CardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below is searched for under source. A missing id, or a view whose class does not
   * match the field type, makes the Utils lookup throw, so the layout and the activity's field
   * types must agree.
   */
  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so an error for a missing view
    // tells which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onViewClicked'");
    // castView checks the found view against ImageView before it is stored; a view of another
    // class throws here instead of failing later in the activity.
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    // Kept only so that unbind can remove the listener.
    ivNavIconClickView = view;
    // The debouncing listener filters out rapid repeated clicks before doClick runs, so one quick
    // double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this handler, so onViewClicked must tell them apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType only fill a field and get no listener, so unbind has
    // nothing to detach for them.
    target.rlNavIcon = Utils.findRequiredViewAsType(source, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    // The field is cast to FrameLayout, so the element with id ll_whatsup in the layout must be a
    // FrameLayout or this lookup throws.
    target.llWhats = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhats'", FrameLayout.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.flShoppingCart = Utils.findRequiredViewAsType(source, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chkWallet = Utils.findRequiredViewAsType(source, R.id.chk_wallet, "field 'chkWallet'", RadioButton.class);
    target.chkCash = Utils.findRequiredViewAsType(source, R.id.chk_cash, "field 'chkCash'", RadioButton.class);
    // The wallet label is clickable on its own, apart from the chkWallet radio button bound above,
    // which gets no listener here.
    view = Utils.findRequiredView(source, R.id.txt_wallet_view, "field 'txtWalletView' and method 'onViewClicked'");
    target.txtWalletView = Utils.castView(view, R.id.txt_wallet_view, "field 'txtWalletView'", TextView.class);
    txtWalletViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSaveCard = Utils.findRequiredViewAsType(source, R.id.tv_save_card, "field 'tvSaveCard'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_card_list, "field 'cardView'", CardView.class);
    target.rvCardList = Utils.findRequiredViewAsType(source, R.id.rvCardList, "field 'rvCardList'", RecyclerView.class);
    target.tvAnotherCart = Utils.findRequiredViewAsType(source, R.id.tv_another_cart, "field 'tvAnotherCart'", TextView.class);
    // The continue button goes through the same shared handler as every other clickable view.
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    tvContinueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtCart = Utils.findRequiredViewAsType(source, R.id.txt_cart, "field 'txtCart'", TextView.class);
    target.txtPayablePrice = Utils.findRequiredViewAsType(source, R.id.txt_payable_price, "field 'txtPayablePrice'", TextView.class);
    target.llPayable = Utils.findRequiredViewAsType(source, R.id.ll_payable, "field 'llPayable'", LinearLayout.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_use_other_card, "field 'llUseOtherCard' and method 'onViewClicked'");
    target.llUseOtherCard = Utils.castView(view, R.id.ll_use_other_card, "field 'llUseOtherCard'", LinearLayout.class);
    llUseOtherCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtApplyPromo = Utils.findRequiredViewAsType(source, R.id.txt_apply_promo, "field 'txtApplyPromo'", TextView.class);
    // The remove-promo icon is bound and listened to like the other clickable views; whether it is
    // shown is left to the activity.
    view = Utils.findRequiredView(source, R.id.iv_remove_promo, "field 'ivRemovePromo' and method 'onViewClicked'");
    target.ivRemovePromo = Utils.castView(view, R.id.iv_remove_promo, "field 'ivRemovePromo'", ImageView.class);
    ivRemovePromoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llApplyPromo = Utils.findRequiredViewAsType(source, R.id.ll_apply_promo, "field 'llApplyPromo'", LinearLayout.class);
    target.etPromo = Utils.findRequiredViewAsType(source, R.id.et_promo, "field 'etPromo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_apply_code, "field 'txtApplyCode' and method 'onViewClicked'");
    target.txtApplyCode = Utils.castView(view, R.id.txt_apply_code, "field 'txtApplyCode'", TextView.class);
    txtApplyCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field keeps its underscore name txt_cash, and the description string uses the same name,
    // so error messages match the activity's field.
    view = Utils.findRequiredView(source, R.id.txt_cash, "field 'txt_cash' and method 'onViewClicked'");
    target.txt_cash = Utils.castView(view, R.id.txt_cash, "field 'txt_cash'", TextView.class);
    txtCashClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.cvPromo = Utils.findRequiredViewAsType(source, R.id.cv_promo, "field 'cvPromo'", CardView.class);
    // svMain is bound as the app's own MyNestedScrollView type, so the layout element must be that
    // class and not a plain scroll view.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", MyNestedScrollView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount' and method 'onViewClicked'");
    target.tvAmount = Utils.castView(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    tvAmountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAddMoney = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'llAddMoney'", LinearLayout.class);
    target.cvAddMoney = Utils.findRequiredViewAsType(source, R.id.cv_add_money, "field 'cvAddMoney'", CardView.class);
    target.txtWallet = Utils.findRequiredViewAsType(source, R.id.txt_wallet, "field 'txtWallet'", TextView.class);
    target.ll_phone_number = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'll_phone_number'", LinearLayout.class);
    target.edt_mobile_number = Utils.findRequiredViewAsType(source, R.id.edt_mobile_number, "field 'edt_mobile_number'", EditText.class);
    // Bound as CustomTextView, so a plain TextView at this id would fail the type check.
    target.tvEwalletAccount = Utils.findRequiredViewAsType(source, R.id.tvEwalletAccount, "field 'tvEwalletAccount'", CustomTextView.class);
    target.chk_ewallet = Utils.findRequiredViewAsType(source, R.id.chk_ewallet, "field 'chk_ewallet'", RadioButton.class);
    // The e-wallet row is clickable as a whole, while the chk_ewallet radio button inside it gets
    // no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_e_wallet, "field 'll_e_wallet' and method 'onViewClicked'");
    target.ll_e_wallet = Utils.castView(view, R.id.ll_e_wallet, "field 'll_e_wallet'", LinearLayout.class);
    llENWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so that the activity's fields can still be cleared after this.target
    // has been set to null.
    CardListActivity target = this.target;
    // A second call to unbind finds target already null and throws, which catches a double
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so that any later call to unbind hits the check above.
    this.target = null;

    // Nulling each bound field stops the activity from holding views from the torn-down layout.
    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtHeader = null;
    target.txtNotificationCount = null;
    target.flNotification = null;
    target.llWhats = null;
    target.ivCart = null;
    target.tvShoppingCart = null;
    target.flShoppingCart = null;
    target.llNotificationChat = null;
    target.toolbar = null;
    target.chkWallet = null;
    target.chkCash = null;
    target.txtWalletView = null;
    target.tvSaveCard = null;
    target.cardView = null;
    target.rvCardList = null;
    target.tvAnotherCart = null;
    target.tvContinue = null;
    target.txtCart = null;
    target.txtPayablePrice = null;
    target.llPayable = null;
    target.llWallet = null;
    target.llUseOtherCard = null;
    target.txtApplyPromo = null;
    target.ivRemovePromo = null;
    target.llApplyPromo = null;
    target.etPromo = null;
    target.txtApplyCode = null;
    target.txt_cash = null;
    target.llApply = null;
    target.cvPromo = null;
    target.svMain = null;
    target.etAmount = null;
    target.tvAmount = null;
    target.llAddMoney = null;
    target.cvAddMoney = null;
    target.txtWallet = null;
    target.ll_phone_number = null;
    target.edt_mobile_number = null;
    target.tvEwalletAccount = null;
    target.chk_ewallet = null;
    target.ll_e_wallet = null;

    // Listeners are removed through the stored views, because the activity's fields have just been
    // nulled. Each listener captures the activity, so clearing it breaks the link from the view
    // back to the activity.
    ivNavIconClickView.setOnClickListener(null);
    ivNavIconClickView = null;
    txtWalletViewClickView.setOnClickListener(null);
    txtWalletViewClickView = null;
    tvContinueClickView.setOnClickListener(null);
    tvContinueClickView = null;
    llUseOtherCardClickView.setOnClickListener(null);
    llUseOtherCardClickView = null;
    ivRemovePromoClickView.setOnClickListener(null);
    ivRemovePromoClickView = null;
    txtApplyCodeClickView.setOnClickListener(null);
    txtApplyCodeClickView = null;
    txtCashClickView.setOnClickListener(null);
    txtCashClickView = null;
    tvAmountClickView.setOnClickListener(null);
    tvAmountClickView = null;
    // The e-wallet row is the last listener detached, and after it this binding holds no more
    // references.
    llENWalletClickView.setOnClickListener(null);
    llENWalletClickView = null;
  }
}
