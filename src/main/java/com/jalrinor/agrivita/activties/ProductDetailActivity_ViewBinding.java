/*
 * Wires the views of the product detail screen into fields of a ProductDetailActivity and routes
 * taps on selected views to that activity's single onClick method. The constructor looks up each
 * id under a root view, checks its type, writes it into the activity's field and, for tappable
 * views, attaches a debouncing listener and keeps the view in a private field. unbind reverses
 * this: it nulls every activity field it set, detaches every listener it attached and drops its
 * own references, and it may run only once. The activity must have its content view in place
 * before binding and must not read these fields after unbinding.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.MyNestedScrollView;

/**
 * Implements Unbinder so the activity can hold this object and call unbind during its teardown;
 * each instance serves one activity, from construction until unbind.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared, which is how a second unbind call is detected.
   */
  private ProductDetailActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can remove that
   * listener later; views bound only as fields need no entry here because nothing is attached to
   * them.
   */
  private View view2131297409;

  private View view2131297411;

  private View view2131297478;

  private View view2131297180;

  private View view2131297218;

  private View view2131297299;

  private View view2131297305;

  private View view2131297306;

  private View view2131297184;

  private View view2131297105;

  private View view2131297101;

  private View view2131297096;

  private View view2131297093;

  private View view2131297089;

  private View view2131297085;

  private View view2131297082;

  private View view2131297080;

  private View view2131297078;

  private View view2131297073;

  private View view2131297070;

  private View view2131297067;

  private View view2131297181;

  private View view2131297185;

  private View view2131297163;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the window, the toolbar
   * included, are found. setContentView must already have run; otherwise the ids are not in the
   * hierarchy and the first required lookup throws.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. Each lookup throws with a
   * message naming the field if the id is absent under source or the view has another type, so a
   * layout change that drops or retypes one of these ids breaks at bind time rather than at first
   * use.
   */
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each tappable view, in a fixed order: find it, cast it into the
    // activity field, store it in its own private field, then attach the listener.
    View view;
    // The description string only feeds the error message; it names both the field and the onClick
    // method, so a failure points at the binding that needed this id.
    view = Utils.findRequiredView(source, R.id.iv_navIcon, "field 'ivNavIcon' and method 'onClick'");
    target.ivNavIcon = Utils.castView(view, R.id.iv_navIcon, "field 'ivNavIcon'", ImageView.class);
    view2131297409 = view;
    // Each listener forwards to target.onClick with the tapped view, so all tappable views share
    // one handler that must tell them apart, for example by id. DebouncingOnClickListener drops a
    // click that arrives before it re-enables itself by posting to the main thread; its enabled
    // flag is shared across listeners, so two quick taps, even on two different bound views, reach
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_navIcon, "field 'rlNavIcon' and method 'onClick'");
    target.rlNavIcon = Utils.castView(view, R.id.rl_navIcon, "field 'rlNavIcon'", RelativeLayout.class);
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click behaviour are found and type-checked in one call and written straight
    // into the activity; this object keeps no reference to them.
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txtHeader'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The main product image is tappable as well as displayed, so it takes the full path: activity
    // field, kept reference, then listener.
    view = Utils.findRequiredView(source, R.id.iv_product_img, "field 'ivProductImg' and method 'onClick'");
    target.ivProductImg = Utils.castView(view, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the view is bound here; this binding sets no adapter or layout manager on the list.
    target.rvProductImages = Utils.findRequiredViewAsType(source, R.id.rv_product_images, "field 'rvProductImages'", RecyclerView.class);
    target.llFav = Utils.findRequiredViewAsType(source, R.id.ll_fav, "field 'llFav'", LinearLayout.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", TextView.class);
    target.txtProductUnit = Utils.findRequiredViewAsType(source, R.id.txt_product_unit, "field 'txtProductUnit'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'txtProductPrice'", TextView.class);
    target.txtProductDetail = Utils.findRequiredViewAsType(source, R.id.txt_product_detail, "field 'txtProductDetail'", TextView.class);
    // The quantity input is bound as an EditText only; no text watcher or other listener is
    // attached here.
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", EditText.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", TextView.class);
    // The buy-now, go-to-cart, notification and shopping-cart controls each take the full tappable
    // path, and all of them end in the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_to_cart, "field 'tvGoToCart' and method 'onClick'");
    target.tvGoToCart = Utils.castView(view, R.id.tv_go_to_cart, "field 'tvGoToCart'", TextView.class);
    view2131297299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as MyNestedScrollView, so the view under sScroll must be that class or a subclass; a
    // plain scroll view under this id fails the type check.
    target.sScroll = Utils.findRequiredViewAsType(source, R.id.sScroll, "field 'sScroll'", MyNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.fl_notification, "field 'flNotification' and method 'onClick'");
    target.flNotification = Utils.castView(view, R.id.fl_notification, "field 'flNotification'", FrameLayout.class);
    view2131297305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_shopping_cart, "field 'flShoppingCart' and method 'onClick'");
    target.flShoppingCart = Utils.castView(view, R.id.fl_shopping_cart, "field 'flShoppingCart'", FrameLayout.class);
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtNotificationCount = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txtNotificationCount'", TextView.class);
    target.tvShoppingCart = Utils.findRequiredViewAsType(source, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    target.llNotificationChat = Utils.findRequiredViewAsType(source, R.id.ll_notification_chat, "field 'llNotificationChat'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_to_cart, "field 'tvAddToCart' and method 'onClick'");
    target.tvAddToCart = Utils.castView(view, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextView.class);
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.tvFreeType = Utils.findRequiredViewAsType(source, R.id.tv_free_type, "field 'tvFreeType'", TextView.class);
    target.ivFreeProduct = Utils.findRequiredViewAsType(source, R.id.iv_free_product, "field 'ivFreeProduct'", ImageView.class);
    target.tvFreeProduct = Utils.findRequiredViewAsType(source, R.id.tv_free_product, "field 'tvFreeProduct'", TextView.class);
    target.tvFreePrice = Utils.findRequiredViewAsType(source, R.id.tv_free_price, "field 'tvFreePrice'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    // findRequiredView without a type is used because the field is a plain View, so no cast check
    // applies and any view class under this id is accepted.
    target.vwLineFree = Utils.findRequiredView(source, R.id.vw_line_free, "field 'vwLineFree'");
    target.tvHeaderFree = Utils.findRequiredViewAsType(source, R.id.tv_header_free, "field 'tvHeaderFree'", TextView.class);
    // The section headers from here down follow one pattern. The header text is tappable and
    // forwarded to onClick, while its matching container and detail text are bound without
    // listeners, so what a tap on a header does is decided entirely in the activity.
    view = Utils.findRequiredView(source, R.id.tv_product_discription, "field 'tvProductDiscription' and method 'onClick'");
    target.tvProductDiscription = Utils.castView(view, R.id.tv_product_discription, "field 'tvProductDiscription'", TextView.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nutrition, "field 'tvNutrition' and method 'onClick'");
    target.tvNutrition = Utils.castView(view, R.id.tv_nutrition, "field 'tvNutrition'", TextView.class);
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNutritionDetail = Utils.findRequiredViewAsType(source, R.id.tv_nutrition_detail, "field 'tvNutritionDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ingredients, "field 'tvIngredients' and method 'onClick'");
    target.tvIngredients = Utils.castView(view, R.id.tv_ingredients, "field 'tvIngredients'", TextView.class);
    view2131297093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIngredientsDetail = Utils.findRequiredViewAsType(source, R.id.tv_ingredients_detail, "field 'tvIngredientsDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dietary_needs, "field 'tvDietaryNeeds' and method 'onClick'");
    target.tvDietaryNeeds = Utils.castView(view, R.id.tv_dietary_needs, "field 'tvDietaryNeeds'", TextView.class);
    view2131297089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDietaryNeedsDetail = Utils.findRequiredViewAsType(source, R.id.tv_dietary_needs_detail, "field 'tvDietaryNeedsDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_specialty, "field 'tvSpecialty' and method 'onClick'");
    target.tvSpecialty = Utils.castView(view, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
    // The kept-reference fields are filled in an order unrelated to the order they are declared
    // in. Only the pairing of each field with its own view matters, because unbind clears each one
    // by name.
    view2131297096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSpecialtyDetail = Utils.findRequiredViewAsType(source, R.id.tv_specialty_detail, "field 'tvSpecialtyDetail'", TextView.class);
    // Containers for the sections whose headers are bound above; they are only looked up, so no
    // tap on a container itself is routed to onClick by this binding.
    target.llProductDescription = Utils.findRequiredViewAsType(source, R.id.ll_product_description, "field 'llProductDescription'", LinearLayout.class);
    target.llNutrition = Utils.findRequiredViewAsType(source, R.id.ll_nutrition, "field 'llNutrition'", LinearLayout.class);
    target.llIngredients = Utils.findRequiredViewAsType(source, R.id.ll_ingredients, "field 'llIngredients'", LinearLayout.class);
    target.llDietaryNeeds = Utils.findRequiredViewAsType(source, R.id.ll_dietary_needs, "field 'llDietaryNeeds'", LinearLayout.class);
    target.llSpecialty = Utils.findRequiredViewAsType(source, R.id.ll_specialty, "field 'llSpecialty'", LinearLayout.class);
    // Product type, feeding direction, pack size, pack weight, pack type, storage and
    // country-of-origin headers repeat the header pattern: tappable header, plain container, plain
    // detail text.
    view = Utils.findRequiredView(source, R.id.tv_product_type, "field 'tvProductType' and method 'onClick'");
    target.tvProductType = Utils.castView(view, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llProductType = Utils.findRequiredViewAsType(source, R.id.ll_product_type, "field 'llProductType'", LinearLayout.class);
    target.txtProductTypeDetail = Utils.findRequiredViewAsType(source, R.id.txt_product_type_detail, "field 'txtProductTypeDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feeding_direction, "field 'tvFeedingDirection' and method 'onClick'");
    target.tvFeedingDirection = Utils.castView(view, R.id.tv_feeding_direction, "field 'tvFeedingDirection'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFeedingDirection = Utils.findRequiredViewAsType(source, R.id.ll_feeding_direction, "field 'llFeedingDirection'", LinearLayout.class);
    target.tvFeedingDirectionDetail = Utils.findRequiredViewAsType(source, R.id.tv_feeding_direction_detail, "field 'tvFeedingDirectionDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pack_width_depth, "field 'tvPackWidthDepth' and method 'onClick'");
    target.tvPackWidthDepth = Utils.castView(view, R.id.tv_pack_width_depth, "field 'tvPackWidthDepth'", TextView.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPackWidthDepth = Utils.findRequiredViewAsType(source, R.id.ll_pack_width_depth, "field 'llPackWidthDepth'", LinearLayout.class);
    target.tvPackWidthDepthDetail = Utils.findRequiredViewAsType(source, R.id.tv_pack_width_depth_detail, "field 'tvPackWidthDepthDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pack_weight, "field 'tvPackWeight' and method 'onClick'");
    target.tvPackWeight = Utils.castView(view, R.id.tv_pack_weight, "field 'tvPackWeight'", TextView.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPackWeight = Utils.findRequiredViewAsType(source, R.id.ll_pack_weight, "field 'llPackWeight'", LinearLayout.class);
    target.tvPackWeightDetail = Utils.findRequiredViewAsType(source, R.id.tv_pack_weight_detail, "field 'tvPackWeightDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pack_type, "field 'tvPackType' and method 'onClick'");
    target.tvPackType = Utils.castView(view, R.id.tv_pack_type, "field 'tvPackType'", TextView.class);
    view2131297070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPackType = Utils.findRequiredViewAsType(source, R.id.ll_pack_type, "field 'llPackType'", LinearLayout.class);
    target.tvPackTypeDetail = Utils.findRequiredViewAsType(source, R.id.tv_pack_type_detail, "field 'tvPackTypeDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_storage_requirements, "field 'tvStorageRequirements' and method 'onClick'");
    target.tvStorageRequirements = Utils.castView(view, R.id.tv_storage_requirements, "field 'tvStorageRequirements'", TextView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStorageRequirements = Utils.findRequiredViewAsType(source, R.id.ll_storage_requirements, "field 'llStorageRequirements'", LinearLayout.class);
    target.tvStorageRequirementsDetail = Utils.findRequiredViewAsType(source, R.id.tv_storage_requirements_detail, "field 'tvStorageRequirementsDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_country_origin, "field 'tvCountryOrigin' and method 'onClick'");
    target.tvCountryOrigin = Utils.castView(view, R.id.tv_country_origin, "field 'tvCountryOrigin'", TextView.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCountryOrigin = Utils.findRequiredViewAsType(source, R.id.ll_country_origin, "field 'llCountryOrigin'", LinearLayout.class);
    target.tvCountryOriginDetail = Utils.findRequiredViewAsType(source, R.id.tv_country_origin_detail, "field 'tvCountryOriginDetail'", TextView.class);
    // Display-only views for the original price, bags and deals; like the others without
    // listeners, they are type-checked here and held only by the activity.
    target.txtProductPriceOriginal = Utils.findRequiredViewAsType(source, R.id.txt_product_price_original, "field 'txtProductPriceOriginal'", TextView.class);
    target.tvBags = Utils.findRequiredViewAsType(source, R.id.tv_bags, "field 'tvBags'", TextView.class);
    target.txtDeals = Utils.findRequiredViewAsType(source, R.id.txt_deals, "field 'txtDeals'", TextView.class);
    target.llDeals = Utils.findRequiredViewAsType(source, R.id.ll_deals, "field 'llDeals'", LinearLayout.class);
    // vpProductImages is cast to RtlViewPager. A standard ViewPager under this id would fail the cast.
    target.vpProductImages = Utils.findRequiredViewAsType(source, R.id.vp_topSalons, "field 'vpProductImages'", RtlViewPager.class);
    // The dots row and the indicator are bound as plain layouts; this binding does not connect
    // them to the pager, so nothing here keeps them in step with page changes.
    target.viewPagerCountDots = Utils.findRequiredViewAsType(source, R.id.viewPagerCountDots, "field 'viewPagerCountDots'", LinearLayout.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerIndicator, "field 'viewPagerIndicator'", RelativeLayout.class);
    target.rlViewPager = Utils.findRequiredViewAsType(source, R.id.rl_viewPager, "field 'rlViewPager'", RelativeLayout.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    // The id txt_add_to_cart is bound to tvAddToCartt, separate from tvAddToCart on tv_add_to_cart
    // above. Both forward to onClick, so the handler receives two distinct views with different
    // ids for these two controls.
    view = Utils.findRequiredView(source, R.id.txt_add_to_cart, "field 'tvAddToCartt' and method 'onClick'");
    target.tvAddToCartt = Utils.castView(view, R.id.txt_add_to_cart, "field 'tvAddToCartt'", TextView.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscription, "field 'tvSubscription' and method 'onClick'");
    target.tvSubscription = Utils.castView(view, R.id.tv_subscription, "field 'tvSubscription'", TextView.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_subscription is tappable, whereas ll_add_subscription at the end of the constructor is
    // only looked up and gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_subscription, "field 'll_subscription' and method 'onClick'");
    target.ll_subscription = Utils.castView(view, R.id.ll_subscription, "field 'll_subscription'", LinearLayout.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as FrameLayout, so the view under ll_whatsup must be a FrameLayout or a subclass, or
    // the cast check throws.
    target.llWhats = Utils.findRequiredViewAsType(source, R.id.ll_whatsup, "field 'llWhats'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_cart, "field 'll_add_cart' and method 'onClick'");
    target.ll_add_cart = Utils.castView(view, R.id.ll_add_cart, "field 'll_add_cart'", LinearLayout.class);
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_add_subscription = Utils.findRequiredViewAsType(source, R.id.ll_add_subscription, "field 'll_add_subscription'", LinearLayout.class);
  }

  /**
   * May be called at most once per binding; after it returns, this object holds no views and no
   * activity.
   */
  @Override
  public void unbind() {
    // Copied into a local first because the field is cleared on the next lines, and the rest of
    // the method still needs the activity to null its fields.
    ProductDetailActivity target = this.target;
    // A second call finds target already null and throws, so a caller that may unbind on more than
    // one path must make sure only one of those calls happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any read of these fields in the activity yields null, so activity code that runs
    // after unbind must not touch them.
    target.ivNavIcon = null;
    target.rlNavIcon = null;
    target.txtHeader = null;
    target.toolbar = null;
    target.ivProductImg = null;
    target.rvProductImages = null;
    target.llFav = null;
    target.txtProductName = null;
    target.txtProductUnit = null;
    target.txtProductPrice = null;
    target.txtProductDetail = null;
    target.etQty = null;
    target.txtTotal = null;
    target.tvBuyNow = null;
    target.tvGoToCart = null;
    target.sScroll = null;
    target.flNotification = null;
    target.flShoppingCart = null;
    target.txtNotificationCount = null;
    target.tvShoppingCart = null;
    target.llNotificationChat = null;
    target.tvAddToCart = null;
    target.ivCart = null;
    target.tvFreeType = null;
    target.ivFreeProduct = null;
    target.tvFreeProduct = null;
    target.tvFreePrice = null;
    target.tvDetail = null;
    target.llComplete = null;
    target.vwLineFree = null;
    target.tvHeaderFree = null;
    target.tvProductDiscription = null;
    target.tvNutrition = null;
    target.tvNutritionDetail = null;
    target.tvIngredients = null;
    target.tvIngredientsDetail = null;
    target.tvDietaryNeeds = null;
    target.tvDietaryNeedsDetail = null;
    target.tvSpecialty = null;
    target.tvSpecialtyDetail = null;
    target.llProductDescription = null;
    target.llNutrition = null;
    target.llIngredients = null;
    target.llDietaryNeeds = null;
    target.llSpecialty = null;
    target.tvProductType = null;
    target.llProductType = null;
    target.txtProductTypeDetail = null;
    target.tvFeedingDirection = null;
    target.llFeedingDirection = null;
    target.tvFeedingDirectionDetail = null;
    target.tvPackWidthDepth = null;
    target.llPackWidthDepth = null;
    target.tvPackWidthDepthDetail = null;
    target.tvPackWeight = null;
    target.llPackWeight = null;
    target.tvPackWeightDetail = null;
    target.tvPackType = null;
    target.llPackType = null;
    target.tvPackTypeDetail = null;
    target.tvStorageRequirements = null;
    target.llStorageRequirements = null;
    target.tvStorageRequirementsDetail = null;
    target.tvCountryOrigin = null;
    target.llCountryOrigin = null;
    target.tvCountryOriginDetail = null;
    target.txtProductPriceOriginal = null;
    target.tvBags = null;
    target.txtDeals = null;
    target.llDeals = null;
    target.vpProductImages = null;
    target.viewPagerCountDots = null;
    target.viewPagerIndicator = null;
    target.rlViewPager = null;
    target.tvSub = null;
    target.tvPlus = null;
    target.tvAddToCartt = null;
    target.tvSubscription = null;
    target.ll_subscription = null;
    target.llWhats = null;
    target.ll_add_cart = null;
    target.ll_add_subscription = null;

    // Detaching each listener matters because every listener holds the activity through its
    // captured target; a view that kept its listener would keep the activity reachable. The kept
    // reference is then dropped as well.
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131297299.setOnClickListener(null);
    view2131297299 = null;
    view2131297305.setOnClickListener(null);
    view2131297305 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131297089.setOnClickListener(null);
    view2131297089 = null;
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297070.setOnClickListener(null);
    view2131297070 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    // Every kept-reference field assigned in the constructor is cleared here. A new tappable
    // binding needs both its assignment there and a matching pair of lines here, or its listener
    // stays attached after unbind.
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
  }
}
