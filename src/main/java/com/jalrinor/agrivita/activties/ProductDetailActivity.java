/*
 * Shows one product's detail screen. It picks the product from the intent extras, requests its
 * details, and fills the prices, subscription state, deal and free-product views and the image
 * strip from the reply. Quantity typing and the plus and minus buttons feed a one-second debounced
 * recompute of the total, using the discounted price when it is positive and the unit price
 * otherwise. Add-to-cart taps send the product id, quantity and user id; the reply relabels the
 * button, stores the cart count on MainActivity and logs an Adjust event. Both API replies arrive
 * through onApiResponse and are told apart by the type of the response body.
 */
package com.jalrinor.agrivita.activties;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.booking.rtlviewpager.RtlViewPager;
import com.google.gson.Gson;
import com.jalrinor.agrivita.Models.GetproductsModel.ProductsList;
import com.jalrinor.agrivita.Models.addToCart.AddToCartModel;
import com.jalrinor.agrivita.Models.addToCart.AddToCartRequest;
import com.jalrinor.agrivita.Models.productDetail.ProductDetailModel;
import com.jalrinor.agrivita.Models.productDetail.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.ProductImageAdapter;
import com.jalrinor.agrivita.adapters.ProductsImagesAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.ProductDetailImageInterface;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.MyNestedScrollView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;

import retrofit2.Call;

/**
 * Implements ProductDetailImageInterface so the thumbnail strip can report taps through
 * imageDetail, and ViewPager.OnPageChangeListener so onPageSelected can recolour the page dots.
 */
public class ProductDetailActivity extends BaseActivity implements ProductDetailImageInterface,
        ViewPager.OnPageChangeListener {

    /**
     * Views are filled by ButterKnife.bind in onCreate, and each field carries the layout id it is
     * bound to; every method below reads these fields, so they must be bound before initUI runs.
     */
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.txt_product_name)
    TextView txtProductName;
    @BindView(R.id.tv_subscription)
    TextView tvSubscription;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.rv_product_images)
    RecyclerView rvProductImages;
    @BindView(R.id.vp_topSalons)
    RtlViewPager vpProductImages;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout viewPagerCountDots;
    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;
    @BindView(R.id.rl_viewPager)
    RelativeLayout rlViewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhats;
    @BindView(R.id.ll_fav)
    LinearLayout llFav;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.sScroll)
    MyNestedScrollView sScroll;

    @BindView(R.id.txt_product_unit)
    TextView txtProductUnit;
    @BindView(R.id.txt_product_price)
    TextView txtProductPrice;
    @BindView(R.id.txt_product_price_original)
    TextView txtProductPriceOriginal;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.txt_product_detail)
    TextView txtProductDetail;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_go_to_cart)
    TextView tvGoToCart;
    @BindView(R.id.tv_add_to_cart)
    TextView tvAddToCart;
    /**
     * Separate from tvAddToCart: the text of this label acts as its state, and both onApiResponse
     * and onClick read or rewrite that text.
     */
    @BindView(R.id.txt_add_to_cart)
    TextView tvAddToCartt;
    @BindView(R.id.ll_add_cart)
    LinearLayout ll_add_cart;
    @BindView(R.id.ll_add_subscription)
    LinearLayout ll_add_subscription;
    @BindView(R.id.et_qty)
    EditText etQty;
    @BindView(R.id.tv_nutrition)
    TextView tvNutrition;
    @BindView(R.id.tv_product_discription)
    TextView tvProductDiscription;
    @BindView(R.id.tv_product_type)
    TextView tvProductType;
    @BindView(R.id.tv_dietary_needs)
    TextView tvDietaryNeeds;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.ll_product_description)
    LinearLayout llProductDescription;

    @BindView(R.id.iv_free_product)
    ImageView ivFreeProduct;
    @BindView(R.id.tv_free_product)
    TextView tvFreeProduct;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_free_price)
    TextView tvFreePrice;

    @BindView(R.id.tv_feeding_direction)
    TextView tvFeedingDirection;
    @BindView(R.id.tv_feeding_direction_detail)
    TextView tvFeedingDirectionDetail;


    @BindView(R.id.tv_pack_width_depth)
    TextView tvPackWidthDepth;
    @BindView(R.id.tv_pack_width_depth_detail)
    TextView tvPackWidthDepthDetail;


    @BindView(R.id.tv_specialty_detail)
    TextView tvSpecialtyDetail;
    @BindView(R.id.tv_nutrition_detail)
    TextView tvNutritionDetail;
    @BindView(R.id.txt_product_type_detail)
    TextView txtProductTypeDetail;
    @BindView(R.id.tv_dietary_needs_detail)
    TextView tvDietaryNeedsDetail;

    @BindView(R.id.tv_ingredients)
    TextView tvIngredients;
    @BindView(R.id.tv_ingredients_detail)
    TextView tvIngredientsDetail;
    @BindView(R.id.ll_ingredients)
    LinearLayout llIngredients;

    @BindView(R.id.ll_nutrition)
    LinearLayout llNutrition;
    @BindView(R.id.ll_product_type)
    LinearLayout llProductType;
    @BindView(R.id.ll_dietary_needs)
    LinearLayout llDietaryNeeds;
    @BindView(R.id.ll_specialty)
    LinearLayout llSpecialty;
    @BindView(R.id.ll_feeding_direction)
    LinearLayout llFeedingDirection;

    @BindView(R.id.ll_pack_width_depth)
    LinearLayout llPackWidthDepth;

    @BindView(R.id.tv_free_type)
    TextView tvFreeType;

    @BindView(R.id.tv_header_free)
    TextView tvHeaderFree;
    @BindView(R.id.vw_line_free)
    View vwLineFree;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;

    ArrayList<String> mGalleryList = new ArrayList<>();

    @BindView(R.id.tv_bags)
    TextView tvBags;

    @BindView(R.id.tv_storage_requirements)
    TextView tvStorageRequirements;
    @BindView(R.id.ll_storage_requirements)
    LinearLayout llStorageRequirements;
    @BindView(R.id.tv_storage_requirements_detail)
    TextView tvStorageRequirementsDetail;

    @BindView(R.id.tv_country_origin)
    TextView tvCountryOrigin;
    @BindView(R.id.ll_country_origin)
    LinearLayout llCountryOrigin;
    @BindView(R.id.tv_country_origin_detail)
    TextView tvCountryOriginDetail;

    @BindView(R.id.tv_pack_weight)
    TextView tvPackWeight;
    @BindView(R.id.ll_pack_weight)
    LinearLayout llPackWeight;
    @BindView(R.id.tv_pack_weight_detail)
    TextView tvPackWeightDetail;

    @BindView(R.id.tv_pack_type)
    TextView tvPackType;
    @BindView(R.id.ll_pack_type)
    LinearLayout llPackType;
    @BindView(R.id.tv_pack_type_detail)
    TextView tvPackTypeDetail;

    @BindView(R.id.txt_total)
    TextView txtTotal;

    @BindView(R.id.ll_subscription)
    LinearLayout ll_subscription;

    @BindView(R.id.txt_deals)
    TextView txtDeals;
    @BindView(R.id.ll_deals)
    LinearLayout llDeals;
    /**
     * Horizontal layout manager for the thumbnail strip, created once in initUI.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Index of the thumbnail last tapped, set by imageDetail and passed to the gallery as "pos";
     * it stays 0 until a thumbnail is tapped.
     */
    private int imagePosition = 0;
    /**
     * Product id from the "product_id" extra. It is used only when no "PRODUCT" extra is present,
     * for both the detail request and add to cart.
     */
    private String productId;

    /**
     * Handler for the debounced total recompute; a new one is created on every quantity change.
     */
    private Handler mHandler;
    /**
     * The pending recompute task, kept so the next quantity change can cancel it before scheduling
     * its own.
     */
    private Runnable mRunnable;


    /**
     * Open or closed state of each expandable section. All start false, so the first tap on a
     * header opens it and each later tap flips it.
     */
    private boolean isProductDetailOpen = false;
    private boolean isNutritionOpen = false;
    private boolean isDietaryNeedsOpen = false;
    private boolean isSpecialtyOpen = false;
    private boolean isProductTypeOpen = false;
    private boolean isFeedingOpen = false;
    private boolean isWidthOpen = false;
    private boolean isPackWeightOpen = false;
    private boolean isPackTypeOpen = false;
    private boolean isStorageRequirementsOpen = false;
    private boolean isCountryOriginOpen = false;
    /**
     * Value of the "product_coming" extra. Only "cart", compared case-insensitively, changes the
     * button layout and where the quantity comes from.
     */
    private String productComing = "";


    /**
     * Product passed as the "PRODUCT" extra. When present it takes first place when choosing the
     * product id.
     */
    private ProductsList mProduct;

    /**
     * Starting quantity as text. It comes from the "QTY" extra, or is "1" when the screen opens by
     * id from anywhere other than the cart, and is written into etQty once the details arrive.
     */
    private String mQty;

    /**
     * Details from the last ProductDetailModel reply. This is null until that reply arrives, so
     * the quantity watcher checks for null before using it.
     */
    private Response mProductDetail;

    private ImageView[] dots;
    private int dotsCount;

    private ProductImageAdapter mProductImageAdapter;

    /**
     * Favourite product from the "FAV_PRODUCT" extra, used for the id only when neither "PRODUCT"
     * nor a non-empty "product_id" is present.
     */
    private Response mProductFav;

    /**
     * BaseActivity hook that builds the screen through initUI.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        initUI();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    /**
     * Handles every successful API reply. A ProductDetailModel body fills the screen. An
     * AddToCartModel body switches the buttons to their after-purchase state and refreshes the
     * cart badge. Any other body type is ignored.
     */
    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> response) {
        if (response.body() instanceof ProductDetailModel) {
            ProductDetailModel productDetailModel = (ProductDetailModel) response.body();
            // Stored for later use by the quantity watcher, the gallery tap and the subscription
            // screen.
            mProductDetail = productDetailModel.getResponse();


            // The strip receives the full image list, while only the first image goes into the
            // large view further down.
            rvProductImages.setAdapter(new ProductsImagesAdapter(ProductDetailActivity.this, productDetailModel.getResponse().getImage()));
            // Logs a product-view event to Adjust with the product name and the stored user id.
            adjustEventLog(mProductDetail);

            // A value of 1 shows the subscription row and hides the add-to-cart label. Any other
            // value does the opposite, so exactly one of the two is visible.
            if (productDetailModel.getResponse().getIs_subscribable() == 1) {
                ll_subscription.setVisibility(View.VISIBLE);
                tvAddToCartt.setVisibility(View.GONE);

            } else {
                ll_subscription.setVisibility(View.GONE);
                tvAddToCartt.setVisibility(View.VISIBLE);
            }

            // The label and tint show whether the user already subscribes: grey with the
            // subscribed text, or the primary colour with the subscribe text.
            if (productDetailModel.getResponse().getIsSubscribed() == 1) {
                tvSubscription.setText(getResources().getString(R.string.subscribed));
                tvSubscription.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.btn_bg_grey));


            } else {
                tvSubscription.setText(getResources().getString(R.string.subscribe));
                tvSubscription.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.colorPrimary));


            }

            txtProductName.setText(productDetailModel.getResponse().getName());
            // The deal row appears only for a non-empty title. The title is trimmed and rendered
            // as HTML, so markup in it shows as styled text.
            if (productDetailModel.getResponse().getDealTitle() != null && productDetailModel.getResponse().getDealTitle().length() > 0) {
                llDeals.setVisibility(View.VISIBLE);
                txtDeals.setText(Html.fromHtml(productDetailModel.getResponse().getDealTitle().trim()));
            } else {
                llDeals.setVisibility(View.GONE);

            }

            txtHeader.setText(productDetailModel.getResponse().getName());
            // If the weight is a number, MessageFormat applies the locale's digit grouping, so
            // 1500 shows as 1,500 in an English locale; text passes through unchanged.
            txtProductUnit.setText(MessageFormat.format("{0}", productDetailModel.getResponse().getProductWeight()));
            txtProductDetail.setText(productDetailModel.getResponse().getDescription());
            tvBags.setText(productDetailModel.getResponse().getUnit());

            if (productDetailModel.getResponse().getDescription() != null && productDetailModel.getResponse().getDescription().length() > 0) {
                llProductDescription.setVisibility(View.GONE);
            } else {
                llProductDescription.setVisibility(View.GONE);
            }

            if (mProductDetail.getNutrition() != null && !mProductDetail.getNutrition().isEmpty()) {
                tvNutritionDetail.setText(mProductDetail.getNutrition());
                llNutrition.setVisibility(View.GONE);
            } else {
                llNutrition.setVisibility(View.GONE);
            }
            // A positive discounted price is shown as the main price, with the unit price struck
            // through beside it. For example, a discounted price of 12.5 with "2" in the quantity
            // field gives a total of 25.0, which is then formatted by Utils.convertAmountToFloat.
            if (productDetailModel.getResponse().getDiscountedPrice() != null && productDetailModel.getResponse().getDiscountedPrice() > 0) {
                txtProductPrice.setVisibility(View.VISIBLE);
                txtProductPrice.setText(Utils.convertAmountToFloat("" + productDetailModel.getResponse().getDiscountedPrice()));

                // Uses the quantity currently in the field, before it is set to mQty below. The
                // watcher then brings the total in line with mQty.
                Double mTotalAmt = Double.parseDouble(etQty.getText().toString()) * Double.parseDouble("" + productDetailModel.getResponse().getDiscountedPrice());

                txtTotal.setText(Utils.convertAmountToFloat("" + mTotalAmt));

                txtProductPriceOriginal.setText(Utils.convertAmountToFloat("" + productDetailModel.getResponse().getPricePerUnit()));
                // ORing the flag keeps the view's other paint flags and adds the strike-through
                // line.
                txtProductPriceOriginal.setPaintFlags(txtProductPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // With no discount, or a discount of zero or less, the unit price is the main
                // price and also the basis of the total.
                txtProductPrice.setText(Utils.convertAmountToFloat("" + productDetailModel.getResponse().getPricePerUnit()));

                Double mTotalAmt = Double.parseDouble(etQty.getText().toString()) * Double.parseDouble("" + productDetailModel.getResponse().getPricePerUnit());

                txtTotal.setText(Utils.convertAmountToFloat("" + mTotalAmt));


            }

            // Once the quantity watcher from populateUI is attached, this setText makes it
            // recompute the total from mQty after its one-second delay.
            etQty.setText(mQty);

            // Moves the caret to the end of the quantity so further typing appends digits.
            etQty.setSelection(mQty.length());

            if (mProductDetail.getProductType() != null && !mProductDetail.getProductType().isEmpty()) {
                txtProductTypeDetail.setText(mProductDetail.getProductType());
                llProductType.setVisibility(View.GONE);
            } else {
                llProductType.setVisibility(View.GONE);
            }

            if (mProductDetail.getDiety_needs() != null && !mProductDetail.getDiety_needs().isEmpty()) {
                tvDietaryNeedsDetail.setText(mProductDetail.getDiety_needs());
                llDietaryNeeds.setVisibility(View.GONE);
            }

            if (mProductDetail.getSpeciality() != null && !mProductDetail.getSpeciality().isEmpty()) {
                tvSpecialtyDetail.setText(mProductDetail.getSpeciality());
                llSpecialty.setVisibility(View.GONE);
            }

            if (mProductDetail.getFeeding_direction() != null && !mProductDetail.getFeeding_direction().isEmpty()) {
                tvFeedingDirectionDetail.setText(mProductDetail.getFeeding_direction());
                llFeedingDirection.setVisibility(View.GONE);
            }

            if (mProductDetail.getPack_width_depth() != null && !mProductDetail.getPack_width_depth().isEmpty()) {
                tvPackWidthDepthDetail.setText(mProductDetail.getPack_width_depth());
                llPackWidthDepth.setVisibility(View.GONE);
            }

            if (mProductDetail.getPack_weight() != null && !mProductDetail.getPack_weight().isEmpty()) {
                tvPackWeightDetail.setText(mProductDetail.getPack_weight());

                llPackWeight.setVisibility(View.GONE);

            }

            if (mProductDetail.getPack_type() != null && !mProductDetail.getPack_type().isEmpty()) {
                tvPackTypeDetail.setText(mProductDetail.getPack_type());
                llPackType.setVisibility(View.GONE);
            }

            if (mProductDetail.getStorage_requirements() != null && !mProductDetail.getStorage_requirements().isEmpty()) {
                tvStorageRequirementsDetail.setText(mProductDetail.getStorage_requirements());
                llStorageRequirements.setVisibility(View.GONE);
            }

            if (mProductDetail.getCountry_origin() != null && !mProductDetail.getCountry_origin().isEmpty()) {
                tvCountryOriginDetail.setText(mProductDetail.getCountry_origin());
                llCountryOrigin.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the label's space in the layout when there is no
            // discount text, so neighbouring views do not shift.
            if (productDetailModel.getResponse().getDiscount() != null && productDetailModel.getResponse().getDiscount().length() > 0) {
                tvFreeType.setVisibility(View.VISIBLE);
                tvFreeType.setText(productDetailModel.getResponse().getDiscount());
            } else {
                tvFreeType.setVisibility(View.INVISIBLE);
            }

            // The large image shows the first gallery entry, prefixed with the fixed base address;
            // with an empty list it keeps whatever it showed before.
            if (productDetailModel.getResponse().getImage().size() > 0) {
                ImageLoader.loadImageWithPlaceHolder(ProductDetailActivity.this, ivProductImg, "https://shop.example/" + productDetailModel.getResponse().getImage().get(0));
            }

            // The discount type is compared case-insensitively, so "FREEBIES" also matches. The
            // free product's name, unit, description and image are then loaded into their views.
            if (productDetailModel.getResponse().getDiscountType().equalsIgnoreCase("freeBies")) {
                tvFreeProduct.setText(productDetailModel.getResponse().getFreeProduct());
                tvFreePrice.setText(productDetailModel.getResponse().getFreeProductunit());
                tvDetail.setText(productDetailModel.getResponse().getFreeProductdescription());
                ImageLoader.loadImageWithPlaceHolder(ProductDetailActivity.this, ivFreeProduct, "https://shop.example/" + productDetailModel.getResponse().getFreeProductImage());

                tvHeaderFree.setVisibility(View.GONE);
                vwLineFree.setVisibility(View.GONE);
                llComplete.setVisibility(View.GONE);
            } else {

                tvHeaderFree.setVisibility(View.GONE);
                vwLineFree.setVisibility(View.GONE);
                llComplete.setVisibility(View.GONE);
            }
        } else if (response.body() instanceof AddToCartModel) {
            ll_add_cart.setVisibility(View.GONE);
            tvBuyNow.setVisibility(View.VISIBLE);
            tvGoToCart.setVisibility(View.GONE);
            tvAddToCartt.setText(getResources().getString(R.string.buy_more));
            AddToCartModel addToCartModel = (AddToCartModel) response.body();

            //adjust
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_ADD_TO_CART_EVENT_TOKEN");
            // Adds the stored user id and the product name currently on screen to the Adjust
            // add-to-cart event.
            adjustEvent.addCallbackParameter("user_id", getPreferencesString("user_id"));
            adjustEvent.addCallbackParameter(Constants.PRODUCT_NAME, txtProductName.getText().toString());
            Adjust.trackEvent(adjustEvent);

            // Shows the server's message from the add-to-cart reply.
            Utils.showSuccessAlert(this, addToCartModel.getMessage());

            Session.getUpdateCartCountInterface();
            // The cart count lives in a static field on MainActivity, so onResume here and on
            // other screens reads the value stored by this reply.
            MainActivity.mCountOfCart = addToCartModel.getResponse().getCartCount();

            // The badge shows the count only when it is positive. For example, 3 shows "3", and 0
            // hides the badge.
            if (MainActivity.mCountOfCart > 0) {
                tvShoppingCart.setText("" + MainActivity.mCountOfCart);
                tvShoppingCart.setVisibility(View.VISIBLE);
            } else {
                tvShoppingCart.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    /**
     * Tells Adjust the app left the foreground, pairing with Adjust.onResume in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    /**
     * Builds and sends the product-view event, with the product name under "PRODUCT" and the user
     * id from preferences.
     */
    private void adjustEventLog(Response mProductDetail) {
        AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_PRODUCT_VIEW_EVENT_TOKEN");
        adjustEvent.addCallbackParameter("PRODUCT", mProductDetail.getName());
        adjustEvent.addCallbackParameter("user_id", getPreferencesString("user_id"));
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Refreshes both badges on every return to this screen, because the static counts on
     * MainActivity may have changed on another screen.
     */
    @Override
    protected void onResume() {
        // Tells Adjust the app is in the foreground before the rest of the resume work.
        Adjust.onResume();
        super.onResume();
        // The counts are Integer objects, so null is checked first; a null or zero count hides its
        // badge.
        if (MainActivity.mCountOfCart != null && MainActivity.mCountOfCart > 0) {
            tvShoppingCart.setText("" + MainActivity.mCountOfCart);
            tvShoppingCart.setVisibility(View.VISIBLE);
        } else {
            tvShoppingCart.setVisibility(View.GONE);
        }
        if (MainActivity.mCountOfNotification != null && MainActivity.mCountOfNotification > 0) {
            txtNotificationCount.setText("" + MainActivity.mCountOfNotification);
            txtNotificationCount.setVisibility(View.VISIBLE);
        } else {
            txtNotificationCount.setVisibility(View.GONE);
        }

    }

    /**
     * Registers this activity for thumbnail taps, sets up the horizontal strip, shows both badge
     * frames, reads the extras through populateUI, and wires the WhatsApp button.
     */
    private void initUI() {

        // Thumbnail taps from the strip adapter reach imageDetail through this listener held by
        // Session.
        Session.setProductDetailImageListener(this);
        layoutManager = new LinearLayoutManager(ProductDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvProductImages.setLayoutManager(layoutManager);
        rvProductImages.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the horizontal strip does not take part in the enclosing
        // scroll view's nested scrolling.
        rvProductImages.setNestedScrollingEnabled(false);
        flNotification.setVisibility(View.VISIBLE);
        flShoppingCart.setVisibility(View.VISIBLE);
        populateUI();
        // Opens a WhatsApp chat with MainActivity.supportNumber. If WhatsApp is not installed, an
        // alert with the txt_whats_up text is shown instead.
        llWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    PackageManager packageManager = getPackageManager();
                    Intent where = new Intent(Intent.ACTION_VIEW);
                    // The message text is an empty string encoded as UTF-8. The try block is there
                    // because URLEncoder.encode declares a checked exception.
                    String url = "https://api.whatsapp.com/send?phone=" + MainActivity.supportNumber + "&text=" + URLEncoder.encode("", "UTF-8");
                    where.setPackage("com.whatsapp");
                    where.setData(Uri.parse(url));
                    // setPackage limits the intent to the WhatsApp app, so resolveActivity returns
                    // null when that app is missing, and startActivity is never called in that
                    // case.
                    if (where.resolveActivity(packageManager) != null) {
                        startActivity(where);
                    } else {
                        Utils.showCustomAlert(ProductDetailActivity.this, "", getResources().getString(R.string.txt_whats_up));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Reads the launch extras, requests the product details, and attaches the quantity watcher and
     * the plus and minus handlers. The id it picks here is chosen in the same order as in the
     * add-to-cart paths of onClick.
     */
    private void populateUI() {

        // Extras read: "PRODUCT", "product_coming", "FAV_PRODUCT", "product_id" and "QTY".
        mProduct = (ProductsList) getIntent().getSerializableExtra("PRODUCT");
        productComing = getIntent().getStringExtra("product_coming");
        // When opened from the cart, Buy Now is shown and the go-to-cart and add-to-cart buttons
        // are hidden.
        if (productComing != null && productComing.equalsIgnoreCase("cart")) {
            tvBuyNow.setVisibility(View.VISIBLE);
            tvGoToCart.setVisibility(View.GONE);
            tvAddToCart.setVisibility(View.GONE);
        }
        mProductFav = (Response) getIntent().getSerializableExtra("FAV_PRODUCT");
        productId = getIntent().getStringExtra("product_id");

        // The id is chosen in this order: the list product's id, then a non-empty "product_id"
        // extra, and otherwise the favourite product's id. The last branch needs "FAV_PRODUCT" to
        // be present.
        if (mProduct != null) {
            txtHeader.setText(mProduct.getName());
            // The header shows the list product's name right away, before the details reply
            // replaces it with the server's name.
            mQty = getIntent().getStringExtra("QTY");

            hitApi(getApiInterFace().getProductDetail(getPreferencesString("token"), "" + mProduct.getId()));
        } else if (productId != null && !productId.isEmpty()) {
            // The cart passes its stored quantity. Other callers that open by id start at "1".
            if (productComing != null && productComing.equalsIgnoreCase("cart")) {
                mQty = getIntent().getStringExtra("QTY");
            } else {
                mQty = "1";
            }
            hitApi(getApiInterFace().getProductDetail(getPreferencesString("token"), productId));
        } else {
            // The favourite product supplies both the header name and the id for the request.
            mQty = getIntent().getStringExtra("QTY");
            txtHeader.setText(mProductFav.getName());
            hitApi(getApiInterFace().getProductDetail(getPreferencesString("token"), "" + mProductFav.getId()));
        }

        // Only afterTextChanged does any work. Each change cancels the pending recompute and
        // schedules a new one, so only the last value typed within a second is priced.
        etQty.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Recalculate the total one second after the quantity stops changing
                if (mHandler != null) {
                    // Cancels the recompute still waiting from the previous keystroke. Without
                    // this, every intermediate value, such as "3" on the way to "35", would also
                    // be priced.
                    mHandler.removeCallbacks(mRunnable);
                }
                mHandler = new Handler();
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (etQty != null) {
                            // An empty field, or the single digit "0", is reset to "1". The total
                            // is then priced for one unit, using the discounted price when it is
                            // positive and the unit price otherwise.
                            if (etQty.length() == 0 || s.length() == 1 && Integer.parseInt(s.toString()) == 0) {
                                etQty.setText("1");
                                etQty.setSelection(1);
                                // Before the details reply arrives, mProductDetail is null and the
                                // total is left unchanged.
                                if (mProductDetail != null && mProductDetail.getDiscountedPrice() != null) {
                                    if (mProductDetail.getDiscountedPrice() > 0) {
                                        Double mTotalAmt = Double.parseDouble("" + mProductDetail.getDiscountedPrice()) * (1);

                                        txtTotal.setText(Utils.convertAmountToFloat("" + mTotalAmt));

                                    } else {
                                        Double mTotalAmt = Double.parseDouble("" + mProductDetail.getPricePerUnit()) * (1);

                                        txtTotal.setText(Utils.convertAmountToFloat("" + mTotalAmt));

                                    }
                                }

                            } else {
                                // Prices the typed quantity. For example, "4" with a discounted
                                // price of 10 gives 40.0, and "4" with no discount and a unit
                                // price of 7.5 gives 30.0.
                                if (mProductDetail != null) {
                                    if (mProductDetail.getDiscountedPrice() != null && mProductDetail.getDiscountedPrice() > 0) {
                                        Double mTotalAmt = Double.parseDouble(etQty.getText().toString()) * Double.parseDouble("" + mProductDetail.getDiscountedPrice());

                                        txtTotal.setText(Utils.convertAmountToFloat("" + mTotalAmt));

                                    } else {
                                        // This branch parses the Editable captured when the change
                                        // happened, not the field's current text.
                                        Double mTotalAmt = Double.parseDouble("" + mProductDetail.getPricePerUnit()) * Integer.parseInt("" + s);

                                        txtTotal.setText(Utils.convertAmountToFloat("" + mTotalAmt));

                                    }
                                }

                            }
                        }

                    }
                };
                // Runs the recompute one second after the last change, on the thread that created
                // the handler.
                mHandler.postDelayed(mRunnable, 1000);
            }
        });
        // Decrements only when the trimmed quantity is above 1, so "3" becomes "2" while "1" and
        // an empty field stay as they are. The new text goes through the debounced watcher.
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (etQty.getText().toString().trim().length() > 0 && Integer.parseInt(etQty.getText().toString().trim()) > 1) {
                    int mQty = Integer.parseInt(etQty.getText().toString().trim()) - 1;
                    etQty.setText("" + mQty);

                }

            }
        });

        // An empty field counts as 0, so "+" turns it into "1" and "5" into "6".
        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String qtyText = etQty.getText().toString().trim();
                int mQty = (qtyText.isEmpty() ? 0 : Integer.parseInt(qtyText)) + 1;
                etQty.setText("" + mQty);

            }
        });

    }


    /**
     * One handler for every clickable view bound by ButterKnife, dispatched by view id.
     */
    @OnClick({R.id.iv_product_img, R.id.iv_navIcon,
            R.id.tv_product_discription, R.id.tv_nutrition, R.id.tv_product_type, R.id.tv_dietary_needs,
            R.id.tv_specialty, R.id.tv_feeding_direction, R.id.txt_add_to_cart, R.id.tv_country_origin,
            R.id.tv_storage_requirements, R.id.tv_pack_type, R.id.tv_pack_weight,
            R.id.tv_pack_width_depth, R.id.ll_add_cart, R.id.tv_add_to_cart, R.id.tv_buy_now,
            R.id.tv_go_to_cart, R.id.ll_subscription, R.id.tv_subscription, R.id.fl_shopping_cart,
            R.id.fl_notification, R.id.rl_navIcon, R.id.tv_ingredients})
    public void onClick(View view) {
        switch (view.getId()) {
            // Sends the whole detail object as JSON under "staffGallery", together with the tapped
            // thumbnail's index, to GalleryViewActivity.
            case R.id.iv_product_img:
                Bundle galleryExtras = new Bundle();
                galleryExtras.putString("staffGallery", new Gson().toJson(mProductDetail));
                galleryExtras.putInt("pos", imagePosition);

                readyGo(GalleryViewActivity.class, galleryExtras);
                break;
            // Both the navigation frame and its icon go back.
            case R.id.rl_navIcon:
                onBackPressed();
                break;
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            // The notification and cart badges open their screens without closing this one.
            case R.id.fl_notification:
                startActivity(new Intent(ProductDetailActivity.this, NotificationActivity.class));

                break;

            case R.id.fl_shopping_cart:
                startActivity(new Intent(ProductDetailActivity.this, CartActivity.class));

                break;
            // Each section header flips its own flag, and closeOpenArrowText shows or hides the
            // matching detail text and swaps the arrow icon.
            case R.id.tv_product_discription:
                isProductDetailOpen = !isProductDetailOpen;
                closeOpenArrowText(tvProductDiscription, txtProductDetail, isProductDetailOpen);

                break;
            case R.id.tv_nutrition:
                isNutritionOpen = !isNutritionOpen;
                closeOpenArrowText(tvNutrition, tvNutritionDetail, isNutritionOpen);

                break;

            case R.id.tv_product_type:
                isProductTypeOpen = !isProductTypeOpen;
                closeOpenArrowText(tvProductType, txtProductTypeDetail, isProductTypeOpen);

                break;

            case R.id.tv_dietary_needs:
                isDietaryNeedsOpen = !isDietaryNeedsOpen;
                closeOpenArrowText(tvDietaryNeeds, tvDietaryNeedsDetail, isDietaryNeedsOpen);
                break;

            case R.id.tv_specialty:
                isSpecialtyOpen = !isSpecialtyOpen;
                closeOpenArrowText(tvSpecialty, tvSpecialtyDetail, isSpecialtyOpen);

                break;

            case R.id.tv_feeding_direction:
                isFeedingOpen = !isFeedingOpen;
                closeOpenArrowText(tvFeedingDirection, tvFeedingDirectionDetail, isFeedingOpen);

                break;

            case R.id.tv_pack_width_depth:
                isWidthOpen = !isWidthOpen;
                closeOpenArrowText(tvPackWidthDepth, tvPackWidthDepthDetail, isWidthOpen);

                break;
            case R.id.tv_pack_weight:
                isPackWeightOpen = !isPackWeightOpen;
                closeOpenArrowText(tvPackWeight, tvPackWeightDetail, isPackWeightOpen);
                break;

            case R.id.tv_pack_type:
                isPackTypeOpen = !isPackTypeOpen;
                closeOpenArrowText(tvPackType, tvPackTypeDetail, isPackTypeOpen);
                break;

            case R.id.tv_storage_requirements:
                isStorageRequirementsOpen = !isStorageRequirementsOpen;
                closeOpenArrowText(tvStorageRequirements, tvStorageRequirementsDetail, isStorageRequirementsOpen);

                break;

            case R.id.tv_country_origin:
                isCountryOriginOpen = !isCountryOriginOpen;
                closeOpenArrowText(tvCountryOrigin, tvCountryOriginDetail, isCountryOriginOpen);
                break;

            // Guest users get the login dialog instead of any cart action. Guest status is read
            // from the "guest_user" preference.
            case R.id.txt_add_to_cart:

                if (getPreferencesString("guest_user").equalsIgnoreCase("true")) {
                    Utils.showLoginDialog(ProductDetailActivity.this);
                } else {
                    // The button's label serves as its state. A tap while it reads "add to cart"
                    // sends the request, and a successful add relabels it. Any later tap goes to
                    // the main screen instead.
                    if (tvAddToCartt.getText().toString().equalsIgnoreCase(getResources().getString(R.string.add_to_cart))) {
                        AddToCartRequest addToCartRequest = new AddToCartRequest();
                        // The id is chosen in the same order as in populateUI: list product, then
                        // a non-empty id extra, then the favourite product.
                        if (mProduct != null) {
                            addToCartRequest.setProductId("" + mProduct.getId());
                        } else if (productId != null && !productId.isEmpty()) {
                            addToCartRequest.setProductId(productId);
                        } else {
                            addToCartRequest.setProductId("" + mProductFav.getId());
                        }

                        // The quantity is sent as trimmed text, with type "regular". The reply is
                        // handled in onApiResponse.
                        addToCartRequest.setQuantity(etQty.getText().toString().trim());
                        addToCartRequest.setUserId(getPreferencesString("user_id"));
                        addToCartRequest.setType("regular");
                        hitApi(getApiInterFace().addToCart(getPreferencesString("token"), addToCartRequest));
                    } else {
                        // Returns to MainActivity. NEW_TASK with CLEAR_TASK clears the task, so
                        // MainActivity becomes the only screen.
                        startActivity(new Intent(ProductDetailActivity.this,
                                MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                }
                break;

            // The add row and the add button share one path. Unlike txt_add_to_cart, it sends a
            // request on every tap whatever the label says.
            case R.id.ll_add_cart:

            case R.id.tv_add_to_cart:
                if (getPreferencesString("guest_user").equalsIgnoreCase("true")) {
                    Utils.showLoginDialog(ProductDetailActivity.this);
                } else {
                    AddToCartRequest addToCartRequest = new AddToCartRequest();
                    if (mProduct != null) {
                        addToCartRequest.setProductId("" + mProduct.getId());
                    } else if (productId != null && !productId.isEmpty()) {
                        addToCartRequest.setProductId(productId);
                    } else {
                        addToCartRequest.setProductId("" + mProductFav.getId());
                    }

                    addToCartRequest.setQuantity(etQty.getText().toString().trim());
                    addToCartRequest.setUserId(getPreferencesString("user_id"));
                    addToCartRequest.setType("regular");
                    hitApi(getApiInterFace().addToCart(getPreferencesString("token"), addToCartRequest));
                }


                break;

            // Clears the task and starts MainActivity as the only screen.
            case R.id.tv_buy_now:
                startActivity(new Intent(ProductDetailActivity.this,
                        MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                break;
            // Restores the add-to-cart button and hides Buy Now and go-to-cart before opening the
            // cart, so this screen shows the add button when the user returns.
            case R.id.tv_go_to_cart:
                tvAddToCart.setVisibility(View.VISIBLE);
                tvBuyNow.setVisibility(View.GONE);
                tvGoToCart.setVisibility(View.GONE);
                startActivity(new Intent(ProductDetailActivity.this, CartActivity.class));

                break;
            // Both subscription views open SubscriptionDetailActivity for non-guest users, and
            // slide it in from the right.
            case R.id.ll_subscription:
            case R.id.tv_subscription:
                if (getPreferencesString("guest_user").equalsIgnoreCase("true")) {
                    Utils.showLoginDialog(ProductDetailActivity.this);
                } else {
                    // The id comes from mProductDetail, so this needs the details reply to have
                    // arrived. "PRODUCT" can be null when the screen was opened by id or from
                    // favourites.
                    startActivity(new Intent(this, SubscriptionDetailActivity.class).
                            putExtra("product_id", mProductDetail.getId().toString()).
                            putExtra("PRODUCT", mProduct).
                            putExtra("QTY", etQty.getText().toString().trim()));

                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
        }
        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setPageViewIndicator() {
        try {
            dotsCount = mProductImageAdapter.getCount();
            dots = new ImageView[dotsCount];
            viewPagerCountDots.removeAllViews();
            if (dotsCount > 0) {
                for (int i = 0; i < dotsCount; i++) {
                    dots[i] = new ImageView(this);
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));

                    final int presentPosition = i;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(4, 0, 4, 0);
                    dots[i].setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            vpProductImages.setCurrentItem(presentPosition);
                            return true;
                        }
                    });
                    viewPagerCountDots.addView(dots[i], params);
                }

                dots[0].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening shows the detail text and the open arrow; closing hides the text with GONE so it
     * takes no space, and shows the closed arrow. The arrow is placed at the left of the header.
     */
    private void closeOpenArrowText(TextView text, TextView contectText, boolean toOpen) {
        if (toOpen) {
            text.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.product_arrow_open, 0, 0, 0);
            contectText.setVisibility(View.VISIBLE);
        } else {
            text.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.product_arrow_close, 0, 0, 0);
            contectText.setVisibility(View.GONE);
        }

    }

    /**
     * Called by the thumbnail strip through the Session listener. It remembers the index for the
     * gallery tap and loads the chosen image, prefixed with the fixed base address, into the large
     * view.
     */
    @Override
    public void imageDetail(String params, int Position) {
        imagePosition = Position;

        ImageLoader.loadImageWithPlaceHolder(ProductDetailActivity.this, ivProductImg, "https://shop.example/" + params);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}
