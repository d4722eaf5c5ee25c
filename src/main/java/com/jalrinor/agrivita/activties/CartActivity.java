/*
 * Shows the user's cart with its price breakdown and gathers the checkout choices (delivery or
 * pickup, address or store, date, time slot, wallet use, promo code) before an order is placed.
 * initUi fires the cart, address, wallet and time-slot requests, and onApiResponse branches on the
 * type of each response body to refresh the views and the shared fields mGrandTotal,
 * mWalletBalnce, storeId, mResponseCart and detailResponse. The pickup checkbox and the "isPickup"
 * preference choose the "1"/"0" mode flag sent with cart, promo and quantity calls. The payable
 * label is recomputed in several places as grand total minus wallet balance, shown as 0 when not
 * positive. Placing an order needs a non-empty storeId, and the server reply opens either the
 * order summary or the card list screen.
 */
package com.jalrinor.agrivita.activties;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalrinor.agrivita.Models.AddressModel.AddAddressResponse;
import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;
import com.jalrinor.agrivita.Models.CartListDataRequest;
import com.jalrinor.agrivita.Models.DeliveryTimeModel.DeliveryTimeResponse;
import com.jalrinor.agrivita.Models.DeliveryTimeModel.DetailResponse;
import com.jalrinor.agrivita.Models.DeliveryTimeModel.TimeSlote;
import com.jalrinor.agrivita.Models.PromoCodeRequest;
import com.jalrinor.agrivita.Models.addToCart.AddToCartRequest;
import com.jalrinor.agrivita.Models.getCartModel.GetCartRequest;
import com.jalrinor.agrivita.Models.getCartModel.Response;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceRequest;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceResponse;
import com.jalrinor.agrivita.Models.orderPlaceModel.OrderPlaceModel;
import com.jalrinor.agrivita.Models.orderPlaceModel.OrderPlaceRequest;
import com.jalrinor.agrivita.Models.orderPlaceModel.OrderSummary;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.Models.walletModel.WalletModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.CartAdapter;
import com.jalrinor.agrivita.adapters.TimePickerAdapter;
import com.jalrinor.agrivita.apiservices.ApiService;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.AddProductInterface;
import com.jalrinor.agrivita.engine.DeleteCartInterface;
import com.jalrinor.agrivita.engine.OnSetSelectedAddress;
import com.jalrinor.agrivita.engine.UpdateWalletOnCartInterface;
import com.jalrinor.agrivita.utils.BottomSheetListView;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.MyNestedScrollView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.net.URLEncoder;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * Implements the product, address-selection, delete and wallet callback interfaces; initUi
 * registers this instance with Session so other components can call addProduct, deleteItem,
 * onSelectDetail, onPickupDetail and updateCartFromCardList on it.
 */
public class CartActivity extends BaseActivity implements AddProductInterface, OnSetSelectedAddress, DeleteCartInterface, UpdateWalletOnCartInterface {
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.txt_cart)
    TextView txtCart;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.tv_sub_total)
    TextView tvSubTotal;
    @BindView(R.id.tv_total_discount)
    TextView tvTotalDiscount;
    @BindView(R.id.tv_total_vat)
    TextView tvTotalVat;
    @BindView(R.id.tv_delievery_charge)
    TextView tvDelieveryCharge;
    @BindView(R.id.tv_grand_total)
    TextView tvGrandTotal;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.cb_pickup)
    CheckBox cbPickup;
    @BindView(R.id.tv_full_address)
    TextView tvFllAddress;
    @BindView(R.id.tv_buy_more)
    TextView tvBuyMore;
    @BindView(R.id.tv_place_order)
    TextView tvPlaceOrder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_address_type)
    TextView tvAddressType;
    @BindView(R.id.tv_address_nick_name)
    TextView tvAddressNickName;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_delivery_date_type)
    TextView tvDeliveryDateType;
    @BindView(R.id.iv_calendar)
    ImageView ivCalendar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.tv_time_type)
    TextView tvTimeType;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.tv_time_picker)
    TextView tvTimePicker;
    @BindView(R.id.chk_wallet)
    CheckBox chkWallet;
    @BindView(R.id.iv_remove_promo)
    ImageView ivRemovePromo;
    @BindView(R.id.et_promo)
    AppCompatEditText etPromo;
    @BindView(R.id.txt_apply_code)
    TextView txtApplyCode;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.txt_wallet_view)
    TextView txtWalletView;
    @BindView(R.id.txt_apply_promo)
    TextView txtApplyPromo;
    @BindView(R.id.ll_apply_promo)
    LinearLayout llApplyPromo;
    @BindView(R.id.txt_payable_amount)
    TextView txtPayableAmount;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_select_delivery_date)
    LinearLayout llSelectDeliveryDate;

    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_vat)
    LinearLayout llVat;
    @BindView(R.id.ll_delivery)
    LinearLayout llDelivery;
    @BindView(R.id.ll_wallet_complete)
    LinearLayout llWalletComplete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.ll_delivery_charge)
    LinearLayout llDeliveryCharge;
    @BindView(R.id.cv_bottom)
    CardView cvBottom;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.ll_empty_cart)
    LinearLayout llEmptyCart;
    @BindView(R.id.tv_depositable_msg)
    TextView tv_depositable_msg;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhats;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.ll_products)
    LinearLayout llProducts;
    private LinearLayoutManager layoutManager;
    private ApiService mApiService;
    private String mDeviceId;
    private String tokenName;
    /**
     * Grand total from the latest cart response; it stays null until that response arrives, and
     * the wallet, pickup and place-order code unboxes it for its arithmetic.
     */
    private Double mGrandTotal;
    /**
     * Starts at 0.0 so the payable math gives the full grand total until the wallet balance
     * response replaces it.
     */
    private Double mWalletBalnce = 0.0;
    /**
     * Amount to be charged, set when Place Order is tapped (grand total, minus the wallet balance
     * when the wallet box is checked); collectRequestMap and the payment success callback read it.
     */
    private Double paidAmount;
    private FortRequest mFortRequest;
    /**
     * Order id from the place-order response, reused as the payment merchant reference and in the
     * confirm-payment requests.
     */
    private String mOrderId;
    private String mSdkToken;
    private FortCallBackManager mFortCallback = null;
    /**
     * Set by the payment callbacks in callSdk: failure sets this true and mIsSuccess false,
     * success does the opposite.
     */
    private boolean mIsFailure;
    private boolean mIsSuccess = false;
    private Calendar myCalendar;
    private String mSelectedTime;
    BottomSheetDialog bottomSheetDialog;
    BottomSheetListView bottomSheetListView;
    ArrayAdapter list_adapter;
    private OrderSummary orderSummary;
    /**
     * Set back to true once a payment confirmation response arrives.
     */
    boolean isBackPress = true;
    /**
     * Id of the chosen delivery address in delivery mode or of the chosen store in pickup mode; an
     * empty string means nothing is chosen, and Place Order then refuses with an alert.
     */
    private String storeId = "";
    /**
     * Filled with a fixed list by setList.
     */
    private List<String> poiCountryList;
    private ResponseDetail mAddressDetail;
    /**
     * In-memory copy of the pickup mode; it is kept in step with the "isPickup" preference by the
     * pickup listener and by setAddressData.
     */
    boolean isPickup = false;
    /**
     * Raw timings string of the time slot picked in the bottom sheet, sent as the order time; each
     * switch between delivery and pickup clears it.
     */
    private String timeId = "";
    /**
     * Latest cart response, passed to the card list screen and read for the per-item analytics
     * parameters once an order is placed.
     */
    private Response mResponseCart;
    @BindView(R.id.sv_main)
    MyNestedScrollView svMain;
    /**
     * Pickup and delivery slot lists from the most recent time-slot response; null until the first
     * one arrives, and it is replaced every time the date moves between today and another day.
     */
    private DetailResponse detailResponse;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.mainLayout)
    ConstraintLayout mainLayout;
    /**
     * Kept as a field so setMaxDate can reach the dialog; it is created when the delivery-date row
     * is tapped, just before setMaxDate runs.
     */
    private DatePickerDialog datePickerDialog1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Shows the notification and cart icons, hides the chat button and then builds the screen
        // in initUi.
        flNotification.setVisibility(View.VISIBLE);
        flShoppingCart.setVisibility(View.VISIBLE);
        llWhats.setVisibility(View.GONE);
        initUi();
    }

    /**
     * Uses Locale.US and is used only to parse the max date in setMaxDate. updateLabel
     * formats with its own Locale.US instance.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "dd-MMM-yyyy", Locale.US);

    /**
     * Registers the Session callbacks, sets up the product list, fires the first network requests
     * and wires the date, wallet, pickup, promo and chat listeners; the pickup state is restored
     * before the pickup listener is attached.
     */
    private void initUi() {
        txtHeader.setText(UIUtils.getString(R.string.txt_cart));
        ivCart.setImageResource(R.drawable.ic_home_4);
        // Registering this activity with Session lets adapters and the address or store screens
        // reach the callback methods further down.
        Session.setProductDetailImageInterface(this);
        Session.setDeleteCartInterfaceInterface(this);
        Session.setUpdateWalletOnCartInterface(this);
        Session.setOnSetSelectedAddress(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the product list scrolls along with the outer scroll
        // view instead of scrolling on its own.
        rvProduct.setNestedScrollingEnabled(false);

        // The cart is requested in the mode saved in the preference, "1" for pickup and "0" for
        // delivery, so the totals match the mode shown.
        if (getPreferencesString("isPickup").equalsIgnoreCase("true")) {
            hitApi(getApiInterFace().getCartList(getPreferencesString("token"), getPreferencesString("user_id"), "1"));
        } else {
            hitApi(getApiInterFace().getCartList(getPreferencesString("token"), getPreferencesString("user_id"), "0"));
        }
        // Four more requests follow: the address list, two wallet-balance calls, and the time
        // slots for today ("1"), which matches isActiveToday starting as true.
        hitApi(getApiInterFace().getGetAddressList(getPreferencesString("token"), getPreferencesString("user_id")));
        hitApi(getApiInterFace().getWalletBalance(getPreferencesString("token"), getPreferencesString("user_id")));
        hitApi(getApiInterFace().getBalanceNew(getPreferencesString("token"), getPreferencesString("user_id")));
        hitApi(getApiInterFace().getDeliveryPickupTime("1"));
        // The badge uses the notification count kept statically on MainActivity and is hidden when
        // that count is null or zero.
        if (MainActivity.mCountOfNotification != null && MainActivity.mCountOfNotification > 0) {
            txtNotificationCount.setText("" + MainActivity.mCountOfNotification);
            txtNotificationCount.setVisibility(View.VISIBLE);
        } else {
            txtNotificationCount.setVisibility(View.GONE);
        }
        myCalendar = Calendar.getInstance();
        tvShoppingCart.setVisibility(View.GONE);
        // Shared by both date dialogs; it rejects Fridays, reloads the slot list when the date
        // moves between today and another day, and then shows the chosen date.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // Built as day/month/year with the zero-based month, the same layout checkIsToday
                // uses, so the two strings can be compared; 5 March 2024 gives "5/2/2024".
                String date = dayOfMonth + "/" + monthOfYear
                        + "/" + year;
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Calendar counts Sunday as 1, so the value 6 is Friday.
                int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                // Fridays cannot be selected
                if (dayOfWeek == 6) {
                    Utils.showCustomAlert(CartActivity.this, "", UIUtils.getString(R.string.error_time));
                } else {
                    // Today and later days use different time slot lists
                    if (checkIsToday(date)) {
                        // The slots are fetched again only when the date crosses between today and
                        // another day; isActiveToday records which list detailResponse holds, and
                        // the shown time is cleared because it may not exist in the new list.
                        if (!isActiveToday) {
                            isActiveToday = true;
                            Log.e("hit", "1");

                            tvTimePicker.setText("");
                            tvTimePicker.setVisibility(View.GONE);
                            hitApi(getApiInterFace().getDeliveryPickupTime("1"));

                        }
                    } else {
                        if (isActiveToday) {
                            isActiveToday = false;
                            tvTimePicker.setText("");
                            tvTimePicker.setVisibility(View.GONE);
                            Log.e("hit", "0");

                            hitApi(getApiInterFace().getDeliveryPickupTime("0"));
                        }
                    }
                    // The calendar is moved only for an accepted date, so a rejected Friday leaves
                    // the dialog reopening on the last valid choice.
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    updateLabel();
                }
            }

        };
        // Recomputes the payable label whenever the wallet box is toggled. Checked: grand total
        // 100 with balance 30 shows 70, and 100 with balance 150 shows 0 (the grand total label is
        // left as it is in that case). Unchecked: the full grand total is shown, and the pickup
        // branch shows 0 when it is not positive.
        chkWallet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                if (ischecked) {
                    Double totalAmount = mGrandTotal - mWalletBalnce;
                    if (totalAmount > 0) {
                        if (isPickup) {
                            if (totalAmount > 0) {
                                txtPayableAmount.setText(Utils.convertAmountToFloat("" + totalAmount));
                            } else {
                                txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                            }
                            tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                        } else {
                            txtPayableAmount.setText(Utils.convertAmountToFloat("" + totalAmount));
                            tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                        }
                    } else {
                        txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                    }

                } else {
                    if (isPickup) {
                        if (mGrandTotal > 0) {
                            txtPayableAmount.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                        } else {
                            txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                        }
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                    } else {
                        txtPayableAmount.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                    }

                }
            }
        });
        // Restores pickup mode saved from an earlier visit. The listener is attached only after
        // this, so setChecked here does not send the pickup request the listener would send.
        if (getPreferencesString("isPickup").equalsIgnoreCase("true")) {
            cbPickup.setChecked(true);
            isPickup = true;
            llDeliveryCharge.setVisibility(View.GONE);
            tvAddressType.setText(UIUtils.getString(R.string.select_pickup_address));
            tvDeliveryDateType.setText(UIUtils.getString(R.string.select_pickup_date));
            tvTimeType.setText(UIUtils.getString(R.string.select_pickup_time));
            llAddress.setVisibility(View.GONE);
            storeId = "";
            tvTimePicker.setVisibility(View.GONE);
            timeId = "";
            llDeliveryCharge.setVisibility(View.GONE);
            tvAddressNickName.setText("");
            tvFllAddress.setText("");
        }

        // On each toggle it clears the chosen date, because the earliest allowed date differs by
        // mode. It then sends the mode change to the server together with the applied promo code
        // (or "0"), saves the preference, and resets the store, time slot and address views, so
        // the user must choose them again.
        cbPickup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                tvDate.setText("");
                tvDate.setVisibility(View.GONE);
                if (ischecked) {
                    // The code is read from the applied-promo label, not from the input field; "0"
                    // stands for no promo in both modes.
                    if (txtApplyPromo.getText().toString() != null && txtApplyPromo.getText().toString().trim().length() > 0) {
                        hitApi(getApiInterFace().applyPickupHit(getPreferencesString("token"), getPreferencesString("user_id"), txtApplyPromo.getText().toString().trim(), "1"));

                    } else {
                        hitApi(getApiInterFace().applyPickupHit(getPreferencesString("token"), getPreferencesString("user_id"), "0", "1"));
                    }
                    setPreferencesString("isPickup", "" + ischecked);
                    isPickup = ischecked;
                    tvAddressType.setText(UIUtils.getString(R.string.select_pickup_address));
                    tvDeliveryDateType.setText(UIUtils.getString(R.string.select_pickup_date));
                    tvTimeType.setText(UIUtils.getString(R.string.select_pickup_time));
                    llAddress.setVisibility(View.GONE);
                    storeId = "";
                    tvTimePicker.setVisibility(View.GONE);
                    timeId = "";
                    llDeliveryCharge.setVisibility(View.GONE);
                    // Pickup hides the delivery-charge row; the payable label uses the same wallet
                    // math as the wallet listener. Grand total 80 with balance 20 gives 60.
                    if (chkWallet.isChecked()) {
                        Double totalAmount = mGrandTotal - mWalletBalnce;
                        if (totalAmount > 0) {
                            if (totalAmount > 0) {
                                txtPayableAmount.setText(Utils.convertAmountToFloat("" + totalAmount));
                            } else {
                                txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                            }
                            tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                        } else {
                            txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                            tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                        }
                        tvAddressNickName.setText("");
                        tvFllAddress.setText("");
                    } else {
                        if (mGrandTotal > 0) {
                            tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                            txtPayableAmount.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                        } else {
                            tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                            txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                        }
                        tvAddressNickName.setText("");
                        tvFllAddress.setText("");
                    }
                } else {
                    // Going back to delivery also drops the chosen id, so a delivery address has
                    // to be picked again before Place Order accepts the order.
                    storeId = "";
                    if (txtApplyPromo.getText().toString() != null && txtApplyPromo.getText().toString().trim().length() > 0) {
                        hitApi(getApiInterFace().applyPickupHit(getPreferencesString("token"), getPreferencesString("user_id"), txtApplyPromo.getText().toString().trim(), "0"));
                    } else {
                        hitApi(getApiInterFace().applyPickupHit(getPreferencesString("token"), getPreferencesString("user_id"), "0", "0"));
                    }
                    llAddress.setVisibility(View.GONE);
                    tvAddressNickName.setText("");
                    tvFllAddress.setText("");
                    if (chkWallet.isChecked()) {
                        Double totalAmount = (mGrandTotal - mWalletBalnce);
                        if (totalAmount > 0) {
                            txtPayableAmount.setText(Utils.convertAmountToFloat("" + totalAmount));
                        } else {
                            txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                        }
                        // The delivery-charge row comes back in delivery mode whether or not the
                        // wallet is used.
                        llDeliveryCharge.setVisibility(View.VISIBLE);
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                    } else {

                        if (mGrandTotal > 0) {
                            txtPayableAmount.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                        } else {
                            txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                        }
                        llDeliveryCharge.setVisibility(View.VISIBLE);
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + mGrandTotal));

                    }
                    setPreferencesString("isPickup", "" + ischecked);
                    isPickup = ischecked;
                    tvAddressType.setText(UIUtils.getString(R.string.select_delivery_address));
                    tvDeliveryDateType.setText(UIUtils.getString(R.string.select_delivery_date));
                    tvTimeType.setText(UIUtils.getString(R.string.select_delivery_time));
                    tvTimePicker.setVisibility(View.GONE);
                    timeId = "";
                }
            }
        });
        // Fills poiCountryList.
        setList();
        // Touching the promo field scrolls the page so the field becomes visible. It returns false
        // so the touch still reaches the field for focus and the keyboard.
        etPromo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etPromo.setFocusable(true);
                etPromo.setEnabled(true);

                scrollToView(svMain, mainLayout);
                return false;
            }
        });
        etPromo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // Opens a chat with MainActivity.supportNumber through the app package set on the intent.
        // When no installed activity resolves the intent, an alert is shown instead; encoding or
        // launch exceptions are printed.
        llWhats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    PackageManager packageManager = getPackageManager();
                    Intent i = new Intent(Intent.ACTION_VIEW);

                    String url = "https://api.whatsapp.com/send?phone=" + MainActivity.supportNumber + "&text=" + URLEncoder.encode("", "UTF-8");
                    i.setPackage("com.whatsapp");
                    i.setData(Uri.parse(url));
                    if (i.resolveActivity(packageManager) != null) {

                        // Check if App is Available
                        startActivity(i);


                    } else {
                        Utils.showCustomAlert(CartActivity.this, "", getResources().getString(R.string.txt_whats_up));
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
    }

    /**
     * Assigned in initUi; both the calendar icon and the delivery-date row pass it to their
     * DatePickerDialog.
     */
    private DatePickerDialog.OnDateSetListener date;

    /**
     * Shows the chosen date as, for example, "05-Mar-2024". That text is what Place Order sends as
     * the date and what the time-slot row checks for emptiness.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        tvDate.setText(sdf.format(myCalendar.getTime()));
        tvDate.setVisibility(View.VISIBLE);
    }

    /**
     * Focuses the view and scrolls only when getLocalVisibleRect reports that no part of it is on
     * screen. The smooth scroll to the view's bottom edge is posted to run after the current
     * message.
     */
    public void scrollToView(final NestedScrollView scrollView, final View view) {

        view.requestFocus();
        Rect childOffset = new Rect();
        scrollView.getHitRect(childOffset);

        // Scroll only when the view is not visible yet
        if (!view.getLocalVisibleRect(childOffset)) {

            // The no-argument Handler binds to the calling thread's looper, here the main thread
            // that handles the touch.
            Handler mainHandler = new Handler();
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, view.getBottom());

                }
            };
            mainHandler.post(myRunnable);

        }
    }

    /**
     * After 400 ms it makes the promo field focusable and enabled, then scrolls the page to its
     * bottom.
     */
    private final void focusOnView() {
        svMain.postDelayed(new Runnable() {
            @Override
            public void run() {
                etPromo.setFocusable(true);
                etPromo.setEnabled(true);
                svMain.fullScroll(View.FOCUS_DOWN);
            }
        }, 400);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Every request started with hitApi or hitApiWithoutLoader ends here; the branch is chosen by
     * the runtime type of the body, so each response type updates only its own part of the screen.
     */
    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> body) {

        if (body.body() instanceof GetCartRequest) {
            // The cart adapter's static request flag is cleared once a fresh cart arrives.
            CartAdapter.isHitApi = false;
            GetCartRequest getCartRequest = (GetCartRequest) body.body();
            mResponseCart = getCartRequest.getResponse();
            // A new adapter is built from every cart response, so quantity changes and deletions
            // redraw the whole list.
            rvProduct.setAdapter(new CartAdapter(this, getCartRequest.getResponse().getData()));
            // Header reads the item count in brackets, for example "My cart (3) items", using the
            // localized strings.
            txtCart.setText(getResources().getString(R.string.my_cart) + " " + "(" + getCartRequest.getResponse().getData().size() + ") " + getResources().getString(R.string.txt_items));
            if (getCartRequest.getResponse().getData().size() > 0) {
                txtNoData.setVisibility(View.GONE);
                llEmptyCart.setVisibility(View.GONE);
                svMain.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
                llEmptyCart.setVisibility(View.VISIBLE);
                svMain.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                // An empty cart hides the checkout views and resets the preference, so the next
                // visit starts in delivery mode.
                setPreferencesString("isPickup", "false");
            }
            if (getCartRequest.getResponse().getDepositableMsg() != null && !getCartRequest.getResponse().getDepositableMsg().isEmpty()) {
                tv_depositable_msg.setVisibility(View.VISIBLE);
                tv_depositable_msg.setText(getCartRequest.getResponse().getDepositableMsg());
            } else {
                tv_depositable_msg.setVisibility(View.GONE);
            }
            tvSubTotal.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getSubTotal()));
            // Discount and VAT rows show only when the value is non-null and non-zero.
            if (getCartRequest.getResponse().getTotalDiscount() != null && getCartRequest.getResponse().getTotalDiscount() != 0) {
                llDiscount.setVisibility(View.VISIBLE);
                tvTotalDiscount.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getTotalDiscount()));
            } else {
                llDiscount.setVisibility(View.GONE);
            }
            if (getCartRequest.getResponse().getTotalVat() != null && getCartRequest.getResponse().getTotalVat() != 0) {
                llVat.setVisibility(View.VISIBLE);
                tvTotalVat.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getTotalVat()));
            } else {
                llVat.setVisibility(View.GONE);
            }
            // A non-zero delivery charge shows both delivery rows; otherwise only the charge row
            // is hidden.
            if (getCartRequest.getResponse().getDeliveryCharges() != null && getCartRequest.getResponse().getDeliveryCharges() != 0) {
                llDelivery.setVisibility(View.VISIBLE);
                llDeliveryCharge.setVisibility(View.VISIBLE);
                tvDelieveryCharge.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getDeliveryCharges()));
            } else {
                llDeliveryCharge.setVisibility(View.GONE);
            }
            // The grand total is stored before the payable label is worked out. With the wallet
            // box checked, 150 minus a balance of 40 shows 110, and a balance of 200 shows 0;
            // without it, the grand total is shown as it is, or 0 when not positive.
            mGrandTotal = getCartRequest.getResponse().getGrandTotal();
            if (chkWallet.isChecked()) {

                Double totalAmount = mGrandTotal - mWalletBalnce;
                if (cbPickup.isChecked()) {
                    if (totalAmount > 0) {
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getGrandTotal()));
                        txtPayableAmount.setText(Utils.convertAmountToFloat("" + totalAmount));
                    } else {
                        txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getGrandTotal()));

                    }
                } else {
                    if (totalAmount > 0) {
                        txtPayableAmount.setText(Utils.convertAmountToFloat("" + totalAmount));
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getGrandTotal()));
                    } else {
                        txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getGrandTotal()));

                    }

                }

            } else {
                if (cbPickup.isChecked()) {
                    if (mGrandTotal > 0) {
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getGrandTotal()));
                        txtPayableAmount.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                    } else {
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getGrandTotal()));
                        txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                    }
                } else {
                    if (mGrandTotal > 0) {
                        txtPayableAmount.setText(Utils.convertAmountToFloat("" + mGrandTotal));
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getGrandTotal()));
                    } else {
                        txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                        tvGrandTotal.setText(Utils.convertAmountToFloat("" + getCartRequest.getResponse().getGrandTotal()));

                    }
                }
            }
            // An applied promo code shows the applied label and hides the input row; with no code
            // the input is cleared and the input row shown.
            if (getCartRequest.getResponse().getPromoCode() != null && !getCartRequest.getResponse().getPromoCode().trim().equalsIgnoreCase("")) {
                txtApplyPromo.setText("" + getCartRequest.getResponse().getPromoCode());
                llApplyPromo.setVisibility(View.VISIBLE);
                llApply.setVisibility(View.GONE);
            } else {
                etPromo.setText("");
                llApplyPromo.setVisibility(View.GONE);
                llApply.setVisibility(View.VISIBLE);
            }
            // The server's discount message pops up only when no promo code is applied and the
            // message is not empty.
            if (TextUtils.isEmpty(getCartRequest.getResponse().getPromoCode()) && !getCartRequest.getResponse().getDiscountMessage().equalsIgnoreCase("")) {
                Utils.showCustomAlert(CartActivity.this, "", getCartRequest.getResponse().getDiscountMessage());
            }
            // Keeps MainActivity's static cart count in line with the server.
            MainActivity.mCountOfCart = getCartRequest.getResponse().getCartCount();
        } else if (body.body() instanceof AddAddressResponse) {
            AddAddressResponse addAddressResponse = (AddAddressResponse) body.body();
            if (addAddressResponse.getMessage() != null && !addAddressResponse.getMessage().isEmpty()) {
                Utils.showSuccessAlert(this, addAddressResponse.getMessage());
            }
            // The first address is remembered as a fallback. The loop looks for the entry flagged
            // as default (isDefault 1), and only that entry sets storeId, fills the address views
            // and replaces mAddressDetail; when no entry is flagged, storeId stays as it was and
            // nothing is shown.
            if (addAddressResponse.getResponse().size() > 0) {
                mAddressDetail = addAddressResponse.getResponse().get(0);
                for (int i = 0; i < addAddressResponse.getResponse().size(); i++) {
                    ResponseDetail responseDetail = addAddressResponse.getResponse().get(i);
                    if (responseDetail.getIsDefault() == 1) {
                        if (mAddressDetail != null && mAddressDetail.getId() != null)
                            storeId = "" + responseDetail.getId();
                        setAddressData(responseDetail);
                        mAddressDetail = responseDetail;
                        break;
                    }


                }


            } else {
                llAddress.setVisibility(View.GONE);

            }
        } else if (body.body() instanceof OrderPlaceModel) {
            // The order id is kept for payment. With a non-empty summary list, an order the server
            // reports as placed is tracked and opens the summary screen; otherwise the card list
            // screen opens for payment.
            OrderPlaceModel orderPlace = (OrderPlaceModel) body.body();
            mOrderId = String.valueOf(orderPlace.getResponse().getOrderId());
            if (orderPlace.getResponse().getOrderSummary().size() > 0) {
                if (orderPlace.getResponse().getOrderPlaced()) {
                    orderSummary = orderPlace.getResponse().getOrderSummary().get(0);
                    // An extra event is sent only when the server flags the order as the user's
                    // first (value 1).
                    if (orderPlace.getResponse().getIsFirstOrder() != null && orderPlace.getResponse().getIsFirstOrder() == 1) {
                        AdjustEvent adjustEvent = new AdjustEvent("YOUR_FIRST_ORDER_EVENT_TOKEN");
                        adjustEvent.addCallbackParameter("user_id", getPreferencesString("user_id"));
                        adjustEvent.addCallbackParameter(Constants.ORDER_TOTAL, mGrandTotal.toString());
                        adjustEvent.addCallbackParameter("orderId", orderPlace.getResponse().getOrderId().toString());

                        // Each cart line adds a parameter keyed by its item code with its quantity
                        // as the value.
                        if( mResponseCart != null)
                        for (int i = 0; i < mResponseCart.getData().size(); i++) {
                            adjustEvent.addCallbackParameter(mResponseCart.getData().get(i).getItem_code(), mResponseCart.getData().get(i).getQuantity().toString());

                        }
                        Adjust.trackEvent(adjustEvent);
                    }
                    AdjustEvent event = new AdjustEvent("YOUR_ORDER_EVENT_TOKEN");
                    event.addCallbackParameter("user_id", getPreferencesString("user_id"));
                    event.addCallbackParameter(Constants.ORDER_TOTAL, mGrandTotal.toString());
                    if( mResponseCart != null) {
                        for (int i = 0; i < mResponseCart.getData().size(); i++) {
                            event.addCallbackParameter(mResponseCart.getData().get(i).getItem_code(), mResponseCart.getData().get(i).getQuantity().toString());

                        }
                    }
                    event.addCallbackParameter("orderId", orderPlace.getResponse().getOrderId().toString());
                    Adjust.trackEvent(event);
                    AdjustEvent eventOne = new AdjustEvent("YOUR_REVENUE_EVENT_TOKEN");
                    eventOne.addCallbackParameter("user_id", getPreferencesString("user_id"));
                    // The revenue event reports the full grand total, not the amount after the
                    // wallet.
                    eventOne.setRevenue(mGrandTotal, "AED");
                    eventOne.addCallbackParameter("orderId", orderPlace.getResponse().getOrderId().toString());
                    if (mResponseCart != null) {
                        for (int i = 0; i < mResponseCart.getData().size(); i++) {
                            eventOne.addCallbackParameter(mResponseCart.getData().get(i).getItem_code(), mResponseCart.getData().get(i).getQuantity().toString());

                        }
                    }
                    Adjust.trackEvent(eventOne);
                    startActivity(new Intent(this, OrderSummaryActivity.class).putExtra("orderSummery", orderSummary));
                } else {
                    if (cbPickup.isChecked()) {
                        // For an unplaced order, CartListDataRequest carries the wallet balance,
                        // the grand total, true and the order id; the delivery branch builds the
                        // same data inside a try so a failure is only printed.
                        Double paidAmount = 0.0;
                        paidAmount = mGrandTotal;
                        CartListDataRequest cartListDataRequest = new CartListDataRequest(mWalletBalnce, paidAmount, true, "" + orderPlace.getResponse().getOrderId());
                        startActivity(new Intent(CartActivity.this, CardListActivity.class).putExtra("event_data", mResponseCart).putExtra("gateway_selected", orderPlace.getResponse().getCurrentPaymentMethod()).putExtra("ewallet_status", orderPlace.getResponse().isEwallet_status()).putExtra("CART_DATA", cartListDataRequest));
                    } else {
                        try {
                            CartListDataRequest cartListDataRequest = new CartListDataRequest(mWalletBalnce, mGrandTotal, true, "" + orderPlace.getResponse().getOrderId());
                            startActivity(new Intent(CartActivity.this, CardListActivity.class).putExtra("event_data", mResponseCart).putExtra("gateway_selected", orderPlace.getResponse().getCurrentPaymentMethod()).putExtra("ewallet_status", orderPlace.getResponse().isEwallet_status()).putExtra("CART_DATA", cartListDataRequest));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else if (body.body() instanceof WalletModel) {
        } else if (body.body() instanceof GetWalletPojo) {
            // Stores the balance and, when the wallet box is checked and a grand total is already
            // known, refreshes the payable label. The null check covers a wallet response that
            // arrives before the cart: 90 minus 25 shows 65.
            GetWalletPojo getWalletPojo = (GetWalletPojo) body.body();
            mWalletBalnce = getWalletPojo.response.getBalance();
            tvWallet.setText(Utils.convertAmountToFloat("" + getWalletPojo.response.getBalance()));
            if (chkWallet.isChecked() && mGrandTotal != null) {
                Double totalAmount = mGrandTotal - mWalletBalnce;
                if (totalAmount > 0) {
                    txtPayableAmount.setText(Utils.convertAmountToFloat("" + totalAmount));
                } else {
                    txtPayableAmount.setText(Utils.convertAmountToFloat("0"));
                }
            }
        } else if (body.body() instanceof ConfirmPlaceResponse) {
            // A payment confirmation resets isBackPress, shows the server message and opens the
            // summary for the first order summary in the reply.
            ConfirmPlaceResponse confirmPlaceResponse = (ConfirmPlaceResponse) body.body();
            Log.e("sucess", confirmPlaceResponse.getMessage());
            isBackPress = true;
            Utils.showSuccessAlert(CartActivity.this, confirmPlaceResponse.getMessage());
            orderSummary = confirmPlaceResponse.getResponse().getOrderSummary().get(0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderSummery", orderSummary);
            readyGo(OrderSummaryActivity.class, bundle);
        } else if (body.body() instanceof DeliveryTimeResponse) {
            // Replaces the slot lists that the clock icon and the time row show.
            DeliveryTimeResponse deliveryTimeResponse = (DeliveryTimeResponse) body.body();
            detailResponse = deliveryTimeResponse.getResponse();
        }
    }

    /**
     * Expects a one-based month. It builds a string such as "5-March-2025" and parses it with
     * dateFormat to set the upper limit of the delivery-date dialog; if parsing fails or the
     * dialog is missing, the exception is printed and no upper limit is set.
     */
    public void setMaxDate(final int year, final int month, final int day) {

        String dateString = day + "-" + getmonth(month) + "-" + year;
        try {
            datePickerDialog1.getDatePicker().setMaxDate(dateFormat.parse(dateString).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for all the bound clickable views; it switches on the view id.
     */
    @OnClick({R.id.fl_notification, R.id.fl_shopping_cart, R.id.iv_navIcon, R.id.iv_address, R.id.ll_select_address, R.id.tv_buy_more, R.id.tv_place_order, R.id.txt_apply_code, R.id.ll_select_delivery_date, R.id.iv_calendar, R.id.ll_select_time, R.id.iv_clock, R.id.txt_wallet_view, R.id.iv_remove_promo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_notification:
                startActivity(new Intent(CartActivity.this, NotificationActivity.class));
                break;
            case R.id.fl_shopping_cart:
                startActivity(new Intent(CartActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case R.id.iv_navIcon:
                Session.getUpdateProductsInterface();
                onBackPressed();
                break;
            // In pickup mode the store list opens with the current storeId; in delivery mode the
            // address list opens with the selected address id and ManageAddress false. The choice
            // then arrives through onPickupDetail or onSelectDetail.
            case R.id.ll_select_address:
                if (isPickup) {
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId", storeId);
                    readyGo(PickupAddressActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    if (mAddressDetail != null && mAddressDetail.getId() != null)
                        bundle.putInt("selected_address_id", mAddressDetail.getId());
                    bundle.putBoolean("ManageAddress", false);
                    readyGo(ListAddressActivity.class, bundle);
                }
                break;
            // The address icon behaves exactly like the address row above.
            case R.id.iv_address:
                if (isPickup) {
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId", storeId);
                    readyGo(PickupAddressActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    if (mAddressDetail != null && mAddressDetail.getId() != null)
                        bundle.putInt("selected_address_id", mAddressDetail.getId());
                    bundle.putBoolean("ManageAddress", false);
                    readyGo(ListAddressActivity.class, bundle);
                }
                break;
            // Sets the earliest selectable date before showing the dialog. Today stays selectable
            // (now minus one second) when getUpdatedTime is later than now, or in pickup mode.
            // Otherwise delivery starts tomorrow (now plus 86,400,000 ms), or two days later
            // (172,800,000 ms) when today is Thursday.
            case R.id.iv_calendar:
                String mDate = Utils.convertDate(System.currentTimeMillis(), "dd-MM-yyyy");

                long timeStamp = Utils.getTimestamp(mDate, "dd-MM-yyyy");
                DatePickerDialog datePickerDialog = new DatePickerDialog(CartActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                if (getUpdatedTime() > System.currentTimeMillis()) {
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    if (isPickup) {
                        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

                    } else {
                        Calendar c = Calendar.getInstance();
                        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                        // On Thursdays delivery starts two days later
                        if (dayOfWeek == 5) {
                            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() + (24 * 60 * 60 * 1000 * 2));
                        } else {
                            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() + (24 * 60 * 60 * 1000));
                        }
                    }
                }
                datePickerDialog.show();
                break;
            // Goes back to the main screen on a cleared task, so the back stack does not return to
            // the cart.
            case R.id.tv_buy_more:
                startActivity(new Intent(CartActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                break;
            case R.id.tv_place_order:
                // Only the store or address choice is checked; the date and time are sent as
                // shown, which may be empty.
                if (storeId != null && storeId.isEmpty()) {
                    if (isPickup) {
                        Utils.showCustomAlert(CartActivity.this, "", UIUtils.getString(R.string.enter_valid_select_pickup_address));
                    } else
                        Utils.showCustomAlert(CartActivity.this, "", UIUtils.getString(R.string.enter_valid_select_address));
                } else {
                    // With the wallet box checked the amount is grand total minus balance (120 -
                    // 20 = 100); otherwise it is the full grand total.
                    if (chkWallet.isChecked()) {
                        paidAmount = mGrandTotal - mWalletBalnce;
                    } else {
                        paidAmount = mGrandTotal;
                    }
                    OrderPlaceRequest orderPlaceRequest = new OrderPlaceRequest();
                    orderPlaceRequest.setSelectedAddress(storeId);
                    orderPlaceRequest.setPickup(isPickup);
                    orderPlaceRequest.setDate(tvDate.getText().toString());
                    orderPlaceRequest.setUserId(getPreferencesString("user_id"));
                    orderPlaceRequest.setTime(timeId);
                    orderPlaceRequest.setUsingWallet(chkWallet.isChecked());
                    orderPlaceRequest.setOrder_id("");
                    // The applied-promo label is the source of the code, sent as an empty string
                    // when nothing is applied.
                    if (txtApplyPromo.getText().toString().trim().length() > 0)
                        orderPlaceRequest.setPromocode(txtApplyPromo.getText().toString().trim());
                    else {
                        orderPlaceRequest.setPromocode("");

                    }
                    hitApi(getApiInterFace().placeOrder(getPreferencesString("token"), orderPlaceRequest));
                }
                break;
            // An empty input shows an alert; otherwise the code is sent with the mode flag read
            // from the preference, not from the checkbox.
            case R.id.txt_apply_code:
                if (TextUtils.isEmpty(etPromo.getText().toString().trim())) {
                    Utils.showCustomAlert(CartActivity.this, "", UIUtils.getString(R.string.enter_promo_code));
                } else {
                    PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                    promoCodeRequest.setPromocode(etPromo.getText().toString().trim());
                    promoCodeRequest.setUserId(getPreferencesString("user_id"));
                    if (getPreferencesString("isPickup").equalsIgnoreCase("true")) {
                        hitApi(getApiInterFace().applyPromoCode(getPreferencesString("token"), promoCodeRequest, "1"));
                    } else {
                        hitApi(getApiInterFace().applyPromoCode(getPreferencesString("token"), promoCodeRequest, "0"));
                    }

                }
                break;
            // performClick toggles the checkbox, so the wallet listener recomputes the payable
            // label.
            case R.id.txt_wallet_view:
                chkWallet.performClick();
                break;
            // Clears both promo views and sends "0" as the code, the same value the pickup
            // listener uses when no promo is applied.
            case R.id.iv_remove_promo:
                etPromo.setText("");

                txtApplyPromo.setText("");
                PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                promoCodeRequest.setPromocode("0");
                promoCodeRequest.setUserId(getPreferencesString("user_id"));
                if (getPreferencesString("isPickup").equalsIgnoreCase("true")) {
                    hitApi(getApiInterFace().applyPromoCode(getPreferencesString("token"), promoCodeRequest, "1"));
                } else {
                    hitApi(getApiInterFace().applyPromoCode(getPreferencesString("token"), promoCodeRequest, "0"));
                }
                break;
            // Opens the slot sheet for the current mode without asking for a date first; it does
            // nothing until slots have loaded.
            case R.id.iv_clock:
                if (detailResponse == null) {
                    break;
                }
                if (isPickup) {
                    ShowBottomSheet(detailResponse.getPickup());
                } else {
                    ShowBottomSheet(detailResponse.getDelivery());
                }
                break;
            // The dialog is kept in datePickerDialog1 so setMaxDate can reach it. Pickup allows
            // today; delivery allows today only when getUpdatedTime is later than now, otherwise
            // tomorrow, or two days ahead on Thursdays.
            case R.id.ll_select_delivery_date:
                datePickerDialog1 = new DatePickerDialog(this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                if (isPickup) {
                    datePickerDialog1.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    if (getUpdatedTime() > System.currentTimeMillis()) {
                        datePickerDialog1.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

                    } else {
                        Calendar c = Calendar.getInstance();
                        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                        // On Thursdays delivery starts two days later
                        if (dayOfWeek == 5) {
                            datePickerDialog1.getDatePicker().setMinDate(System.currentTimeMillis() + (24 * 60 * 60 * 1000 * 2));
                        } else {
                            datePickerDialog1.getDatePicker().setMinDate(System.currentTimeMillis() + (24 * 60 * 60 * 1000));
                        }
                    }
                }
                // The upper limit is one year from today. MONTH is zero-based and getmonth
                // one-based, hence the +1: 5 March 2024 (MONTH 2) gives setMaxDate(2025, 3, 5).
                Calendar calendar = Calendar.getInstance();
                setMaxDate(calendar.get(Calendar.YEAR) + 1, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog1.show();
                break;
            case R.id.ll_select_time:
                // A time can be picked only after a date is shown; an empty slot list for the
                // current mode shows the no-slots alert instead of the sheet.
                if (TextUtils.isEmpty(tvDate.getText().toString().trim())) {
                    if (isPickup) {
                        Utils.showCustomAlert(CartActivity.this, "", UIUtils.getString(R.string.select_pickup_date));

                    } else {
                        Utils.showCustomAlert(CartActivity.this, "", UIUtils.getString(R.string.enter_valid_select_date));
                    }
                } else {
                    if (isPickup) {
                        if (detailResponse.getPickup().size() == 0) {
                            Utils.showCustomAlert(CartActivity.this, "", UIUtils.getString(R.string.txt_no_slots));

                        } else {
                            ShowBottomSheet(detailResponse.getPickup());
                        }
                    } else {
                        if (detailResponse.getDelivery().size() == 0) {
                            Utils.showCustomAlert(CartActivity.this, "", UIUtils.getString(R.string.txt_no_slots));

                        } else {
                            ShowBottomSheet(detailResponse.getDelivery());
                        }
                    }
                }
                break;
        }

    }

    /**
     * Called by the cart list through AddProductInterface; it sends the new quantity with type
     * "regular" and the preference mode flag, without the loading indicator.
     */
    @Override
    public void addProduct(String productId, String quantity, String s1) {
        AddToCartRequest request = new AddToCartRequest();
        request.setProductId(productId);
        request.setQuantity(quantity);
        request.setUserId(getPreferencesString("user_id"));
        request.setType("regular");
        if (getPreferencesString("isPickup").equalsIgnoreCase("true")) {
            hitApiWithoutLoader(getApiInterFace().updateToCart(getPreferencesString("token"), request, "1"));

        } else {
            hitApiWithoutLoader(getApiInterFace().updateToCart(getPreferencesString("token"), request, "0"));
        }


    }

    /**
     * Confirmation dialog for a quantity change. The back key closes it but an outside tap does
     * not, and Yes sends the update with the loader shown and calls
     * Session.getUpdateCartCountInterface. An empty message makes charAt throw, and the try only
     * prints that.
     */
    private void showConfirmDialog(String mDetail, String productId, String quantity) {
        try {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog_double_button);
            WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
            wlmp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(wlmp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);

            TextView mTextViewButtonYes = (TextView) dialog.findViewById(R.id.tv_yes);
            TextView mTextViewButtonNo = (TextView) dialog.findViewById(R.id.tv_no);
            TextView mTextViewHeading = (TextView) dialog.findViewById(R.id.textHeading);
            mTextViewHeading.setVisibility(View.VISIBLE);
            // Upper-cases the first character of the message only: "remove this item?" becomes
            // "Remove this item?".
            mTextViewHeading.setText(MessageFormat.format("{0}{1}", String.valueOf(mDetail.charAt(0)).toUpperCase(), mDetail.substring(1, mDetail.length())));
            mTextViewButtonYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AddToCartRequest request = new AddToCartRequest();
                    request.setProductId(productId);
                    request.setQuantity(quantity);
                    request.setUserId(getPreferencesString("user_id"));
                    request.setType("regular");
                    if (getPreferencesString("isPickup").equalsIgnoreCase("true")) {
                        hitApi(getApiInterFace().updateToCart(getPreferencesString("token"), request, "1"));
                    } else {
                        hitApi(getApiInterFace().updateToCart(getPreferencesString("token"), request, "0"));
                    }


                    Session.getUpdateCartCountInterface();
                    dialog.dismiss();

                }
            });
            mTextViewButtonNo.setOnClickListener(new View.OnClickListener() {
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
     * Always asks for confirmation and sends quantity "0", whatever quantity or flag the caller
     * passes.
     */
    @Override
    public void deleteItem(String productId, String quantity, boolean isAdd) {
        showConfirmDialog(getResources().getString(R.string.txt_delete_cart), productId, "0");
    }

    /**
     * Address picks are ignored while the preference says pickup; otherwise the address becomes
     * the order's storeId and fills the address views.
     */
    @Override
    public void onSelectDetail(ResponseDetail responseDetail) {
        if (!getPreferencesString("isPickup").equalsIgnoreCase("true")) {
            mAddressDetail = responseDetail;
            if (mAddressDetail != null && mAddressDetail.getId() != null)
                storeId = "" + mAddressDetail.getId();
            setAddressData(responseDetail);
        }
    }

    /**
     * A chosen store replaces storeId and is shown in the address views.
     */
    @Override
    public void onPickupDetail(String storeId, String storeDetail, String address) {
        this.storeId = storeId;
        setPickUpStore(storeDetail, address);
    }

    /**
     * In delivery mode it shows the nickname followed by a colon and the location. In pickup mode
     * it clears storeId and sets isPickup instead, so a delivery address is never used as a pickup
     * store.
     */
    private void setAddressData(ResponseDetail responseDetail) {
        if (!getPreferencesString("isPickup").equalsIgnoreCase("true")) {
            llAddress.setVisibility(View.VISIBLE);
            tvAddressNickName.setText(MessageFormat.format("{0}:", responseDetail.getNickname()));
            tvFllAddress.setText(responseDetail.getLocation());
        } else {
            storeId = "";
            isPickup = true;
        }
    }

    /**
     * Registers a transaction with the payment SDK. Both callbacks build a ConfirmPlaceRequest
     * from the SDK response map (map1) and send it with mOrderId and the user id: success sends
     * the card details, paidAmount and status "success"; failure sends an empty card number, 0.0
     * and "failed". A missing key makes toString throw, and the catch only prints it.
     */
    private void callSdk(FortRequest fortRequest) {
        try {
            FortSdk.getInstance().registerCallback(this, fortRequest,
                    "https://checkout.payfort.com", 5,
                    mFortCallback, new FortInterfaces.OnTnxProcessed() {
                        @Override
                        public void onCancel(Map<String, Object> map,
                                             Map<String, Object> map1) {

                            Log.d("Cancelled ", map1.toString());

                        }

                        @Override
                        public void onSuccess(Map<String, Object> map,
                                              Map<String, Object> map1) {
                            mIsFailure = false;
                            mIsSuccess = true;
                            try {
                                ConfirmPlaceRequest request = new ConfirmPlaceRequest();
                                request.setPaymentOption(map1.get("payment_option").toString());
                                request.setTokenName(map1.get("token_name").toString());
                                request.setCardHolderName(map1.get("card_holder_name").toString());
                                request.setCardNumber(map1.get("card_number").toString());
                                request.setExpiryDate(map1.get("expiry_date").toString());
                                request.setFortId(map1.get("fort_id").toString());
                                request.setResponseCode(map1.get("response_code").toString());
                                request.setResponseMessage(map1.get("response_message").toString());
                                request.setPaymentStatus("success");
                                request.setOrderId(mOrderId);
                                request.setPaidamount(paidAmount);
                                request.setUserId(getPreferencesString("user_id"));
                                hitApi(getApiInterFace().confirmPayment(getPreferencesString("token"), request));


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(Map<String, Object> map,
                                              Map<String, Object> map1) {
                            mIsFailure = true;
                            mIsSuccess = false;

                            try {
                                ConfirmPlaceRequest request = new ConfirmPlaceRequest();
                                request.setPaymentOption(map1.get("payment_option").toString());
                                request.setTokenName(map1.get("token_name").toString());
                                request.setCardHolderName(map1.get("card_holder_name").toString());
                                request.setCardNumber("");
                                request.setExpiryDate(map1.get("expiry_date").toString());
                                request.setFortId(map1.get("fort_id").toString());
                                request.setResponseCode(map1.get("response_code").toString());
                                request.setResponseMessage(map1.get("response_message").toString());
                                request.setPaymentStatus("failed");
                                request.setOrderId(mOrderId);
                                request.setPaidamount(0.0);
                                request.setUserId(getPreferencesString("user_id"));
                                hitApi(getApiInterFace().confirmPayment(getPreferencesString("token"), request));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the purchase parameters for the payment SDK. The email is made from the stored phone
     * number, and the amount is paidAmount rounded to whole units and then multiplied by 100: 12.4
     * gives 1200 and 12.6 gives 1300.
     */
    private Map<String, Object> collectRequestMap(String sdkToken) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("command", "PURCHASE");
        requestMap.put("customer_email", getPreferencesString("phoneNumber") + "@email.com");
        requestMap.put("currency", UIUtils.getString(R.string.price_currency));
        requestMap.put("amount", Math.round(paidAmount) * 100);
        requestMap.put("language", "en");
        requestMap.put("merchant_reference", mOrderId);
        requestMap.put("customer_name", getPreferencesString("userName"));
        requestMap.put("customer_ip", Utils.GetDeviceipMobileData(this));
        requestMap.put("sdk_token", sdkToken);
        return requestMap;

    }

    /**
     * Success dialog showing the order id as "#id"; its buy-more button opens the main screen on a
     * cleared task.
     */
    private void showCongratsDialog(String mOrderId) {
        try {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dailog_layout_success);
            WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
            wlmp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(wlmp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(false);
            // setCanceledOnTouchOutside(true) makes the dialog cancelable again, so an outside tap
            // closes it; the key listener below is what blocks the back key.
            dialog.setCanceledOnTouchOutside(true);

            ((TextView) dialog.findViewById(R.id.tv_order_id)).setText(MessageFormat.format("#{0}", mOrderId));
            ((TextView) dialog.findViewById(R.id.tv_buy_more)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    startActivity(new Intent(CartActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            });
            TextView mTextViewButtonNo = (TextView) dialog.findViewById(R.id.tv_no);
            dialog.show();
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true; // Consumed
                    } else {
                        return false; // Not consumed
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls Session.getUpdateProductsInterface after the normal back handling; the nav icon
     * reaches it through this method too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Session.getUpdateProductsInterface();
    }

    /**
     * Called from the card list screen; the amount string is parsed, and a value at or below zero
     * is shown as 0. A non-numeric string makes parseDouble throw.
     */
    @Override
    public void updateCartFromCardList(String amount, boolean ischecked) {
        if (Double.parseDouble(amount) > 0) {
            txtPayableAmount.setText(Utils.convertAmountToFloat("" + amount));
        } else {
            txtPayableAmount.setText(Utils.convertAmountToFloat("0"));

        }
    }

    /**
     * Opens a 24-hour time picker starting at the current time and shows the choice on a 12-hour
     * clock: 0:05 gives "12:5 am", 12:15 gives "12:15 pm", 13:30 gives "1:30 pm"; minutes are not
     * zero-padded.
     */
    void openClock() {
        Calendar mcurrentTime = Calendar.getInstance();

        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);

        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;

        mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String amPM = "";
                if (selectedHour > 11) {
                    amPM = "pm";
                } else {
                    amPM = "am";
                }

                // Convert to 12-hour clock
                if (selectedHour > 12) {
                    selectedHour = selectedHour - 12;
                } else if (selectedHour == 0) {
                    selectedHour = 12;
                }
                mSelectedTime = "" + selectedHour + ":" + selectedMinute + " " + amPM;
                tvTimePicker.setText(mSelectedTime);
                tvTimePicker.setVisibility(View.VISIBLE);
            }
        }, hour, minute, true);//True = 24 hour time false = 12 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * Shows the store name followed by a colon, with its address below.
     */
    private void setPickUpStore(String storeDetail, String address) {
        llAddress.setVisibility(View.VISIBLE);
        tvAddressNickName.setText(MessageFormat.format("{0}:", storeDetail));
        tvFllAddress.setText(address);
    }

    /**
     * Adds zero hours to the timestamp Utils gives for today's "dd-MM-yyyy" string, so the result
     * equals that timestamp.
     */
    long getUpdatedTime() {
        String mDate = Utils.convertDate(System.currentTimeMillis(), "dd-MM-yyyy");
        long timeStamp = Utils.getTimestamp(mDate, "dd-MM-yyyy");
        return timeStamp + ((Integer.parseInt("0") * 60) * 60 * 1000);
    }

    /**
     * Same day timestamp plus 10 hours, that is 36,000,000 ms.
     */
    long getUpdatedMaxTime() {

        String mDate = Utils.convertDate(System.currentTimeMillis(), "dd-MM-yyyy");
        long timeStamp = Utils.getTimestamp(mDate, "dd-MM-yyyy");
        return timeStamp + ((Integer.parseInt("10") * 60) * 60 * 1000);

    }

    /**
     * The analytics SDK is told when the activity resumes and pauses, in step with the Activity
     * lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Adjust.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    /**
     * Builds a new bottom sheet for each call. A tap shows the slot's timings with the first
     * letter upper-cased ("morning" becomes "Morning"), stores the raw string in timeId for the
     * order, and closes the sheet.
     */
    private void ShowBottomSheet(List<TimeSlote> timeSlotes) {

        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_timepicker, null);
        bottomSheetListView = (BottomSheetListView) view.findViewById(R.id.lv_timepicker);

        list_adapter = new TimePickerAdapter(CartActivity.this, R.layout.listview_item_row, timeSlotes);
        bottomSheetListView.setAdapter(list_adapter);
        bottomSheetDialog = new BottomSheetDialog(CartActivity.this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String responseStartTime = timeSlotes.get(position).getTimings();
                String startTime = responseStartTime.substring(0, 1).toUpperCase() + timeSlotes.get(position).getTimings().substring(1);

                tvTimePicker.setText(startTime);
                tvTimePicker.setVisibility(View.VISIBLE);
                timeId = timeSlotes.get(position).getTimings();
                bottomSheetDialog.dismiss();

            }
        });

    }

    /**
     * Replaces poiCountryList with a fixed list of five names.
     */
    private void setList() {
        poiCountryList = new ArrayList<>();

        poiCountryList.add("India");
        poiCountryList.add("Afghanistan");
        poiCountryList.add("Albania");
        poiCountryList.add("Algeria");
        poiCountryList.add("Andorra");
    }

    /**
     * Starts true because initUi first asks for today's slots ("1"); the date listener flips it
     * only when the chosen date crosses between today and another day.
     */
    boolean isActiveToday = true;

    /**
     * Builds today as day/month/year with the zero-based month, the same way the date listener
     * does: 5 March 2024 is "5/2/2024", and a match means the chosen date is today.
     */
    boolean checkIsToday(String otherDate) {
        Calendar mcurrentTime = Calendar.getInstance();
        int year = mcurrentTime.get(Calendar.YEAR);
        int month = mcurrentTime.get(Calendar.MONTH);
        int day = mcurrentTime.get(Calendar.DAY_OF_MONTH);
        String today = day + "/" + month + "/" + year;
        return today.equalsIgnoreCase(otherDate);
    }

    /**
     * Maps a one-based month to its English name for setMaxDate; 3 gives "March", and any value
     * outside 1 to 12 gives "January".
     */
    private String getmonth(int month) {
        switch (month) {
            case 1:
                return "January";
            case 2:
                return "February";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "August";
            case 9:
                return "September";
            case 10:
                return "October";
            case 11:
                return "November";
            case 12:
                return "December";

        }
        return "January";
    }

}
