package com.jalrinor.agrivita.activties;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.PayFortTokenModel.PayfortTokenWebRequest;
import com.jalrinor.agrivita.Models.PayFortTokenModel.PayfortTokenWebResponse;
import com.jalrinor.agrivita.Models.PromoWalletCodeRequest;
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
import com.jalrinor.agrivita.Models.promoWalletApplyModel.PromoApplyModel;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.CardListAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.customviews.CustomTextView;
import com.jalrinor.agrivita.engine.OnSetSlabAmountListener;
import com.jalrinor.agrivita.engine.OnWebviewResponseListener;
import com.jalrinor.agrivita.engine.SelectCardInterface;
import com.jalrinor.agrivita.utils.MyNestedScrollView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Tops up the wallet. Opened by WalletFragment with "walletBalance" (text), "gateway_selected"
 * and "ewallet_status". The amount is typed or picked from the recharge slabs in
 * SelectAmountActivity (returned through Session's SetSlabAmount); a cashback promo can be
 * applied to it. The money comes through a payment gateway, always marked as a recharge: a saved
 * card (cyberSourcePayment), another card in the PayFort SDK (getSdkToken, FortSdk,
 * confirmPayment without an order) when "gateway_selected" is "payfort" and otherwise on the
 * hosted payment page (createOrder, WebviewActivity, nGeniusPaymentStatus), or the e-wallet
 * (ewalletAuth, requestForPayment, paymentStatus). The wallet is credited only when the backend
 * says the payment went through.
 */
public class AddMoneyActivity extends BaseActivity implements OnSetSlabAmountListener, SelectCardInterface, OnWebviewResponseListener {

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
    @BindView(R.id.txt_cart)
    TextView txtCart;
    @BindView(R.id.txt_payable_price)
    TextView txtPayablePrice;
    @BindView(R.id.ll_payable)
    LinearLayout llPayable;
    @BindView(R.id.txt_wallet_bal)
    TextView txtWalletBal;
    @BindView(R.id.et_amount)
    TextView etAmount;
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
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.tv_save_card)
    TextView tvSaveCard;
    @BindView(R.id.cv_card_list)
    CardView cvCardList;
    @BindView(R.id.rvCardList)
    RecyclerView rvCardList;
    @BindView(R.id.tv_another_cart)
    TextView tvAnotherCart;
    @BindView(R.id.ll_use_other_card)
    LinearLayout llUseOtherCard;
    @BindView(R.id.sv_main)
    MyNestedScrollView svMain;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhatsup;
    @BindView(R.id.rgGatewaySelector)
    RadioGroup rgGatewaySelector;
    @BindView(R.id.ll_phone_number)
    LinearLayout ll_phone_number;
    @BindView(R.id.edt_mobile_number)
    EditText edt_mobile_number;
    @BindView(R.id.rbEwallet)
    RadioButton rbEwallet;
    @BindView(R.id.tvEwalletAccount)
    CustomTextView tvEwalletAccount;

    /**
     * Card gateway the backend runs ("payfort" takes another card in the PayFort SDK, any other
     * value on the hosted payment page).
     */
    private String mGatewaySelected = "";
    private boolean mEwalletStatus;
    /**
     * Applied cashback promo code, "" when none; it travels with every gateway request.
     */
    private String mCashBackPromo = "";
    private String mPromoCode = "";
    private ArrayList<Response> mCards = new ArrayList<>();
    private Response mSelectedCard;
    private String mOrderReference;
    private String mEwalletToken;
    private ResponseData mEwalletRequest;
    /**
     * Amount and reference handed to the card gateway, reported back in confirmPayment.
     */
    private double paidAmount;
    private String mMerchantReference = "";
    private FortRequest mFortRequest;
    private FortCallBackManager mFortCallback = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_money;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        txtHeader.setText(UIUtils.getString(R.string.add_money_title));
        flNotification.setVisibility(View.GONE);
        flShoppingCart.setVisibility(View.GONE);
        llWhatsup.setVisibility(View.GONE);

        String walletBalance = getIntent().getStringExtra("walletBalance");
        txtWalletBal.setText(Utils.convertAmountToFloat(walletBalance != null ? walletBalance : "0"));
        if (getIntent().getStringExtra("gateway_selected") != null)
            mGatewaySelected = getIntent().getStringExtra("gateway_selected");
        mEwalletStatus = getIntent().getBooleanExtra("ewallet_status", false);

        txtPayablePrice.setText(Utils.convertAmountToFloat("0"));
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                txtPayablePrice.setText(Utils.convertAmountToFloat("" + getAmount()));
            }
        });
        showApplyRow();

        rvCardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCardList.setItemAnimator(new DefaultItemAnimator());
        rvCardList.setNestedScrollingEnabled(false);
        cvCardList.setVisibility(View.GONE);
        tvSaveCard.setVisibility(View.GONE);
        edt_mobile_number.setText(getPreferencesString("phoneNumber"));

        rbEwallet.setVisibility(mEwalletStatus ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_e_wallet).setVisibility(mEwalletStatus ? View.VISIBLE : View.GONE);
        rgGatewaySelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showGateway();
            }
        });
        rgGatewaySelector.check(R.id.rbCard);
        showGateway();

        hitApi(getApiInterFace().getCardList(getPreferencesString("token"), getPreferencesString("user_id")));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CardListActivity and the web view use the same slots, so they are claimed again
        // whenever this screen is in front.
        Session.setOnSetSlabAmountListener(this);
        Session.setSelectCardInterface(this);
        Session.setOnWebviewResponseListener(this);
    }

    private boolean isEwalletSelected() {
        return rgGatewaySelector.getCheckedRadioButtonId() == R.id.rbEwallet;
    }

    private void showGateway() {
        if (isEwalletSelected()) {
            ll_phone_number.setVisibility(View.VISIBLE);
            cvCardList.setVisibility(View.GONE);
            tvSaveCard.setVisibility(View.GONE);
            llUseOtherCard.setVisibility(View.GONE);
        } else {
            ll_phone_number.setVisibility(View.GONE);
            cvCardList.setVisibility(mCards.size() > 0 ? View.VISIBLE : View.GONE);
            tvSaveCard.setVisibility(mCards.size() > 0 ? View.VISIBLE : View.GONE);
            llUseOtherCard.setVisibility(View.VISIBLE);
            mEwalletRequest = null;
        }
    }

    /**
     * The typed amount, 0 when the field is empty or not a number.
     */
    private double getAmount() {
        try {
            return Double.parseDouble(etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showApplyRow() {
        mCashBackPromo = "";
        etPromo.setText("");
        txtApplyPromo.setText("");
        llApplyPromo.setVisibility(View.GONE);
        llApply.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSetSlabAmount(String slabAmount) {
        etAmount.setText(slabAmount);
    }

    @Override
    public void updateCardItem(Response card, boolean isDelete) {
        if (isDelete) {
            showDeleteDialog(card);
        } else {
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
                        mSelectedCard = null;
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

    @OnClick({R.id.iv_navIcon, R.id.iv_remove_promo, R.id.txt_apply_code, R.id.ll_use_other_card, R.id.tv_continue, R.id.ll_add_money, R.id.ll_e_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.ll_add_money:
                // SelectAmountActivity parses this as an integer to mark the current slab.
                startActivity(new Intent(AddMoneyActivity.this, SelectAmountActivity.class)
                        .putExtra("selectedValue", "" + (int) getAmount()));
                break;
            case R.id.txt_apply_code:
                if (getAmount() <= 0) {
                    Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.add_money_enter_amount));
                } else if (TextUtils.isEmpty(etPromo.getText().toString().trim())) {
                    Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.enter_promo_code));
                } else {
                    mPromoCode = etPromo.getText().toString().trim();
                    PromoWalletCodeRequest request = new PromoWalletCodeRequest();
                    request.setPromocode(mPromoCode);
                    request.setPaid_amount("" + getAmount());
                    request.setUserId(getPreferencesString("user_id"));
                    hitApi(getApiInterFace().applyWalletPromo(getPreferencesString("token"), request));
                }
                break;
            case R.id.iv_remove_promo:
                showApplyRow();
                break;
            case R.id.ll_e_wallet:
                rgGatewaySelector.check(R.id.rbEwallet);
                break;
            case R.id.ll_use_other_card:
                if (getAmount() <= 0) {
                    Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.add_money_enter_amount));
                } else {
                    payWithOtherCard();
                }
                break;
            case R.id.tv_continue:
                if (getAmount() <= 0) {
                    Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.add_money_enter_amount));
                } else if (isEwalletSelected()) {
                    payWithEwallet();
                } else if (mSelectedCard != null) {
                    String expDate = mSelectedCard.getExpDate() != null ? mSelectedCard.getExpDate() : "";
                    String month = expDate.length() >= 4 ? expDate.substring(0, 2) : "";
                    String year = expDate.length() >= 4 ? "20" + expDate.substring(2, 4) : "";
                    mMerchantReference = "W" + getPreferencesString("user_id") + "-" + System.currentTimeMillis();
                    hitApi(getApiInterFace().cyberSourcePayment(getPreferencesString("token"),
                            new CybersourcePostRequest(getPreferencesString("user_id"), mMerchantReference, getAmount(), 1, mCashBackPromo,
                                    mSelectedCard.getCardNumber(), month, year)));
                } else {
                    // No saved card picked: the card is entered on the hosted payment page.
                    payWithOtherCard();
                }
                break;
        }
    }

    /**
     * A recharge has no order of its own, so it gets a merchant reference of its own; the hosted
     * page's reference is kept for the status check.
     */
    private void payWithOtherCard() {
        paidAmount = getAmount();
        mMerchantReference = "W" + getPreferencesString("user_id") + "-" + System.currentTimeMillis();
        if (mGatewaySelected.equalsIgnoreCase("payfort")) {
            PayfortTokenWebRequest request = new PayfortTokenWebRequest();
            request.setDevice_id(FortSdk.getDeviceId(this));
            request.setUser_id(getPreferencesString("user_id"));
            hitApi(getApiInterFace().getSdkToken(getPreferencesString("token"), request));
        } else {
            hitApi(getApiInterFace().createOrder(getPreferencesString("token"),
                    new NgeniusPostRequest(getCustomerEmail(), paidAmount, mMerchantReference, getPreferencesString("user_id"))));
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
        requestMap.put("merchant_reference", mMerchantReference);
        requestMap.put("customer_name", getPreferencesString("userName"));
        requestMap.put("customer_ip", Utils.GetDeviceipMobileData(this));
        requestMap.put("sdk_token", sdkToken);
        return requestMap;
    }

    /**
     * Hands the request to the PayFort SDK. Both outcomes are reported to the backend through
     * confirmPayment without an order id, which credits the wallet only for a successful payment.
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
        request.setMerchantReference(mMerchantReference);
        request.setOrderId("");
        request.setUsing_wallet(false);
        request.setCod(false);
        request.setPaidamount(paid);
        request.setCashBackWalletPromo(mCashBackPromo);
        request.setUserId(getPreferencesString("user_id"));
        hitApi(getApiInterFace().confirmPayment(getPreferencesString("token"), request));
    }

    private String getCustomerEmail() {
        if (!getPreferencesString("email_id").isEmpty()) {
            return getPreferencesString("email_id");
        }
        return getPreferencesString("phoneNumber") + "@email.com";
    }

    private void payWithEwallet() {
        if (mEwalletRequest != null) {
            // The user was asked to approve the payment in the e-wallet; now its status is asked.
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", getPreferencesString("user_id"));
            map.put("order_id", mEwalletRequest.order_id != null ? mEwalletRequest.order_id : "");
            map.put("transactionId", mEwalletRequest.transactionId);
            map.put("is_recharge", "1");
            map.put("cashBackWalletPromo", mCashBackPromo);
            mEwalletRequest = null;
            hitApi(getApiInterFace().paymentStatus(getPreferencesString("token"), "Bearer " + mEwalletToken, map));
            return;
        }
        if (TextUtils.isEmpty(edt_mobile_number.getText().toString().trim())) {
            Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.card_list_enter_mobile));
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
                    new NgeniusStatusRequest(mCashBackPromo, 1, mOrderReference, getPreferencesString("user_id"))));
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
            rvCardList.setAdapter(new CardListAdapter(this, mCards));
            showGateway();
        } else if (response.body() instanceof PromoApplyModel) {
            PromoApplyModel promoApplyModel = (PromoApplyModel) response.body();
            if (promoApplyModel.getResponse() != null && Boolean.TRUE.equals(promoApplyModel.getResponse().getPromoApplied())) {
                mCashBackPromo = mPromoCode;
                txtApplyPromo.setText(mPromoCode);
                llApplyPromo.setVisibility(View.VISIBLE);
                llApply.setVisibility(View.GONE);
                if (promoApplyModel.getMessage() != null && !promoApplyModel.getMessage().isEmpty()) {
                    Utils.showSuccessAlert(AddMoneyActivity.this, promoApplyModel.getMessage());
                }
            } else {
                showApplyRow();
                if (promoApplyModel.getMessage() != null && !promoApplyModel.getMessage().isEmpty()) {
                    Utils.showCustomAlert(AddMoneyActivity.this, "", promoApplyModel.getMessage());
                }
            }
        } else if (response.body() instanceof GetWalletPojo) {
            GetWalletPojo getWalletPojo = (GetWalletPojo) response.body();
            if (getWalletPojo.response != null && getWalletPojo.response.getBalance() != null) {
                txtWalletBal.setText(Utils.convertAmountToFloat("" + getWalletPojo.response.getBalance()));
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
                startActivity(new Intent(AddMoneyActivity.this, WebviewActivity.class)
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
                map.put("amount", getAmount());
                map.put("order_id", "");
                map.put("is_recharge", "1");
                map.put("cashBackWalletPromo", mCashBackPromo);
                hitApi(getApiInterFace().requestForPayment(getPreferencesString("token"), "Bearer " + mEwalletToken, map));
            } else {
                showPaymentFailed(authRes.message);
            }
        } else if (response.body() instanceof RequestPaymentRes) {
            RequestPaymentRes paymentRes = (RequestPaymentRes) response.body();
            if (paymentRes.response != null && paymentRes.response.responseData != null) {
                mEwalletRequest = paymentRes.response.responseData;
                Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.card_list_approve_ewallet));
            } else if (paymentRes.response != null && paymentRes.response.ackMessage != null) {
                showPaymentFailed(paymentRes.response.ackMessage.responseDesc);
            } else {
                showPaymentFailed(paymentRes.message);
            }
        } else if (response.body() instanceof ConfirmPlaceResponse) {
            ConfirmPlaceResponse confirmPlaceResponse = (ConfirmPlaceResponse) response.body();
            ConfirmplaceResponseDetail detail = confirmPlaceResponse.getResponse();
            // Only the backend's word credits the wallet.
            if (detail != null && Boolean.TRUE.equals(detail.getPayment())) {
                etAmount.setText("");
                showApplyRow();
                if (confirmPlaceResponse.getMessage() != null && !confirmPlaceResponse.getMessage().isEmpty()) {
                    Utils.showSuccessAlert(AddMoneyActivity.this, confirmPlaceResponse.getMessage());
                }
            } else {
                showPaymentFailed(confirmPlaceResponse.getMessage());
            }
            hitApi(getApiInterFace().getBalanceNew(getPreferencesString("token"), getPreferencesString("user_id")));
        }
    }

    private void showPaymentFailed(String message) {
        if (message != null && !message.isEmpty()) {
            Utils.showCustomAlert(AddMoneyActivity.this, "", message);
        } else {
            Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.card_list_payment_not_done));
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }
}
