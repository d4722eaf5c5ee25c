/*
 * Binds the views of an EditSubscriptionActivity layout to the activity's fields and sends clicks
 * on eight views to the activity's single onClick(View) handler. The constructor finds each view
 * by id through ButterKnife's Utils helpers, which throw if a required view is missing or has the
 * wrong type. It keeps the target and the eight clickable views in fields so that unbind can later
 * clear the activity's view fields and detach every listener. The onClick handler tells the views
 * apart by the View it receives, and unbind may run only once per binding.
 */
package com.jalrinor.agrivita.activties;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;
import com.jalrinor.agrivita.R;

/**
 * Holds the binding state for one activity instance; the activity's bound fields are valid between
 * construction and unbind.
 */
public class EditSubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null and treats a null value as an
   * earlier unbind.
   */
  private EditSubscriptionActivity target;

  /**
   * Each of these view fields holds a view that got a click listener, so unbind can detach it even
   * when the activity has no field for that view, as with the nav icon.
   */
  private View viewIvNavIcon;

  private View viewFlNotification;

  private View viewTvSaveSubscription;

  private View viewFlShoppingCart;

  private View viewIvProductImg;

  private View viewTvPause;

  private View viewLlSelectAddress;

  private View viewIvAddress;

  /**
   * Searches the window's decor view, so the whole activity hierarchy is scanned; the content
   * layout must already be set, or the first required lookup fails.
   */
  public EditSubscriptionActivity_ViewBinding(EditSubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditSubscriptionActivity_ViewBinding(final EditSubscriptionActivity target, View source) {
    this.target = target;

    // This local is reused for each view that gets both a field and a listener, or only a
    // listener, before it is copied into its matching view field.
    View view;
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    // The description names both the field and the method so that a failed lookup reports every
    // binding that depended on this id; the cast runs as a separate step because the same uncast
    // view also receives the listener.
    view = Utils.findRequiredView(source, R.id.fl_notification, "field 'flNotification' and method 'onClick'");
    target.flNotification = Utils.castView(view, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    viewFlNotification = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable has been posted
    // to the main thread, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler, passing itself, so the activity must branch
        // on v's id to choose the action.
        target.onClick(v);
      }
    });
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_shopping_cart, "field 'flShoppingCart' and method 'onClick'");
    target.flShoppingCart = Utils.castView(view, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    viewFlShoppingCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFreeType = Utils.findRequiredViewAsType(source, R.id.tv_free_type, "field 'tvFreeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_product_img, "field 'ivProductImg' and method 'onClick'");
    target.ivProductImg = Utils.castView(view, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    viewIvProductImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvProductImages = Utils.findRequiredViewAsType(source, R.id.rv_product_images, "field 'rvProductImages'", RecyclerView.class);
    // The field is filled from R.id.vp_topSalons; the lookup uses that id, not the field name, so
    // renaming the field leaves the id unchanged.
    target.vpProductImages = Utils.findRequiredViewAsType(source, R.id.vp_topSalons, "field 'vpProductImages'", RtlViewPager.class);
    target.viewPagerCountDots = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'viewPagerCountDots'", LinearLayout.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", EditText.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.tvBags = Utils.findRequiredViewAsType(source, R.id.tv_bags, "field 'tvBags'", TextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.txtProductUnit = Utils.findRequiredViewAsType(source, R.id.txt_product_unit, "field 'txtProductUnit'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'txtProductPrice'", TextView.class);
    target.txtProductPriceOriginal = Utils.findRequiredViewAsType(source, R.id.txt_product_price_original, "field 'txtProductPriceOriginal'", TextView.class);
    target.tvAddressNickName = Utils.findRequiredViewAsType(source, R.id.tv_address_nick_name, "field 'tvAddressNickName'", TextView.class);
    target.tvFullAddress = Utils.findRequiredViewAsType(source, R.id.tv_full_address, "field 'tvFullAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    // txtTotal is looked up under R.id.tv_total, so the field name and the id do not match.
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'txtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pause_active_subscription, "field 'tvPause' and method 'onClick'");
    target.tvPause = Utils.castView(view, R.id.tv_pause_active_subscription, "field 'tvPause'", TextView.class);
    viewTvPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", TextView.class);
    target.tvTotalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tvTotalDiscount'", TextView.class);
    target.tvTotalVat = Utils.findRequiredViewAsType(source, R.id.tv_total_vat, "field 'tvTotalVat'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tv_grand_total, "field 'tvGrandTotal'", TextView.class);
    target.ivFreeProduct = Utils.findRequiredViewAsType(source, R.id.iv_free_product, "field 'ivFreeProduct'", ImageView.class);
    target.tvFreeProduct = Utils.findRequiredViewAsType(source, R.id.tv_free_product, "field 'tvFreeProduct'", TextView.class);
    target.tvFreePrice = Utils.findRequiredViewAsType(source, R.id.tv_free_price, "field 'tvFreePrice'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    // The view with id ll_whatsup must be a FrameLayout or a subclass, or the typed lookup throws
    // at construction.
    target.llWhats = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhats'", FrameLayout.class);
    // From here on the views are bound for clicks only; the activity gets no field for them, so
    // the binding's own field is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "method 'onClick'");
    viewIvNavIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'onClick'");
    viewLlSelectAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_subscription, "method 'onClick'");
    viewTvSaveSubscription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onClick'");
    viewIvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditSubscriptionActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call hits the guard above, even if a step
    // below throws.
    this.target = null;

    // Setting these to null leaves the activity with no references to views from the released
    // layout; code that reads these fields after unbind gets null.
    target.txtHeader = null;
    target.txtNotificationCount = null;
    target.flNotification = null;
    target.tvShoppingCart = null;
    target.flShoppingCart = null;
    target.tvFreeType = null;
    target.ivProductImg = null;
    target.rvProductImages = null;
    target.vpProductImages = null;
    target.viewPagerCountDots = null;
    target.tvSub = null;
    target.etQty = null;
    target.tvPlus = null;
    target.tvBags = null;
    target.txtProductName = null;
    target.txtProductUnit = null;
    target.txtProductPrice = null;
    target.txtProductPriceOriginal = null;
    target.tvAddressNickName = null;
    target.tvFullAddress = null;
    target.llAddress = null;
    target.tvDelivery = null;
    target.txtTotal = null;
    target.tvPause = null;
    target.tvSubTotal = null;
    target.tvTotalDiscount = null;
    target.tvTotalVat = null;
    target.tvGrandTotal = null;
    target.ivFreeProduct = null;
    target.tvFreeProduct = null;
    target.tvFreePrice = null;
    target.tvDetail = null;
    target.llComplete = null;
    target.cvMain = null;
    target.llDiscount = null;
    target.llWhats = null;

    // Each anonymous listener captured target, so detaching it stops the view from keeping the
    // activity reachable or calling onClick after unbind.
    viewFlNotification.setOnClickListener(null);
    viewFlNotification = null;
    viewFlShoppingCart.setOnClickListener(null);
    viewFlShoppingCart = null;
    viewIvProductImg.setOnClickListener(null);
    viewIvProductImg = null;
    viewTvPause.setOnClickListener(null);
    viewTvPause = null;
    viewIvNavIcon.setOnClickListener(null);
    viewIvNavIcon = null;
    viewLlSelectAddress.setOnClickListener(null);
    viewLlSelectAddress = null;
    viewTvSaveSubscription.setOnClickListener(null);
    viewTvSaveSubscription = null;
    viewIvAddress.setOnClickListener(null);
    viewIvAddress = null;
  }
}
