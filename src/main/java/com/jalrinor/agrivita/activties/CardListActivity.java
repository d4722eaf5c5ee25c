package com.jalrinor.agrivita.activties;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.jalrinor.agrivita.Models.CartListDataRequest;
import com.jalrinor.agrivita.Models.PayFortTokenModel.PayfortTokenWebRequest;
import com.jalrinor.agrivita.Models.PayFortTokenModel.PayfortTokenWebResponse;
import com.jalrinor.agrivita.Models.cardListModel.CardListModel;
import com.jalrinor.agrivita.Models.cardListModel.Response;
import com.jalrinor.agrivita.Models.cybersource.CybersourcePostRequest;
import com.jalrinor.agrivita.Models.ewallet.EwalletAuthRes;
import com.jalrinor.agrivita.Models.ewallet.RequestPaymentRes;
import com.jalrinor.agrivita.Models.ewallet.ResponseData;
import com.jalrinor.agrivita.Models.newpayment.CreatePaymentResponse;
import com.jalrinor.agrivita.Models.ngenius.NgeniusPostRequest;
import com.jalrinor.agrivita.Models.ngenius.NgeniusStatusRequest;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceRequest;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceResponse;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmplaceResponseDetail;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.CardListAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.customviews.CustomTextView;
import com.jalrinor.agrivita.engine.OnWebviewResponseListener;
import com.jalrinor.agrivita.engine.SelectCardInterface;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.MyNestedScrollView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Pays an order (or a subscription order) that placeOrder/placeSubscription left unpaid. Opened by
 * CartActivity with "CART_DATA", "event_data", "gateway_selected" and "ewallet_status", and by
 * SubscriptionDetailActivity with "CART_DATA", "isSubscription" and "isFirstOrder".
 * <p>
 * The wallet can be switched on for any method; it pays first and the rest is due through the
 * chosen method. Wallet and cash are confirmed by the shop backend (confirmPayment). Cards and the
 * e-wallet go through the payment gateway endpoints, and only their answer decides whether the
 * order is placed: a saved card through cyberSourcePayment, another card through the PayFort SDK
 * (getSdkToken, FortSdk, confirmPayment) when "gateway_selected" is "payfort" and otherwise
 * through the hosted payment page (createOrder, WebviewActivity, nGeniusPaymentStatus), the
 * e-wallet through ewalletAuth, requestForPayment and paymentStatus.
 */
public class CardListActivity extends BaseActivity implements SelectCardInterface, OnWebviewResponseListener {

    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhats;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.chk_wallet)
    RadioButton chkWallet;
    @BindView(R.id.chk_cash)
    RadioButton chkCash;
    @BindView(R.id.txt_wallet_view)
    TextView txtWalletView;
    @BindView(R.id.tv_save_card)
    TextView tvSaveCard;
    @BindView(R.id.cv_card_list)
    CardView cardView;
    @BindView(R.id.rvCardList)
    RecyclerView rvCardList;
    @BindView(R.id.tv_another_cart)
    TextView tvAnotherCart;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.txt_cart)
    TextView txtCart;
    @BindView(R.id.txt_payable_price)
    TextView txtPayablePrice;
    @BindView(R.id.ll_payable)
    LinearLayout llPayable;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_use_other_card)
    LinearLayout llUseOtherCard;
    @BindView(R.id.txt_apply_promo)
    TextView txtApplyPromo;
    @BindView(R.id.iv_remove_promo)
    ImageView ivRemovePromo;
    @BindView(R.id.ll_apply_promo)
    LinearLayout llApplyPromo;
    @BindView(R.id.et_promo)
    EditText etPromo;
    @BindView(R.id.txt_apply_code)
    TextView txtApplyCode;
    @BindView(R.id.txt_cash)
    TextView txt_cash;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.cv_promo)
    CardView cvPromo;
    @BindView(R.id.sv_main)
    MyNestedScrollView svMain;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_add_money)
    LinearLayout llAddMoney;
    @BindView(R.id.cv_add_money)
    CardView cvAddMoney;
    @BindView(R.id.txt_wallet)
    TextView txtWallet;
    @BindView(R.id.ll_phone_number)
    LinearLayout ll_phone_number;
    @BindView(R.id.edt_mobile_number)
    EditText edt_mobile_number;
    @BindView(R.id.tvEwalletAccount)
    CustomTextView tvEwalletAccount;
    @BindView(R.id.chk_ewallet)
    RadioButton chk_ewallet;
    @BindView(R.id.ll_e_wallet)
    LinearLayout ll_e_wallet;

    /**
     * Payment method chosen besides the wallet.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_CASH = 1;
    private static final int MODE_SAVED_CARD = 2;
    private static final int MODE_EWALLET = 3;

    private CartListDataRequest mCartData;
    private com.jalrinor.agrivita.Models.getCartModel.Response mResponseCart;
    private boolean isSubscription;
    private boolean isFirstOrder;
    /**
     * Card gateway the backend runs ("payfort" takes another card in the PayFort SDK, any other
     * value on the hosted payment page).
     */
    private String mGatewaySelected = "";
    private boolean mEwalletStatus;

    private String mOrderId = "";
    private double mPayable;
    private double mWalletBalance;
    private boolean mUseWallet = false;
    private int mMode = MODE_NONE;
    private ArrayList<Response> mCards = new ArrayList<>();
    private Response mSelectedCard;
    /**
     * Reference of the hosted payment page order, kept until the page reports back.
     */
    private String mOrderReference;
    /**
     * E-wallet access token and the payment request waiting for the user's approval; the next
     * Continue asks for its status.
     */
    private String mEwalletToken;
    private ResponseData mEwalletRequest;
    /**
     * Amount handed to the card gateway, reported back in confirmPayment.
     */
    private double paidAmount;
    private FortRequest mFortRequest;
    private FortCallBackManager mFortCallback = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        txtHeader.setText(UIUtils.getString(R.string.card_list_title));
        flNotification.setVisibility(View.GONE);
        flShoppingCart.setVisibility(View.GONE);
        llWhats.setVisibility(View.GONE);
        // The cashback promo and the top-up blocks belong to AddMoneyActivity; an order is paid
        // here without them.
        cvPromo.setVisibility(View.GONE);
        cvAddMoney.setVisibility(View.GONE);

        mCartData = (CartListDataRequest) getIntent().getSerializableExtra("CART_DATA");
        mResponseCart = (com.jalrinor.agrivita.Models.getCartModel.Response) getIntent().getSerializableExtra("event_data");
        isSubscription = getIntent().getBooleanExtra("isSubscription", false);
        isFirstOrder = getIntent().getBooleanExtra("isFirstOrder", false);
        // SubscriptionDetailActivity sends neither of these two.
        if (getIntent().getStringExtra("gateway_selected") != null)
            mGatewaySelected = getIntent().getStringExtra("gateway_selected");
        mEwalletStatus = getIntent().getBooleanExtra("ewallet_status", false);

        mOrderId = mCartData.getOrderId();
        mPayable = mCartData.getPayableAmount();
        mWalletBalance = mCartData.getWalletAmount();
        // The callers hand over the wallet as applied; it stays on while there is a balance.
        mUseWallet = mCartData.isApplied();
        txtCart.setText(MessageFormat.format("{0} {1}", UIUtils.getString(isSubscription ? R.string.subscription_order : R.string.order_id), mOrderId));

        ll_e_wallet.setVisibility(mEwalletStatus ? View.VISIBLE : View.GONE);
        ll_phone_number.setVisibility(View.GONE);
        edt_mobile_number.setText(getPreferencesString("phoneNumber"));

        rvCardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCardList.setItemAnimator(new DefaultItemAnimator());
        rvCardList.setNestedScrollingEnabled(false);
        cardView.setVisibility(View.GONE);

        // The radio buttons sit in separate rows, so their exclusivity is kept by hand: the wallet
        // toggles on its own, the other methods replace each other.
        chkWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseWallet(!mUseWallet);
            }
        });
        chkCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMode(MODE_CASH);
            }
        });
        chk_ewallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMode(MODE_EWALLET);
            }
        });

        showWallet();

        hitApi(getApiInterFace().getCardList(getPreferencesString("token"), getPreferencesString("user_id")));
        hitApi(getApiInterFace().getBalanceNew(getPreferencesString("token"), getPreferencesString("user_id")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AddMoneyActivity and the web view take over these slots, so they are claimed again
        // whenever this screen is in front.
        Session.setSelectCardInterface(this);
        Session.setOnWebviewResponseListener(this);
    }

    /**
     * Amount still due after the wallet, never below zero.
     */
    private double getAmountDue() {
        if (mUseWallet) {
            return Math.max(0, mPayable - mWalletBalance);
        }
        return mPayable;
    }

    private void showWallet() {
        txtWallet.setText(Utils.convertAmountToFloat("" + mWalletBalance));
        llWallet.setVisibility(mWalletBalance > 0 ? View.VISIBLE : View.GONE);
        if (mWalletBalance <= 0 && mUseWallet) {
            mUseWallet = false;
        }
        chkWallet.setChecked(mUseWallet);
        txtPayablePrice.setText(Utils.convertAmountToFloat("" + getAmountDue()));
    }

    private void setUseWallet(boolean useWallet) {
        mUseWallet = useWallet;
        showWallet();
        // The cart shows the same amount due while this screen is open.
        Session.getUpdateWalletOnCartInterface("" + getAmountDue(), mUseWallet);
    }

    private void selectMode(int mode) {
        mMode = mode;
        chkCash.setChecked(mode == MODE_CASH);
        chk_ewallet.setChecked(mode == MODE_EWALLET);
        ll_phone_number.setVisibility(mode == MODE_EWALLET ? View.VISIBLE : View.GONE);
        if (mode != MODE_SAVED_CARD && mSelectedCard != null) {
            mSelectedCard = null;
            // A new adapter clears the radio of the card that was picked before.
            rvCardList.setAdapter(new CardListAdapter(this, mCards));
        }
        if (mode != MODE_EWALLET) {
            mEwalletRequest = null;
        }
    }

    @Override
    public void updateCardItem(Response card, boolean isDelete) {
        if (isDelete) {
            showDeleteDialog(card);
        } else {
            selectMode(MODE_SAVED_CARD);
            mSelectedCard = card;
        }
    }

    private void showDeleteDialog(final Response card) {
        try {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog_double_button);
            WindowManager.LayoutParams wlmp = dialog.getWindow().getAttributes();
            wlmp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(wlmp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            TextView mTextViewHeading = (TextView) dialog.findViewById(R.id.textHeading);
            mTextViewHeading.setVisibility(View.VISIBLE);
            mTextViewHeading.setText(UIUtils.getString(R.string.card_list_delete_card));
            dialog.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectedCard == card) {
                        selectMode(MODE_NONE);
                    }
                    hitApi(getApiInterFace().deleteCard(getPreferencesString("token"), getPreferencesString("user_id"), "" + card.getId()));
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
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

    @OnClick({R.id.iv_navIcon, R.id.txt_wallet_view, R.id.tv_continue, R.id.ll_use_other_card, R.id.iv_remove_promo, R.id.txt_apply_code, R.id.txt_cash, R.id.tv_amount, R.id.ll_e_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.txt_wallet_view:
                setUseWallet(!mUseWallet);
                break;
            case R.id.txt_cash:
                selectMode(MODE_CASH);
                break;
            case R.id.ll_e_wallet:
                selectMode(MODE_EWALLET);
                break;
            case R.id.ll_use_other_card:
                payWithOtherCard();
                break;
            case R.id.tv_continue:
                pay();
                break;
        }
    }

    private void pay() {
        double due = getAmountDue();
        if (mUseWallet && due <= 0) {
            // The wallet covers the whole order.
            confirmShopPayment(false, 0.0, "wallet");
            return;
        }
        switch (mMode) {
            case MODE_CASH:
                confirmShopPayment(true, due, "cash");
                break;
            case MODE_SAVED_CARD:
                String expDate = mSelectedCard.getExpDate() != null ? mSelectedCard.getExpDate() : "";
                String month = expDate.length() >= 4 ? expDate.substring(0, 2) : "";
                String year = expDate.length() >= 4 ? "20" + expDate.substring(2, 4) : "";
                hitApi(getApiInterFace().cyberSourcePayment(getPreferencesString("token"),
                        new CybersourcePostRequest(getPreferencesString("user_id"), mOrderId, due, 0, "",
                                mSelectedCard.getCardNumber(), month, year)));
                break;
            case MODE_EWALLET:
                payWithEwallet(due);
                break;
            default:
                Utils.showCustomAlert(CardListActivity.this, "", UIUtils.getString(R.string.card_list_select_method));
                break;
        }
    }

    /**
     * Wallet and cash are the shop's own: the backend records the order as paid from the wallet,
     * or as cash on delivery for the amount still due.
     */
    private void confirmShopPayment(boolean cod, double due, String paymentOption) {
        ConfirmPlaceRequest request = new ConfirmPlaceRequest();
        request.setOrderId(mOrderId);
        request.setUserId(getPreferencesString("user_id"));
        request.setCod(cod);
        request.setUsing_wallet(mUseWallet);
        request.setPaymentOption(paymentOption);
        request.setPaidamount(due);
        request.setCashBackWalletPromo("");
        hitApi(getApiInterFace().confirmPayment(getPreferencesString("token"), request));
    }

    private void payWithOtherCard() {
        double due = getAmountDue();
        if (due <= 0) {
            confirmShopPayment(false, 0.0, "wallet");
            return;
        }
        paidAmount = due;
        if (mGatewaySelected.equalsIgnoreCase("payfort")) {
            PayfortTokenWebRequest request = new PayfortTokenWebRequest();
            request.setDevice_id(FortSdk.getDeviceId(this));
            request.setUser_id(getPreferencesString("user_id"));
            hitApi(getApiInterFace().getSdkToken(getPreferencesString("token"), request));
        } else {
            hitApi(getApiInterFace().createOrder(getPreferencesString("token"),
                    new NgeniusPostRequest(getCustomerEmail(), due, mOrderId, getPreferencesString("user_id"))));
        }
    }

    /**
     * Builds the PURCHASE request for the PayFort SDK, like CartActivity.collectRequestMap; the
     * amount goes in fils.
     */
    private Map<String, Object> collectRequestMap(String sdkToken) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("command", "PURCHASE");
        requestMap.put("customer_email", getCustomerEmail());
        requestMap.put("currency", UIUtils.getString(R.string.price_currency));
        requestMap.put("amount", Math.round(paidAmount * 100));
        requestMap.put("language", "en");
        requestMap.put("merchant_reference", mOrderId);
        requestMap.put("customer_name", getPreferencesString("userName"));
        requestMap.put("customer_ip", Utils.GetDeviceipMobileData(this));
        requestMap.put("sdk_token", sdkToken);
        return requestMap;
    }

    /**
     * Hands the request to the PayFort SDK. Both outcomes are reported to the backend through
     * confirmPayment, which places the order only for a successful payment.
     */
    private void callSdk(FortRequest fortRequest) {
        try {
            FortSdk.getInstance().registerCallback(this, fortRequest,
                    "https://checkout.payfort.com", 5,
                    mFortCallback, new FortInterfaces.OnTnxProcessed() {
                        @Override
                        public void onCancel(Map<String, Object> map, Map<String, Object> map1) {
                            Log.d("Cancelled ", map1.toString());
                        }

                        @Override
                        public void onSuccess(Map<String, Object> map, Map<String, Object> map1) {
                            confirmCardPayment(map1, "success", paidAmount);
                        }

                        @Override
                        public void onFailure(Map<String, Object> map, Map<String, Object> map1) {
                            confirmCardPayment(map1, "failed", 0.0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void confirmCardPayment(Map<String, Object> fortResponse, String paymentStatus, double paid) {
        ConfirmPlaceRequest request = new ConfirmPlaceRequest();
        request.fortResponseMap = fortResponse;
        request.setPaymentOption(String.valueOf(fortResponse.get("payment_option")));
        request.setTokenName(String.valueOf(fortResponse.get("token_name")));
        request.setCardHolderName(String.valueOf(fortResponse.get("card_holder_name")));
        request.setCardNumber("success".equals(paymentStatus) ? String.valueOf(fortResponse.get("card_number")) : "");
        request.setExpiryDate(String.valueOf(fortResponse.get("expiry_date")));
        request.setFortId(String.valueOf(fortResponse.get("fort_id")));
        request.setResponseCode(String.valueOf(fortResponse.get("response_code")));
        request.setResponseMessage(String.valueOf(fortResponse.get("response_message")));
        request.setPaymentStatus(paymentStatus);
        request.setMerchantReference(mOrderId);
        request.setOrderId(mOrderId);
        request.setUsing_wallet(mUseWallet);
        request.setCod(false);
        request.setPaidamount(paid);
        request.setCashBackWalletPromo("");
        request.setUserId(getPreferencesString("user_id"));
        hitApi(getApiInterFace().confirmPayment(getPreferencesString("token"), request));
    }

    private String getCustomerEmail() {
        if (!getPreferencesString("email_id").isEmpty()) {
            return getPreferencesString("email_id");
        }
        return getPreferencesString("phoneNumber") + "@email.com";
    }

    private void payWithEwallet(double due) {
        if (mEwalletRequest != null) {
            // The user was asked to approve the payment in the e-wallet; now its status is asked.
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", getPreferencesString("user_id"));
            map.put("order_id", mOrderId);
            map.put("transactionId", mEwalletRequest.transactionId);
            map.put("is_recharge", "0");
            map.put("cashBackWalletPromo", "");
            mEwalletRequest = null;
            hitApi(getApiInterFace().paymentStatus(getPreferencesString("token"), "Bearer " + mEwalletToken, map));
            return;
        }
        if (TextUtils.isEmpty(edt_mobile_number.getText().toString().trim())) {
            Utils.showCustomAlert(CardListActivity.this, "", UIUtils.getString(R.string.card_list_enter_mobile));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", getPreferencesString("user_id"));
        map.put("mobile_number", edt_mobile_number.getText().toString().trim());
        hitApi(getApiInterFace().ewalletAuth(getPreferencesString("token"), map));
    }

    @Override
    public void OnWebviewResponse(String response) {
        // The hosted page only says it is done; whether it was paid is asked from the backend.
        if (mOrderReference != null) {
            hitApi(getApiInterFace().nGeniusPaymentStatus(getPreferencesString("token"),
                    new NgeniusStatusRequest("", 0, mOrderReference, getPreferencesString("user_id"))));
            mOrderReference = null;
        }
    }

    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> response) {
        if (response.body() instanceof CardListModel) {
            CardListModel cardListModel = (CardListModel) response.body();
            mCards = new ArrayList<>();
            if (cardListModel.getResponse() != null) {
                mCards.addAll(cardListModel.getResponse());
            }
            mSelectedCard = null;
            if (mMode == MODE_SAVED_CARD) {
                mMode = MODE_NONE;
            }
            rvCardList.setAdapter(new CardListAdapter(this, mCards));
            cardView.setVisibility(mCards.size() > 0 ? View.VISIBLE : View.GONE);
            tvSaveCard.setVisibility(mCards.size() > 0 ? View.VISIBLE : View.GONE);
        } else if (response.body() instanceof GetWalletPojo) {
            GetWalletPojo getWalletPojo = (GetWalletPojo) response.body();
            if (getWalletPojo.response != null && getWalletPojo.response.getBalance() != null) {
                mWalletBalance = getWalletPojo.response.getBalance();
                showWallet();
            }
        } else if (response.body() instanceof PayfortTokenWebResponse) {
            PayfortTokenWebResponse tokenResponse = (PayfortTokenWebResponse) response.body();
            if (tokenResponse.getResponse() != null && tokenResponse.getResponse().getSdk_token() != null) {
                mFortRequest = new FortRequest();
                mFortRequest.setRequestMap(collectRequestMap(tokenResponse.getResponse().getSdk_token()));
                mFortRequest.setShowResponsePage(true);
                callSdk(mFortRequest);
            } else {
                showPaymentFailed(tokenResponse.getMessage());
            }
        } else if (response.body() instanceof CreatePaymentResponse) {
            CreatePaymentResponse paymentResponse = (CreatePaymentResponse) response.body();
            if (paymentResponse.response != null && paymentResponse.response._links != null
                    && paymentResponse.response._links.payment != null) {
                mOrderReference = paymentResponse.response.reference;
                startActivity(new Intent(CardListActivity.this, WebviewActivity.class)
                        .putExtra("url", paymentResponse.response._links.payment.href));
            } else {
                showPaymentFailed(paymentResponse.message);
            }
        } else if (response.body() instanceof EwalletAuthRes) {
            EwalletAuthRes authRes = (EwalletAuthRes) response.body();
            if (authRes.response != null && authRes.response.access_token != null) {
                mEwalletToken = authRes.response.access_token;
                Map<String, Object> map = new HashMap<>();
                map.put("user_id", getPreferencesString("user_id"));
                map.put("mobile_number", edt_mobile_number.getText().toString().trim());
                map.put("amount", getAmountDue());
                map.put("order_id", mOrderId);
                map.put("is_recharge", "0");
                map.put("cashBackWalletPromo", "");
                hitApi(getApiInterFace().requestForPayment(getPreferencesString("token"), "Bearer " + mEwalletToken, map));
            } else {
                showPaymentFailed(authRes.message);
            }
        } else if (response.body() instanceof RequestPaymentRes) {
            RequestPaymentRes paymentRes = (RequestPaymentRes) response.body();
            if (paymentRes.response != null && paymentRes.response.responseData != null) {
                mEwalletRequest = paymentRes.response.responseData;
                Utils.showCustomAlert(CardListActivity.this, "", UIUtils.getString(R.string.card_list_approve_ewallet));
            } else if (paymentRes.response != null && paymentRes.response.ackMessage != null) {
                showPaymentFailed(paymentRes.response.ackMessage.responseDesc);
            } else {
                showPaymentFailed(paymentRes.message);
            }
        } else if (response.body() instanceof ConfirmPlaceResponse) {
            ConfirmPlaceResponse confirmPlaceResponse = (ConfirmPlaceResponse) response.body();
            ConfirmplaceResponseDetail detail = confirmPlaceResponse.getResponse();
            // Only the backend's word places the order; a gateway that did not take the money
            // leaves the user here to try again.
            if (detail != null && Boolean.TRUE.equals(detail.getOrderPlaced())
                    && detail.getOrderSummary() != null && detail.getOrderSummary().size() > 0) {
                trackOrder(detail);
                if (confirmPlaceResponse.getMessage() != null && !confirmPlaceResponse.getMessage().isEmpty()) {
                    Utils.showSuccessAlert(CardListActivity.this, confirmPlaceResponse.getMessage());
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderSummery", detail.getOrderSummary().get(0));
                readyGo(OrderSummaryActivity.class, bundle);
            } else {
                showPaymentFailed(confirmPlaceResponse.getMessage());
                hitApi(getApiInterFace().getBalanceNew(getPreferencesString("token"), getPreferencesString("user_id")));
            }
        }
    }

    private void showPaymentFailed(String message) {
        if (message != null && !message.isEmpty()) {
            Utils.showCustomAlert(CardListActivity.this, "", message);
        } else {
            Utils.showCustomAlert(CardListActivity.this, "", UIUtils.getString(R.string.card_list_payment_not_done));
        }
    }

    /**
     * The same order events CartActivity sends when an order needs no payment step.
     */
    private void trackOrder(ConfirmplaceResponseDetail detail) {
        if (isFirstOrder || (detail.getIsFirstOrder() != null && detail.getIsFirstOrder() == 1)) {
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_FIRST_ORDER_EVENT_TOKEN");
            adjustEvent.addCallbackParameter("user_id", getPreferencesString("user_id"));
            adjustEvent.addCallbackParameter(Constants.ORDER_TOTAL, "" + mPayable);
            adjustEvent.addCallbackParameter("orderId", mOrderId);
            addCartItems(adjustEvent);
            Adjust.trackEvent(adjustEvent);
        }
        AdjustEvent event = new AdjustEvent("YOUR_ORDER_EVENT_TOKEN");
        event.addCallbackParameter("user_id", getPreferencesString("user_id"));
        event.addCallbackParameter(Constants.ORDER_TOTAL, "" + mPayable);
        event.addCallbackParameter("orderId", mOrderId);
        addCartItems(event);
        Adjust.trackEvent(event);
        AdjustEvent eventOne = new AdjustEvent("YOUR_REVENUE_EVENT_TOKEN");
        eventOne.addCallbackParameter("user_id", getPreferencesString("user_id"));
        eventOne.setRevenue(mPayable, "AED");
        eventOne.addCallbackParameter("orderId", mOrderId);
        addCartItems(eventOne);
        Adjust.trackEvent(eventOne);
    }

    private void addCartItems(AdjustEvent event) {
        if (mResponseCart != null && mResponseCart.getData() != null) {
            for (int i = 0; i < mResponseCart.getData().size(); i++) {
                event.addCallbackParameter(mResponseCart.getData().get(i).getItem_code(), mResponseCart.getData().get(i).getQuantity().toString());
            }
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }
}
