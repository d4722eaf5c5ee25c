/*
 * Binds SubscriptionDetailActivity's view fields to views looked up by id under one root view. It
 * also routes thirteen clickable views to the activity's single onClick method. The constructor
 * does every lookup and listener setup at once, and each lookup throws if the id is missing or the
 * view has the wrong type. Each clickable view is also kept in a private field here. unbind() must
 * come after construction and may run only once: it nulls every bound field on the activity, then
 * removes each stored click listener.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.EditText;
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

import com.booking.rtlviewpager.RtlViewPager;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.MyNestedScrollView;

/**
 * Holds the activity until unbind(), plus one reference per view that was given a click listener,
 * so unbind can remove exactly those listeners and no others.
 */
public class SubscriptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind treats null as proof it already ran and
   * throws.
   */
  private SubscriptionDetailActivity target;

  /**
   * Views like this one are stored only so unbind() can clear their click listeners; the matching
   * activity fields are nulled separately.
   */
  private View ivNavIconView;

  private View rlNavIconView;

  private View flNotificationView;

  private View flShoppingCartView;

  private View ivProductImgView;

  private View llSelectAddressView;

  private View ivAddressView;

  private View ivRemovePromoView;

  private View txtApplyCodeView;

  private View tvAddToCartView;

  /**
   * Holds the view with id tv_buy_now, which fills the activity's tvPause field rather than a
   * field named after its id.
   */
  private View tvBuyNowView;

  private View tvSubscriptionView;

  private View tvGoToCartView;

  /**
   * Searches the activity window's decor view, so the activity's layout must already be set; any
   * id not found there makes this constructor throw.
   */
  public SubscriptionDetailActivity_ViewBinding(SubscriptionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order written, with no rollback: if a later lookup throws, the fields and
   * listeners set before it stay in place. target is final so the anonymous listeners below can
   * capture it.
   */
  public SubscriptionDetailActivity_ViewBinding(final SubscriptionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView only locates the view; the description names both the field and the onClick
    // method so a failure message points at this binding.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onClick'");
    // castView checks the type separately, so the same untyped reference can be stored below and
    // given a listener.
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    // Kept only so unbind() can detach this listener later.
    ivNavIconView = view;
    // DebouncingOnClickListener drops further clicks that arrive before its re-enable, posted to
    // the main thread, has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this class calls the same onClick, which must tell them apart by
        // the clicked view's id.
        target.onClick(clickedView);
      }
    });
    // Both the nav icon and its enclosing layout get listeners, so a tap on either one reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onClick'");
    target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    rlNavIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept in this class,
    // since there is no listener to remove later.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_notification, "field 'flNotification' and method 'onClick'");
    target.flNotification = Utils.castView(view, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    flNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_shopping_cart, "field 'flShoppingCart' and method 'onClick'");
    target.flShoppingCart = Utils.castView(view, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    flShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFreeType = Utils.findRequiredViewAsType(source, R.id.tv_free_type, "field 'tvFreeType'", TextView.class);
    // The main product image is clickable, unlike the image list and pager bound just below it.
    view = Utils.findRequiredView(source, R.id.iv_product_img, "field 'ivProductImg' and method 'onClick'");
    target.ivProductImg = Utils.castView(view, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    ivProductImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rvProductImages = Utils.findRequiredViewAsType(source, R.id.rv_product_images, "field 'rvProductImages'", RecyclerView.class);
    // The pager field is found by id vp_topSalons, so that id must stay in the layout under this
    // name or binding fails.
    target.vpProductImages = Utils.findRequiredViewAsType(source, R.id.vp_topSalons, "field 'vpProductImages'", RtlViewPager.class);
    target.viewPagerCountDots = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'viewPagerCountDots'", LinearLayout.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
    target.rlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_viewPager, "field 'rlViewPager'", RelativeLayout.class);
    target.llFav = Utils.findRequiredViewAsType(source, R.id.ll_fav, "field 'llFav'", LinearLayout.class);
    target.txtDeals = Utils.findRequiredViewAsType(source, R.id.txt_deals, "field 'txtDeals'", TextView.class);
    target.llDeals = Utils.findRequiredViewAsType(source, R.id.ll_deals, "field 'llDeals'", LinearLayout.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    // Quantity and promo inputs must be EditText in the layout; any other view type fails the cast
    // here.
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", EditText.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.ll_spinner, "field 'llSpinner'", LinearLayout.class);
    target.tvBags = Utils.findRequiredViewAsType(source, R.id.tv_bags, "field 'tvBags'", TextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.txtProductUnit = Utils.findRequiredViewAsType(source, R.id.txt_product_unit, "field 'txtProductUnit'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'txtProductPrice'", TextView.class);
    target.txtProductPriceOriginal = Utils.findRequiredViewAsType(source, R.id.txt_product_price_original, "field 'txtProductPriceOriginal'", TextView.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    target.tvAddressNickName = Utils.findRequiredViewAsType(source, R.id.tv_address_nick_name, "field 'tvAddressNickName'", TextView.class);
    target.tvFullAddress = Utils.findRequiredViewAsType(source, R.id.tv_full_address, "field 'tvFullAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onClick'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both the address row and its icon forward to onClick, so either view can trigger the address
    // action.
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onClick'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    target.txtApplyPromo = Utils.findRequiredViewAsType(source, R.id.txt_apply_promo, "field 'txtApplyPromo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_remove_promo, "field 'ivRemovePromo' and method 'onClick'");
    target.ivRemovePromo = Utils.castView(view, R.id.iv_remove_promo, "field 'ivRemovePromo'", ImageView.class);
    ivRemovePromoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llApplyPromo = Utils.findRequiredViewAsType(source, R.id.ll_apply_promo, "field 'llApplyPromo'", LinearLayout.class);
    target.etPromo = Utils.findRequiredViewAsType(source, R.id.et_promo, "field 'etPromo'", EditText.class);
    // The apply-code text view is clickable, while the promo text field is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.txt_apply_code, "field 'txtApplyCode' and method 'onClick'");
    target.txtApplyCode = Utils.castView(view, R.id.txt_apply_code, "field 'txtApplyCode'", TextView.class);
    txtApplyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    // txtTotal comes from id tv_total, a different view from the tv_sub_total and tv_grand_total
    // bindings further down.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'txtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart' and method 'onClick'");
    target.tvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextView.class);
    tvAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The description strings name tvPause because that is the field being filled, even though the
    // id is tv_buy_now.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvPause' and method 'onClick'");
    target.tvPause = Utils.castView(view, R.id.tv_buy_now, "field 'tvPause'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscription, "field 'tvSubscription' and method 'onClick'");
    target.tvSubscription = Utils.castView(view, R.id.tv_subscription, "field 'tvSubscription'", TextView.class);
    tvSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llSubscription = Utils.findRequiredViewAsType(source, R.id.ll_subscription, "field 'llSubscription'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_to_cart, "field 'tvGoToCart' and method 'onClick'");
    target.tvGoToCart = Utils.castView(view, R.id.tv_go_to_cart, "field 'tvGoToCart'", TextView.class);
    tvGoToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // sScroll must be the app's MyNestedScrollView in the layout; a plain scroll view fails the
    // type check.
    target.sScroll = Utils.findRequiredViewAsType(source, R.id.sScroll, "field 'sScroll'", MyNestedScrollView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvTotalDiscount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.tvDelieveryCharge = Utils.findRequiredViewAsType(source, R.id.tv_delievery_charge, "field 'tvDelieveryCharge'", TextView.class);
    target.llDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.ll_delivery_charge, "field 'llDeliveryCharge'", LinearLayout.class);
    target.tvTotalVat = Utils.findRequiredViewAsType(source, R.id.tv_total_vat, "field 'tvTotalVat'", TextView.class);
    target.llVat = Utils.findRequiredViewAsType(source, R.id.ll_vat, "field 'llVat'", LinearLayout.class);
    target.llPromo = Utils.findRequiredViewAsType(source, R.id.ll_promo, "field 'llPromo'", LinearLayout.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tvGrandTotal'", TextView.class);
    target.ivFreeProduct = Utils.findRequiredViewAsType(source, R.id.iv_free_product, "field 'ivFreeProduct'", ImageView.class);
    target.tvFreeProduct = Utils.findRequiredViewAsType(source, R.id.tv_free_product, "field 'tvFreeProduct'", TextView.class);
    target.tvFreePrice = Utils.findRequiredViewAsType(source, R.id.tv_free_price, "field 'tvFreePrice'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
    target.tvDepositableMsg = Utils.findRequiredViewAsType(source, R.id.tv_depositable_msg, "field 'tvDepositableMsg'", TextView.class);
    // ll_whatsup must be a FrameLayout, unlike every other ll_ id bound here, which is cast to
    // LinearLayout.
    target.llWhats = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhats'", FrameLayout.class);
  }

  /**
   * Takes a local copy of target first so the null check and all clearing work on one reference.
   */
  @Override
  public void unbind() {
    SubscriptionDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so once this line runs, a later call to unbind throws.
    this.target = null;

    // Nulls every activity field set in the constructor; activity code that reads these fields
    // after unbind gets null, not a stale view.
    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtHeader = null;
    target.ivLogo = null;
    target.txtNotificationCount = null;
    target.flNotification = null;
    target.ivCart = null;
    target.tvShoppingCart = null;
    target.flShoppingCart = null;
    target.llNotificationChat = null;
    target.toolbar = null;
    target.tvFreeType = null;
    target.ivProductImg = null;
    target.rvProductImages = null;
    target.vpProductImages = null;
    target.viewPagerCountDots = null;
    target.viewPagerIndicator = null;
    target.rlViewPager = null;
    target.llFav = null;
    target.txtDeals = null;
    target.llDeals = null;
    target.tvSub = null;
    target.etQty = null;
    target.tvPlus = null;
    target.llSpinner = null;
    target.tvBags = null;
    target.txtProductName = null;
    target.txtProductUnit = null;
    target.txtProductPrice = null;
    target.txtProductPriceOriginal = null;
    target.tvAddressType = null;
    target.tvAddressNickName = null;
    target.tvFullAddress = null;
    target.llAddress = null;
    target.llSelectAddress = null;
    target.ivAddress = null;
    target.tvDelivery = null;
    target.txtApplyPromo = null;
    target.ivRemovePromo = null;
    target.llApplyPromo = null;
    target.etPromo = null;
    target.txtApplyCode = null;
    target.llApply = null;
    target.txtTotal = null;
    target.tvAddToCart = null;
    target.tvPause = null;
    target.tvSubscription = null;
    target.llSubscription = null;
    target.tvGoToCart = null;
    target.sScroll = null;
    target.tvSubTotal = null;
    target.tvTotalDiscount = null;
    target.llDiscount = null;
    target.tvDelieveryCharge = null;
    target.llDeliveryCharge = null;
    target.tvTotalVat = null;
    target.llVat = null;
    target.llPromo = null;
    target.tvGrandTotal = null;
    target.ivFreeProduct = null;
    target.tvFreeProduct = null;
    target.tvFreePrice = null;
    target.tvDetail = null;
    target.llComplete = null;
    target.cvMain = null;
    target.tvDepositableMsg = null;
    target.llWhats = null;

    // Each stored view is non-null here, because a constructor that failed partway never returned
    // a binding to unbind; removing the listener stops the view from calling back into the
    // activity.
    ivNavIconView.setOnClickListener(null);
    // Dropping the reference after detaching lets the view be collected independently of this
    // binding.
    ivNavIconView = null;
    rlNavIconView.setOnClickListener(null);
    rlNavIconView = null;
    flNotificationView.setOnClickListener(null);
    flNotificationView = null;
    flShoppingCartView.setOnClickListener(null);
    flShoppingCartView = null;
    ivProductImgView.setOnClickListener(null);
    ivProductImgView = null;
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
    ivRemovePromoView.setOnClickListener(null);
    ivRemovePromoView = null;
    txtApplyCodeView.setOnClickListener(null);
    txtApplyCodeView = null;
    tvAddToCartView.setOnClickListener(null);
    tvAddToCartView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
    tvSubscriptionView.setOnClickListener(null);
    tvSubscriptionView = null;
    tvGoToCartView.setOnClickListener(null);
    tvGoToCartView = null;
  }
}
