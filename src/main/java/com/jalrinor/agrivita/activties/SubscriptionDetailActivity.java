/*
 * Shows a product's subscription pricing, lets the user set quantity, promo code and delivery
 * address, and then places or edits a subscription order. populateUI sends the first pricing
 * request and two wallet-balance requests, and onApiResponse handles every reply by its body type.
 * The first pricing reply fetches the address list, whose reply picks an address through
 * setAddressData and prices again with it. Quantity edits, promo actions and address picks all
 * re-request pricing, and each reply replaces mProductDetail, which the subscribe paths read, so
 * an address and a pricing reply must both exist before subscribing.
 */
package com.jalrinor.agrivita.activties;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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
import com.jalrinor.agrivita.Models.AddressModel.AddAddressResponse;
import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;
import com.jalrinor.agrivita.Models.CartListDataRequest;
import com.jalrinor.agrivita.Models.EditSubscriptionModel.EditSubscriptionResponse;
import com.jalrinor.agrivita.Models.EditSubscriptionModel.SubscriptionRequest;
import com.jalrinor.agrivita.Models.GetproductsModel.ProductsList;
import com.jalrinor.agrivita.Models.PlaceRequestModel;
import com.jalrinor.agrivita.Models.SubscriptionModel;
import com.jalrinor.agrivita.Models.addSubscriptionModel.AddSubscriptionResponse;
import com.jalrinor.agrivita.Models.addToCart.AddToCartModel;
import com.jalrinor.agrivita.Models.addToCart.AddToCartRequest;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceResponse;
import com.jalrinor.agrivita.Models.subscriptionModel.CustomOrder;
import com.jalrinor.agrivita.Models.subscriptionProductModel.Response;
import com.jalrinor.agrivita.Models.subscriptionProductModel.SubscriptionProductModel;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.Models.walletModel.WalletModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.ProductImageAdapter;
import com.jalrinor.agrivita.adapters.ProductsImagesAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.OnSetSelectedAddress;
import com.jalrinor.agrivita.engine.ProductDetailImageInterface;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.MyNestedScrollView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.io.Serializable;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Receives the thumbnail callback imageDetail and the address callback onSelectDetail, both
 * registered on Session in initUI; the page-change methods come from
 * ViewPager.OnPageChangeListener.
 */
public class SubscriptionDetailActivity extends BaseActivity implements ProductDetailImageInterface, ViewPager.OnPageChangeListener, OnSetSelectedAddress {
    @BindView(R.id.cv_main)
    CardView cvMain;
    @BindView(R.id.et_promo)
    EditText etPromo;
    @BindView(R.id.et_qty)
    EditText etQty;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.iv_free_product)
    ImageView ivFreeProduct;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.iv_product_img)
    ImageView ivProductImg;
    @BindView(R.id.iv_remove_promo)
    ImageView ivRemovePromo;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_apply_promo)
    LinearLayout llApplyPromo;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    @BindView(R.id.ll_deals)
    LinearLayout llDeals;
    @BindView(R.id.ll_delivery_charge)
    LinearLayout llDeliveryCharge;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_fav)
    LinearLayout llFav;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.ll_promo)
    LinearLayout llPromo;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    @BindView(R.id.ll_subscription)
    LinearLayout llSubscription;
    @BindView(R.id.ll_vat)
    LinearLayout llVat;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhats;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.rl_viewPager)
    RelativeLayout rlViewPager;
    @BindView(R.id.rv_product_images)
    RecyclerView rvProductImages;
    @BindView(R.id.sScroll)
    MyNestedScrollView sScroll;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add_to_cart)
    TextView tvAddToCart;
    @BindView(R.id.tv_address_nick_name)
    TextView tvAddressNickName;
    @BindView(R.id.tv_address_type)
    TextView tvAddressType;
    @BindView(R.id.tv_bags)
    TextView tvBags;
    @BindView(R.id.tv_delievery_charge)
    TextView tvDelieveryCharge;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.tv_depositable_msg)
    TextView tvDepositableMsg;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_free_price)
    TextView tvFreePrice;
    @BindView(R.id.tv_free_product)
    TextView tvFreeProduct;
    @BindView(R.id.tv_free_type)
    TextView tvFreeType;
    @BindView(R.id.tv_full_address)
    TextView tvFullAddress;
    @BindView(R.id.tv_go_to_cart)
    TextView tvGoToCart;
    @BindView(R.id.tv_grand_total)
    TextView tvGrandTotal;
    @BindView(R.id.tv_buy_now)
    TextView tvPause;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_sub_total)
    TextView tvSubTotal;
    @BindView(R.id.tv_subscription)
    TextView tvSubscription;
    @BindView(R.id.tv_total_discount)
    TextView tvTotalDiscount;
    @BindView(R.id.tv_total_vat)
    TextView tvTotalVat;
    @BindView(R.id.txt_apply_code)
    TextView txtApplyCode;
    @BindView(R.id.txt_apply_promo)
    TextView txtApplyPromo;
    @BindView(R.id.txt_deals)
    TextView txtDeals;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.txt_product_price)
    TextView txtProductPrice;
    @BindView(R.id.txt_product_price_original)
    TextView txtProductPriceOriginal;
    @BindView(R.id.txt_product_name)
    TextView txtProductName;
    @BindView(R.id.txt_product_unit)
    TextView txtProductUnit;
    @BindView(R.id.tv_total)
    TextView txtTotal;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout viewPagerCountDots;
    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;
    @BindView(R.id.vp_topSalons)
    RtlViewPager vpProductImages;
    ArrayList<String> mGalleryList = new ArrayList<>();
    /**
     * The server's suggestion message is shown only for the first pricing reply; onApiResponse
     * clears this flag right after showing it.
     */
    boolean isShowPopup = true;
    private ImageView[] dots;
    private int dotsCount;
    /**
     * Product passed in the "PRODUCT" extra; it is the first source tried for productId, and its
     * item code keys the quantity in the order tracking events.
     */
    private ProductsList mProduct;
    /**
     * Product passed in the "FAV_PRODUCT" extra; it supplies productId only when "PRODUCT" is
     * absent or has no id.
     */
    private com.jalrinor.agrivita.Models.productDetail.Response mProductFav;
    private LinearLayoutManager layoutManager;
    /**
     * Latest pricing reply; every SubscriptionProductModel response replaces it, and the subscribe
     * paths, the gallery and the non-edit quantity refresh read its id and totals.
     */
    private Response mProductDetail;
    private ProductImageAdapter mProductImageAdapter;
    /**
     * Index of the thumbnail last chosen through imageDetail, handed to the gallery so it opens on
     * the same image.
     */
    private int imagePosition = 0;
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
     * The handler and runnable together debounce quantity edits: each edit cancels the pending
     * runnable before posting a new one.
     */
    private Handler mHandler;
    private String mQty;
    private Runnable mRunnable;
    /**
     * Product id sent in pricing and add-to-cart requests, resolved in populateUI from the extras.
     */
    private String productId;
    /**
     * "product_coming" extra; the value "cart" switches the bottom buttons in populateUI.
     */
    private String productComing = "";
    private String storeId;
    /**
     * Address ids returned by the pricing reply; the address-list handler skips these ids, and the
     * address picker receives the list.
     */
    private ArrayList<String> linkedAddressId;
    /**
     * Address currently chosen; null until the address list reply or the picker supplies one, and
     * tv_subscription refuses to continue while it is null.
     */
    private ResponseDetail mAddressDetail;
    /**
     * Stays null until a GetWalletPojo reply arrives; it is forwarded to the card list screen
     * inside CartListDataRequest after a subscription is placed.
     */
    private Double mWalletBalnce;
    /**
     * Set in afterCreate so that only the first pricing reply fetches the address list;
     * onApiResponse clears it at once.
     */
    boolean isHitAPi = false;
    /**
     * Marks the next pricing reply as the answer to a promo apply or remove, so that only that
     * reply rewrites the promo rows.
     */
    boolean isApplyCupon = false;
    /**
     * True until setAddressData first runs; in edit mode the address-list reply looks for
     * userAddressID only while this is true.
     */
    private boolean isActive = true;
    /**
     * Address id from the "addressID" extra; in edit mode the address list is searched for this
     * id, parsed as an int.
     */
    String userAddressID;
    /**
     * Order id from the "orderId" extra, sent as the order to change when an edit is submitted.
     */
    String orderId;
    /**
     * When true, pricing uses the CustomOrder product id and subscribing edits the order instead
     * of placing a new one. Read from the "isEdit" extra.
     */
    private boolean isEdit;
    /**
     * Existing order from the "SUBSCRIPTION" extra; in edit mode its product id replaces productId
     * in the quantity and address repricing requests.
     */
    private CustomOrder customerOrder;
    String typeEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription;
    }

    /**
     * The flag must be set before initUI, because populateUI sends the first pricing request and
     * its reply checks the flag to fetch the address list.
     */
    @Override
    protected void afterCreate(Bundle bundle) {
        isHitAPi = true;
        initUI();
    }


    /**
     * Forwards the pause to the Adjust SDK so its session tracking follows this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }


    /**
     * The cart and notification counts are static fields on MainActivity shared by the screens, so
     * reading them on every resume shows changes made on other screens; a null or zero count hides
     * the badge.
     */
    @Override
    protected void onResume() {
        Adjust.onResume();
        super.onResume();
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
     * Reads the edit extras and registers this activity on Session for the thumbnail and address
     * callbacks before any request is sent, then builds the horizontal thumbnail list and loads
     * the data.
     */
    private void initUI() {
        orderId = getIntent().getStringExtra("orderId");
        userAddressID = getIntent().getStringExtra("addressID");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        Session.setProductDetailImageListener(this);
        Session.setOnSetSelectedAddress(this);
        layoutManager = new LinearLayoutManager(SubscriptionDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvProductImages.setLayoutManager(layoutManager);
        rvProductImages.setItemAnimator(new DefaultItemAnimator());
        rvProductImages.setNestedScrollingEnabled(false);

        flNotification.setVisibility(View.VISIBLE);
        flShoppingCart.setVisibility(View.VISIBLE);
        populateUI();
    }

    private void hitEditOrderApi(String isUpdate, String quantity) {
        SubscriptionRequest request = new SubscriptionRequest();
        request.setUser_id(getPreferencesString("user_id"));
        request.setUser_address_id(mAddressDetail.getId() + "");
        request.setIsUpdate(isUpdate);
        request.setQuantity(quantity);
        request.setOrder_id(orderId);
        hitApi(getApiInterFace().editSubscription(getPreferencesString("token"), request));

    }

    /**
     * Resolves the product, fills the quantity, sends the opening requests and wires the quantity,
     * plus, minus and support-chat controls.
     */
    private void populateUI() {
        mProduct = (ProductsList) getIntent().getSerializableExtra("PRODUCT");
        typeEdit = getIntent().getStringExtra("type");
        customerOrder = (CustomOrder) getIntent().getSerializableExtra("SUBSCRIPTION");
        productComing = getIntent().getStringExtra("product_coming");
        // When opened from the cart, only the tv_buy_now button (field tvPause) stays visible in
        // place of the add-to-cart and go-to-cart buttons.
        if (productComing != null && productComing.equalsIgnoreCase("cart")) {
            tvPause.setVisibility(View.VISIBLE);
            tvGoToCart.setVisibility(View.GONE);
            tvAddToCart.setVisibility(View.GONE);
        }
        mProductFav = (com.jalrinor.agrivita.Models.productDetail.Response) getIntent().getSerializableExtra("FAV_PRODUCT");
        // Product id comes from "PRODUCT" first, then "FAV_PRODUCT", then the "product_id" string
        // extra; for example a PRODUCT with id 12 gives "12" and the other extras are ignored.
        if (mProduct != null && mProduct.getId() != null) {
            productId = "" + mProduct.getId();
        } else if (mProductFav != null && mProductFav.getId() != null) {
            productId = "" + mProductFav.getId();
        } else {
            productId = getIntent().getStringExtra("product_id");
        }
        mQty = getIntent().getStringExtra("QTY");
        // The quantity is set before the TextWatcher below is attached, so this initial value does
        // not start a debounced refresh.
        etQty.setText(mQty);
        // The opening pricing request has no address and no promo code; the address is added once
        // the address list reply picks one.
        SubscriptionModel model = new SubscriptionModel();
        model.setProduct_id(productId + "");
        model.setUserId(getPreferencesString("user_id"));
        model.setQuantity(mQty);
        hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
        // Both balance requests go out with the pricing request and their replies arrive in any
        // order; onApiResponse keeps the balance only from a GetWalletPojo body.
        hitApi(getApiInterFace().getWalletBalance(getPreferencesString("token"), getPreferencesString("user_id")));
        hitApi(getApiInterFace().getBalanceNew(getPreferencesString("token"), getPreferencesString("user_id")));
        etQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Debounce quantity edits before refreshing the subscription details
                if (mHandler != null)
                    mHandler.removeCallbacks(mRunnable);
                // A new Handler on the main thread posts the runnable; because earlier callbacks
                // are removed first, typing "1" then "2" within a second sends one request with
                // quantity "12".
                mHandler = new Handler();
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // In edit mode the request uses the existing order's product id and sends
                        // no address or promo; otherwise it uses the id from the last pricing
                        // reply, which must already have arrived.
                        if (isEdit) {
                            // && binds tighter than ||, so an empty field or a single "0" resets
                            // the field to "1" and prices quantity 1; parseInt runs only on
                            // one-character text, so "05" is sent as typed.
                            if (editable.length() == 0 || editable.length() == 1 && Integer.parseInt(editable.toString()) == 0) {
                                etQty.setText("1");
                                // Moves the cursor to the end after the reset so further typing
                                // appends to the "1".
                                etQty.setSelection(etQty.length());
                                SubscriptionModel model = new SubscriptionModel();
                                model.setProduct_id(customerOrder.getProductId() + "");
                                model.setUserId(getPreferencesString("user_id"));
                                model.setQuantity("1");
                                hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
                                return;
                            } else if (editable.length() == 0) {
                                SubscriptionModel model = new SubscriptionModel();
                                model.setProduct_id(customerOrder.getProductId() + "");
                                model.setUserId(getPreferencesString("user_id"));
                                model.setQuantity("1");
                                hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
                                return;
                            } else {
                                SubscriptionModel model = new SubscriptionModel();
                                model.setProduct_id(customerOrder.getProductId() + "");
                                model.setUserId(getPreferencesString("user_id"));
                                model.setQuantity(editable.toString());
                                hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
                            }
                        } else {
                            // Same reset rule as the edit branch above: empty or a lone "0"
                            // becomes "1" before pricing.
                            if (editable.length() == 0 || editable.length() == 1 && Integer.parseInt(editable.toString()) == 0) {
                                etQty.setText("1");
                                etQty.setSelection(etQty.length());
                                SubscriptionModel model = new SubscriptionModel();
                                model.setProduct_id(mProductDetail.getId() + "");
                                model.setUserId(getPreferencesString("user_id"));
                                model.setQuantity("1");
                                hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
                                return;
                            } else if (editable.length() == 0) {
                                SubscriptionModel model = new SubscriptionModel();
                                model.setProduct_id(mProductDetail.getId() + "");
                                model.setUserId(getPreferencesString("user_id"));
                                model.setQuantity("1");
                                hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
                                return;
                            } else {
                                SubscriptionModel model = new SubscriptionModel();
                                model.setProduct_id(mProductDetail.getId() + "");
                                model.setUserId(getPreferencesString("user_id"));
                                model.setQuantity(editable.toString());
                                // Repricing keeps an applied promo code and the chosen address, so
                                // the totals still include the discount and the address-dependent
                                // values.
                                if (llApplyPromo.getVisibility() == View.VISIBLE)
                                    model.setPromoCode(txtApplyPromo.getText().toString());
                                if (mAddressDetail != null)
                                    model.setUserAddressId(mAddressDetail.getId() + "");
                                hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
                            }
                        }
                    }
                };
                // The request fires 1000 ms after the last edit; any further edit inside that
                // window cancels it.
                mHandler.postDelayed(mRunnable, 1000 /*delay*/);

            }
        });
        tvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only above 1, so this button never takes the quantity below 1; an
                // empty field is left alone. The setText fires the TextWatcher, so 3 becomes 2 and
                // a debounced repricing follows.
                if (!etQty.getText().toString().trim().isEmpty() && Integer.parseInt(etQty.getText().toString().trim()) > 1) {
                    int a = Integer.parseInt(etQty.getText().toString().trim()) - 1;

                    etQty.setText(a + "");
                }
            }
        });
        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String current = etQty.getText().toString().trim();
                // An empty field counts as 0, so pressing plus on it gives 1; like minus, the new
                // text triggers the debounced repricing.
                int a = (current.isEmpty() ? 0 : Integer.parseInt(current)) + 1;

                etQty.setText((a) + "");
            }
        });
        llWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // URLEncoder.encode declares a checked UnsupportedEncodingException, which is why
                // the intent is built inside try.
                try {
                    PackageManager packageManager = getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    // Builds the send URL from MainActivity.supportNumber with an empty message
                    // text, and restricts the intent to the com.whatsapp package.
                    String url = "https://api.whatsapp.com/send?phone=" + MainActivity.supportNumber + "&text=" + URLEncoder.encode("", "UTF-8");
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    // resolveActivity returns null when no installed app can handle the intent, in
                    // which case an alert is shown instead of starting an activity.
                    if (i.resolveActivity(packageManager) != null) {
                        startActivity(i);
                    } else {
                        Utils.showCustomAlert(SubscriptionDetailActivity.this, "", getResources().getString(R.string.txt_whats_up));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    /**
     * Every reply from hitApi lands here and is told apart only by the runtime type of its body,
     * so each request kind is handled in one branch below.
     */
    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> response) {
        if (response.body() instanceof SubscriptionProductModel) {
            SubscriptionProductModel model = (SubscriptionProductModel) response.body();
            mProductDetail = model.getResponse();
            // A product-view event is logged for every pricing reply, including the repricing
            // after quantity, promo and address changes.
            adjustEventLog(mProductDetail);
            txtHeader.setText(mProductDetail.getName());
            rvProductImages.setAdapter(new ProductsImagesAdapter(SubscriptionDetailActivity.this, model.getResponse().getImage()));
            txtProductName.setText(model.getResponse().getName());
            // An empty delivery message hides the delivery row; a null or empty deposit message
            // hides the deposit row.
            if (model.getResponse().getDeliveryMsg().length() == 0) {
                tvDelivery.setVisibility(View.GONE);
            } else {
                tvDelivery.setVisibility(View.VISIBLE);
                tvDelivery.setText(model.getResponse().getDeliveryMsg());

            }
            if (model.getResponse().getDepositableMsg() == null || model.getResponse().getDepositableMsg().isEmpty()) {
                tvDepositableMsg.setVisibility(View.GONE);
            } else {
                tvDepositableMsg.setVisibility(View.VISIBLE);
                tvDepositableMsg.setText(model.getResponse().getDepositableMsg());
            }
            txtHeader.setText(model.getResponse().getName());
            txtProductUnit.setText(MessageFormat.format("{0}", model.getResponse().getProductWeight()));
            tvBags.setText(model.getResponse().getUnit());
            // Each total is turned into a string and formatted through Utils.convertAmountToFloat
            // before display.
            tvSubTotal.setText(Utils.convertAmountToFloat(model.getResponse().getSubTotal() + ""));
            tvGrandTotal.setText(Utils.convertAmountToFloat(model.getResponse().getGrandTotal() + ""));
            txtProductPrice.setVisibility(View.VISIBLE);
            txtProductPrice.setText(Utils.convertAmountToFloat(model.getResponse().getPricePerUnit() + ""));
            // A positive discount shows the discount row. A response with zero hides it.
            if (model.getResponse().getDiscountedPrice() > 0) {
                llDiscount.setVisibility(View.VISIBLE);
                tvTotalDiscount.setText(Utils.convertAmountToFloat(model.getResponse().getDiscountedPrice() + ""));
            } else {
                llDiscount.setVisibility(View.GONE);
            }
            txtTotal.setText(Utils.convertAmountToFloat(model.getResponse().getTotal() + ""));
            tvTotalVat.setText(Utils.convertAmountToFloat(model.getResponse().getTotalVat() + ""));
            // The original-price field shows the same per-unit price as the price field, drawn
            // with a strike-through by adding the paint flag to the existing flags.
            txtProductPriceOriginal.setText(Utils.convertAmountToFloat(model.getResponse().getPricePerUnit() + ""));
            txtProductPriceOriginal.setPaintFlags(txtProductPriceOriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Replaced on every pricing reply, so the address filter and the picker always see the
            // ids from the latest reply.
            linkedAddressId = model.getResponse().getLinkedAddressId();
            // A null discount hides the label with INVISIBLE, which keeps its space in the layout,
            // unlike the GONE used for the other rows.
            if (model.getResponse().getDiscount() != null) {
                tvFreeType.setVisibility(View.VISIBLE);
                tvFreeType.setText(model.getResponse().getDiscount() + "");
            } else {
                tvFreeType.setVisibility(View.INVISIBLE);
            }
            // Only the "freeBies" discount type, compared ignoring case, shows the free-product
            // card and its row; any other type hides both.
            if (model.getResponse().getDiscountType().equalsIgnoreCase("freeBies")) {
                tvFreeProduct.setText(model.getResponse().getFreeProduct());
                tvFreePrice.setText(model.getResponse().getFreeProductunit());
                tvDetail.setText(model.getResponse().getFreeProductdescription());
                ImageLoader.loadImageWithPlaceHolder(SubscriptionDetailActivity.this, ivFreeProduct, "https://media.example/" + model.getResponse().getFreeProductImage());
                cvMain.setVisibility(View.VISIBLE);
                llComplete.setVisibility(View.VISIBLE);
            } else {
                cvMain.setVisibility(View.GONE);
                llComplete.setVisibility(View.GONE);
            }

            // The large image shows the first image of the list; imageDetail replaces it later
            // when a thumbnail is chosen.
            if (model.getResponse().getImage().size() > 0) {
                ImageLoader.loadImageWithPlaceHolder(SubscriptionDetailActivity.this, ivProductImg, "https://media.example/" + model.getResponse().getImage().get(0));

            }
            // Runs once: the address list is requested after the first pricing reply, so
            // linkedAddressId is already set when the list reply filters addresses.
            if (isHitAPi) {
                isHitAPi = false;

                hitApi(getApiInterFace().getGetAddressList(getPreferencesString("token"), getPreferencesString("user_id")));


            }
            if (isShowPopup) {
                isShowPopup = false;
                Utils.showSuccessAlert(SubscriptionDetailActivity.this, model.getResponse().getSuggestionMsg());
            }
            // Only the reply to a promo apply or remove reaches this; a valid coupon shows the
            // applied-code row, otherwise the input is cleared, the apply row returns and any
            // server message is shown.
            if (isApplyCupon) {
                isApplyCupon = false;
                if (model.getResponse().isCouponValid()) {
                    txtApplyPromo.setText(model.getResponse().getPromoCode() + "");
                    llApplyPromo.setVisibility(View.VISIBLE);
                    llApply.setVisibility(View.GONE);
                } else {
                    etPromo.setText("");
                    llApplyPromo.setVisibility(View.GONE);
                    llApply.setVisibility(View.VISIBLE);
                    if (model.getMessage().length() > 0) {
                        Utils.showCustomAlert(SubscriptionDetailActivity.this, "", model.getMessage());
                    }
                }
            }


        } else if (response.body() instanceof AddAddressResponse) {
            AddAddressResponse response1 = (AddAddressResponse) response.body();
            if (response1.getMessage() != null && !response1.getMessage().isEmpty())
                Utils.showSuccessAlert(SubscriptionDetailActivity.this, response1.getMessage());
            boolean isMatch = false;
            if (response1.getResponse().size() > 0) {
                for (int i = 0; i < response1.getResponse().size(); i++) {
                    ResponseDetail addressHold = response1.getResponse().get(i);
                    // In edit mode, while no address has been set yet, only the address whose id
                    // equals userAddressID is chosen; if none matches, no address is set.
                    if (isEdit && isActive) {
                        if (addressHold.getId() == Integer.parseInt(userAddressID)) {

                            storeId = addressHold.getId() + "";
                            setAddressData(addressHold);
                            mAddressDetail = addressHold;
                            SubscriptionModel model = new SubscriptionModel();
                            model.setProduct_id(productId + "");
                            model.setUserId(getPreferencesString("user_id"));
                            model.setQuantity(etQty.getText().toString().trim());
                            model.setUserAddressId(addressHold.getId() + "");
                            hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
                            return;
                        }
                    } else {
                        // Pick the first address not already linked to this product
                        isMatch = false;
                        // A null linkedAddressId means nothing is linked, so the first address is
                        // taken; with addresses 4, 7 and 9 and linked ids "4" and "7", address 9
                        // is chosen.
                        if (linkedAddressId != null) {
                            for (int j = 0; j < linkedAddressId.size(); j++) {
                                if (addressHold.getId() == Integer.parseInt(linkedAddressId.get(j))) {
                                    isMatch = true;
                                    break;
                                }
                            }
                        }
                        if (!isMatch) {
                            storeId = addressHold.getId() + "";
                            setAddressData(addressHold);
                            mAddressDetail = addressHold;
                            SubscriptionModel model = new SubscriptionModel();
                            model.setProduct_id(productId + "");
                            model.setUserId(getPreferencesString("user_id"));
                            model.setQuantity(etQty.getText().toString().trim());
                            model.setUserAddressId(addressHold.getId() + "");
                            hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
                            return;
                        }
                    }
                }
            } else {

                // An empty list hides the address section and leaves mAddressDetail null, so
                // subscribing asks the user to select an address.
                llAddress.setVisibility(View.GONE);
            }
        }  else if (response.body() instanceof AddToCartModel) {
            // After adding to the cart only the tv_buy_now button stays visible.
            tvAddToCart.setVisibility(View.GONE);
            tvPause.setVisibility(View.VISIBLE);
            tvGoToCart.setVisibility(View.GONE);
            AddToCartModel model = (AddToCartModel) response.body();
            Utils.showSuccessAlert(SubscriptionDetailActivity.this, model.getMessage());


            Session.getUpdateCartCountInterface();
            // The new cart count is stored in MainActivity's static field so other screens show it
            // on their next resume, and the badge here is updated at once.
            MainActivity.mCountOfCart = model.getResponse().getCartCount();

            if (MainActivity.mCountOfCart > 0) {
                tvShoppingCart.setText("" + MainActivity.mCountOfCart);
                tvShoppingCart.setVisibility(View.VISIBLE);
            } else {
                tvShoppingCart.setVisibility(View.GONE);
            }


        }  else if (response.body() instanceof EditSubscriptionResponse) {
            EditSubscriptionResponse response1 = (EditSubscriptionResponse) response.body();
            // A successful edit shows a confirmation and closes this screen.
            Utils.showSuccessAlert(SubscriptionDetailActivity.this, getResources().getString(R.string.txt_subs_updated));
            finish();

        } else if (response.body() instanceof AddSubscriptionResponse) {
            AddSubscriptionResponse response1 = (AddSubscriptionResponse) response.body();
            Log.e("response", response1.getMessage());
            // The grand total from the order summary is reformatted by Utils.convertAmountToFloatt
            // and parsed as a double; together with the wallet balance, the true flag and the
            // order id it forms the data for the card list screen.
            CartListDataRequest request = new CartListDataRequest(mWalletBalnce, Double.parseDouble(Utils.convertAmountToFloatt(response1.getResponse().getOrderSummary().getGrandTotal())), true, response1.getResponse().getOrderId() + "");
            startActivity(new Intent(SubscriptionDetailActivity.this, CardListActivity.class)
                    .putExtra("CART_DATA", request).putExtra("isSubscription", true).putExtra("isFirstOrder", response1.getResponse().getOrderCount() != 0 ? false : true));

        } else if (response.body() instanceof ConfirmPlaceResponse) {
            ConfirmPlaceResponse response1 = (ConfirmPlaceResponse) response.body();
            Log.e("sucess", response1.getMessage());
            Utils.showSuccessAlert(SubscriptionDetailActivity.this, response1.getMessage());

            // The first-order event is sent only when the reply carries isFirstOrder equal to 1; a
            // null value or any other number skips it.
            if (response1.getResponse().getIsFirstOrder() != null) {
                if (response1.getResponse().getIsFirstOrder() == 1) {
                    AdjustEvent firstOrderEvent = new AdjustEvent("ADJUST_EVENT_TOKEN_FIRST_ORDER");
                    firstOrderEvent.addCallbackParameter("user_id", getPreferencesString("user_id"));
                    firstOrderEvent.addCallbackParameter(Constants.ORDER_TOTAL, tvGrandTotal.getText().toString().trim());
                    firstOrderEvent.addCallbackParameter("orderId", response1.getResponse().getOrderId().toString());
                    // The product's item code is used as the parameter key and the quantity as its
                    // value, and the parameter is added only when a PRODUCT extra was given.
                    if (mProduct != null) firstOrderEvent.addCallbackParameter(mProduct.getItemCode(), etQty.getText().toString().trim());
                    Adjust.trackEvent(firstOrderEvent);
                }
            }

            // The order event is sent for every confirmation, whatever isFirstOrder holds.
            AdjustEvent IRDEvent = new AdjustEvent("ADJUST_EVENT_TOKEN_ORDER");
            IRDEvent.addCallbackParameter("user_id", getPreferencesString("user_id"));
            IRDEvent.addCallbackParameter(Constants.ORDER_TOTAL, tvGrandTotal.getText().toString().trim());
            if (mProduct != null) IRDEvent.addCallbackParameter(mProduct.getItemCode(), etQty.getText().toString().trim());
            IRDEvent.addCallbackParameter("orderId", response1.getResponse().getOrderId().toString());
            Adjust.trackEvent(IRDEvent);


            AdjustEvent purchaseEvent = new AdjustEvent("ADJUST_EVENT_TOKEN_PURCHASE");
            purchaseEvent.addCallbackParameter("user_id", getPreferencesString("user_id"));
            // Revenue is parsed from the grand total shown on screen and reported in AED.
            purchaseEvent.setRevenue(Double.valueOf(tvGrandTotal.getText().toString().trim()), "AED");
            purchaseEvent.addCallbackParameter("orderId", response1.getResponse().getOrderId().toString());
            if (mProduct != null) purchaseEvent.addCallbackParameter(mProduct.getItemCode(), etQty.getText().toString().trim());
            Adjust.trackEvent(purchaseEvent);
            Bundle bundle = new Bundle();
            // The summary screen receives only the first entry of the order summary list.
            bundle.putSerializable("orderSummery", (Serializable) response1.getResponse().getOrderSummary().get(0));
            readyGo(OrderSummaryActivity.class, bundle);
        } else if (!(response.body() instanceof WalletModel) && response.body() instanceof GetWalletPojo) {
            GetWalletPojo model = (GetWalletPojo) response.body();
            mWalletBalnce = model.response.getBalance();
        }
    }

    /**
     * Sends a product-view tracking event with the product name and the user id.
     */
    private void adjustEventLog(Response mProductDetail) {
        AdjustEvent productView = new AdjustEvent("ADJUST_EVENT_TOKEN_PRODUCT_VIEW");
        productView.addCallbackParameter("PRODUCT", mProductDetail.getName());
        productView.addCallbackParameter("user_id", getPreferencesString("user_id"));
        Adjust.trackEvent(productView);

    }

    /**
     * Shows the server's subscription popup message and, on yes, submits the subscription through
     * placeNewSubscription; the message must be non-empty because its first character is read.
     */
    private void showConfirmationDialog(String msg) {
        try {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog_double_button);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Dims what lies behind the dialog to 70 percent; FLAG_DIM_BEHIND makes the dim amount
            // take effect.
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            TextView textHeading = (TextView) dialog.findViewById(R.id.textHeading);
            textHeading.setVisibility(View.VISIBLE);
            // Only the first letter is upper-cased and the rest kept as sent, so "please confirm"
            // is shown as "Please confirm".
            textHeading.setText(MessageFormat.format("{0}{1}", String.valueOf(msg.charAt(0)).toUpperCase(),
                    msg.substring(1, msg.length())));
            TextView btnOk = dialog.findViewById(R.id.tv_yes);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    PlaceRequestModel model = new PlaceRequestModel();
                    model.setUser_id(getPreferencesString("user_id"));
                    // This path sets submitNew to 1 and calls placeNewSubscription, whereas the
                    // direct path in onClick leaves submitNew unset and calls placeSubscription.
                    model.setSubmitNew(1);
                    model.setUser_address_id(mAddressDetail.getId() + "");
                    model.setTotal_vat(Utils.convertAmountToFloatt(mProductDetail.getTotalVat() + ""));
                    model.setSub_total(Utils.convertAmountToFloatt(mProductDetail.getSubTotal() + ""));
                    model.setGrand_total(Utils.convertAmountToFloatt(mProductDetail.getGrandTotal() + ""));
                    // The promo code is sent only when the last pricing reply marked the coupon
                    // valid, and it is read from the input field, not from the applied-code label.
                    if (mProductDetail.isCouponValid())
                        model.setPromocode(etPromo.getText().toString());
                    model.setTotal_discount(Utils.convertAmountToFloatt(mProductDetail.getDiscountedPrice() + ""));

                    // Items go as a JSON array string holding one object, for example product 12
                    // with quantity 3 gives [{"product_id":"12","quantity":"3"}].
                    JSONArray array = new JSONArray();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("product_id", mProductDetail.getId() + "");
                        object.put("quantity", etQty.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(object);
                    model.setItems(array.toString());
                    hitApi(getApiInterFace().placeNewSubscription(getPreferencesString("token"), model));
                }
            });
            TextView btnCancel = dialog.findViewById(R.id.tv_no);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Called through the Session listener registered in initUI; it stores the index for the
     * gallery and swaps the large image.
     */
    @Override
    public void imageDetail(String url, int pos) {
        imagePosition = pos;
        ImageLoader.loadImageWithPlaceHolder(SubscriptionDetailActivity.this, ivProductImg, "https://media.example/" + url);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves every listed view id and branches on the clicked id.
     */
    @OnClick({R.id.fl_notification, R.id.fl_shopping_cart, R.id.iv_navIcon, R.id.iv_product_img, R.id.iv_remove_promo, R.id.ll_select_address, R.id.rl_navIcon, R.id.tv_add_to_cart, R.id.tv_go_to_cart, R.id.iv_address, R.id.tv_buy_now, R.id.txt_apply_code, R.id.tv_subscription})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            // The picker receives the current address id, or 0 when none is set, the linked ids
            // and the edit flag; a picked address comes back through onSelectDetail.
            case R.id.iv_address:
            case R.id.ll_select_address:
                Bundle bundle = new Bundle();
                if (mAddressDetail != null)
                    bundle.putInt("selected_address_id", mAddressDetail.getId());
                else {
                    bundle.putInt("selected_address_id", 0);
                }
                bundle.putStringArrayList("linkedAddressId", linkedAddressId);
                bundle.putBoolean("ManageAddress", false);
                if (isEdit) {
                    bundle.putBoolean("isEdit", true);
                }
                readyGo(ListAddressActivity.class, bundle);
                break;
            case R.id.iv_product_img:
                Bundle galleryBundle = new Bundle();
                // The gallery receives the whole last pricing reply serialized by Gson, plus the
                // index of the image shown.
                galleryBundle.putString("staffGallery", new Gson().toJson(mProductDetail));
                galleryBundle.putInt("pos", imagePosition);
                readyGo(GalleryViewActivity.class, galleryBundle);
                break;

            case R.id.rl_navIcon:
                onBackPressed();
                break;
            case R.id.tv_buy_now:
                // tv_buy_now (field tvPause) returns to the main screen. CLEAR_TASK together with
                // NEW_TASK clears the back stack so this screen does not stay behind it.
                Intent intent = new Intent(SubscriptionDetailActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.tv_add_to_cart:
                // Guest users, marked by the "guest_user" preference equal to "true" ignoring
                // case, get the login dialog; others add the product with type "regular".
                if (getPreferencesString("guest_user").equalsIgnoreCase("true")) {
                    Utils.showLoginDialog(SubscriptionDetailActivity.this);
                } else {
                    AddToCartRequest request = new AddToCartRequest();
                    request.setProductId(productId);
                    request.setQuantity(etQty.getText().toString().trim());
                    request.setUserId(getPreferencesString("user_id"));
                    request.setType("regular");
                    hitApi(getApiInterFace().addToCart(getPreferencesString("token"), request));
                }
                break;
            case R.id.tv_go_to_cart:
                // Restores the add-to-cart button before opening the cart, so it is back when the
                // user returns here.
                tvAddToCart.setVisibility(View.VISIBLE);
                tvPause.setVisibility(View.GONE);
                tvGoToCart.setVisibility(View.GONE);
                startActivity(new Intent(SubscriptionDetailActivity.this, CartActivity.class));
                break;
            case R.id.fl_notification:
                startActivity(new Intent(SubscriptionDetailActivity.this, NotificationActivity.class));
                break;
            case R.id.fl_shopping_cart:
                startActivity(new Intent(SubscriptionDetailActivity.this, CartActivity.class));
                break;

            case R.id.iv_remove_promo:
                // Clears both promo fields and prices with an empty code, with isApplyCupon set so
                // the reply rewrites the promo rows.
                isApplyCupon = true;
                etPromo.setText("");
                txtApplyPromo.setText("");
                SubscriptionModel model = new SubscriptionModel();
                model.setProduct_id(productId + "");
                model.setUserId(getPreferencesString("user_id"));
                model.setQuantity(etQty.getText().toString());
                model.setPromoCode("");
                hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
                break;
            case R.id.txt_apply_code:
                // A blank or whitespace-only code shows an alert and sends nothing; otherwise the
                // reply to this request decides whether the code is shown as applied.
                if (!TextUtils.isEmpty(etPromo.getText().toString().trim())) {
                    isApplyCupon = true;
                    SubscriptionModel model1 = new SubscriptionModel();
                    model1.setProduct_id(productId + "");
                    model1.setUserId(getPreferencesString("user_id"));
                    model1.setQuantity(etQty.getText().toString());
                    model1.setPromoCode(etPromo.getText().toString());
                    hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model1));
                } else {
                    Utils.showCustomAlert(SubscriptionDetailActivity.this, "", UIUtils.getString(R.string.enter_promo_code));
                }
                break;
            case R.id.tv_subscription:
                // Subscribing needs a chosen address; a popup message from the pricing reply goes
                // through the confirmation dialog, otherwise edit mode submits the edit and new
                // subscriptions are placed directly.
                if (mAddressDetail == null) {
                    Utils.showCustomAlert(SubscriptionDetailActivity.this, "", UIUtils.getString(R.string.enter_valid_select_address));
                } else {
                    if (mProductDetail.getSubsPopupMsg() != null && !mProductDetail.getSubsPopupMsg().isEmpty()) {
                        showConfirmationDialog(mProductDetail.getSubsPopupMsg());
                    } else {
                        if (isEdit) {
                            SubscriptionRequest request = new SubscriptionRequest();
                            request.setUser_id(getPreferencesString("user_id"));
                            request.setUser_address_id(mAddressDetail.getId() + "");
                            // In edit mode the order is updated with isUpdate "1", the current
                            // quantity and the chosen address.
                            request.setIsUpdate("1");
                            request.setQuantity(etQty.getText().toString().trim());
                            request.setOrder_id(orderId);
                            hitApi(getApiInterFace().editSubscription(getPreferencesString("token"), request));

                        } else {
                            PlaceRequestModel model12 = new PlaceRequestModel();
                            model12.setUser_id(getPreferencesString("user_id"));
                            model12.setUser_address_id(mAddressDetail.getId() + "");
                            // The amounts come from the last pricing reply, so they match the
                            // totals on screen only if that reply answered the current quantity.
                            model12.setTotal_vat(Utils.convertAmountToFloatt(mProductDetail.getTotalVat() + ""));
                            model12.setSub_total(Utils.convertAmountToFloatt(mProductDetail.getSubTotal() + ""));
                            model12.setGrand_total(Utils.convertAmountToFloatt(mProductDetail.getGrandTotal() + ""));
                            if (mProductDetail.isCouponValid())
                                model12.setPromocode(etPromo.getText().toString());
                            model12.setTotal_discount(Utils.convertAmountToFloatt(mProductDetail.getDiscountedPrice() + ""));

                            JSONArray array = new JSONArray();
                            JSONObject object = new JSONObject();
                            try {
                                object.put("product_id", mProductDetail.getId() + "");
                                object.put("quantity", etQty.getText().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            array.put(object);
                            model12.setItems(array.toString());
                            hitApi(getApiInterFace().placeSubscription(getPreferencesString("token"), model12));
                        }
                    }

                }
                break;
        }
    }

    private void setPageViewIndicator() {
        try {
            dotsCount = mProductImageAdapter.getCount();
            dots = new ImageView[dotsCount];
            viewPagerCountDots.removeAllViews();
            if (dotsCount > 0) {
                for (int i = 0; i < dotsCount; i++) {
                    final int presentPosition = i;
                    dots[i] = new ImageView(this);
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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

    private void closeOpenArrowText(TextView txt, TextView imgText, boolean isOpen) {
        if (isOpen) {
            txt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.product_arrow_open, 0, 0, 0);
            imgText.setVisibility(View.VISIBLE);
        } else {
            txt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.product_arrow_close, 0, 0, 0);
            imgText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        for (int j = 0; j < dotsCount; j++) {
            dots[j].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
        }
        dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * An address picked on the address screen is applied just like the one chosen from the address
     * list.
     */
    @Override
    public void onSelectDetail(ResponseDetail address) {
        setAddressData(address);
    }

    @Override
    public void onPickupDetail(String s, String s1, String s2) {

    }

    /**
     * Shows the address, then prices again with its id; setting isActive false stops edit mode
     * from matching userAddressID against later address lists.
     */
    private void setAddressData(ResponseDetail address) {
        isActive = false;
        mAddressDetail = address;
        storeId = mAddressDetail.getId() + "";
        llAddress.setVisibility(View.VISIBLE);
        tvAddressNickName.setText(MessageFormat.format("{0}:", address.getNickname()));
        tvFullAddress.setText(address.getLocation());
        // Edit mode prices the existing order's product id; otherwise productId is used with the
        // same quantity and address.
        if (isEdit) {
            SubscriptionModel model = new SubscriptionModel();
            model.setProduct_id(customerOrder.getProductId() + "");
            model.setUserId(getPreferencesString("user_id"));
            model.setQuantity(etQty.getText().toString().trim());
            model.setUserAddressId(address.getId() + "");
            hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
        } else {
            SubscriptionModel model = new SubscriptionModel();
            model.setProduct_id(productId + "");
            model.setUserId(getPreferencesString("user_id"));
            model.setQuantity(etQty.getText().toString().trim());
            model.setUserAddressId(address.getId() + "");
            hitApi(getApiInterFace().getSubscriptionDetail(getPreferencesString("token"), model));
        }
    }
}
