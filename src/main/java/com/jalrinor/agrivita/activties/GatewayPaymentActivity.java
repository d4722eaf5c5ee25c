/*
 * Runs the gateway payment flows shared by a wallet recharge screen and an order payment screen.
 * Subclasses supply the amount, the order id, the wallet flag and the promo through the abstract
 * hooks, and pass the bodies they don't handle to onGatewayResponse. Each flow is a chain of
 * asynchronous requests, so some fields carry state between steps. paidAmount and
 * mMerchantReference last from startOtherCardPayment to the PayFort callback, mOrderReference from
 * createOrder to the web view callback, and mEwalletToken with mEwalletRequest from the e-wallet
 * auth to the status check. readGatewayExtras must run before startOtherCardPayment, and a card
 * must be picked before payWithSavedCard.
 */
package com.jalrinor.agrivita.activties;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.CardListAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.OnWebviewResponseListener;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.payfort.fort.android.sdk.base.FortSdk;
import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The payment gateway steps AddMoneyActivity (a wallet recharge) and CardListActivity (an order)
 * share: saved cards (list, delete, cyberSourcePayment), another card through the PayFort SDK
 * (getSdkToken, FortSdk, confirmPayment) when "gateway_selected" is "payfort" and otherwise on the
 * hosted payment page (createOrder, WebviewActivity, nGeniusPaymentStatus), and the e-wallet
 * (ewalletAuth, requestForPayment, paymentStatus). The screen says what is paid for.
 */
abstract class GatewayPaymentActivity extends BaseActivity implements OnWebviewResponseListener {

    /**
     * Card gateway the backend runs ("payfort" takes another card in the PayFort SDK, any other
     * value on the hosted payment page).
     */
    protected String mGatewaySelected = "";
    /**
     * Read from the "ewallet_status" extra and false when it is absent; the screen uses it to show
     * or hide the e-wallet option.
     */
    protected boolean mEwalletStatus;
    /**
     * showCards replaces this list on every card list response, and subclasses read its size to
     * show or hide the saved-card block.
     */
    protected ArrayList<Response> mCards = new ArrayList<>();
    /**
     * Set by the subclass when a card is picked and reset to null by showCards; payWithSavedCard
     * reads it without a null check, so a card must be picked first.
     */
    protected Response mSelectedCard;
    /**
     * Reference of the hosted payment page order, kept until the page reports back.
     */
    private String mOrderReference;
    /**
     * E-wallet access token and the payment request waiting for the user's approval; the next
     * Continue asks for its status.
     */
    private String mEwalletToken;
    /**
     * While this is non-null, the next payWithEwallet asks for the status of this request instead
     * of starting a new one.
     */
    protected ResponseData mEwalletRequest;
    /**
     * Amount and reference handed to the card gateway, reported back in confirmPayment.
     */
    private double paidAmount;
    /**
     * Also sent as the merchant reference in the PayFort request and in confirmPayment.
     */
    protected String mMerchantReference = "";
    /**
     * Built anew for each SDK token answer.
     */
    private FortRequest mFortRequest;
    /**
     * Created once and handed to the SDK at registration; onActivityResult feeds it every result
     * so the SDK can call back OnTnxProcessed.
     */
    private final FortCallBackManager mFortCallback = FortCallBackManager.Factory.create();

    /**
     * True for a wallet recharge, false for an order.
     */
    protected abstract boolean isRecharge();

    /**
     * Applied cashback promo code, "" when none; it travels with every gateway request.
     */
    protected abstract String getCashBackPromo();

    /**
     * Order paid for, "" for a recharge.
     */
    protected abstract String getPaymentOrderId();

    /**
     * Order id sent with the e-wallet status check of the approved request.
     */
    protected abstract String getEwalletStatusOrderId(ResponseData ewalletRequest);

    /**
     * Sent as the using-wallet flag in the PayFort confirmPayment request.
     */
    protected abstract boolean isUsingWallet();

    /**
     * Amount asked through the e-wallet.
     */
    protected abstract double getEwalletAmount();

    /**
     * Read when the number is checked, again for ewalletAuth and again for requestForPayment, so
     * each request sends whatever the field holds at that moment.
     */
    protected abstract String getEwalletMobileNumber();

    /**
     * The picked card was deleted.
     */
    protected abstract void clearSelectedCard();

    /**
     * The null check keeps mGatewaySelected at "" rather than null, so equalsIgnoreCase in
     * startOtherCardPayment cannot throw; "" takes the hosted page path.
     */
    protected void readGatewayExtras() {
        if (getIntent().getStringExtra("gateway_selected") != null)
            mGatewaySelected = getIntent().getStringExtra("gateway_selected");
        mEwalletStatus = getIntent().getBooleanExtra("ewallet_status", false);
    }

    /**
     * A null card list gives an empty list. The selection is cleared because the new adapter shows
     * no card as picked.
     */
    protected void showCards(CardListModel cardListModel, RecyclerView rvCardList) {
        mCards = new ArrayList<>();
        if (cardListModel.getResponse() != null) {
            mCards.addAll(cardListModel.getResponse());
        }
        mSelectedCard = null;
        rvCardList.setAdapter(new CardListAdapter(this, mCards));
    }

    protected void showDeleteDialog(final Response card) {
        try {
            // The translucent theme with a 0.7 dim shows the screen darkened behind the dialog.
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
                    // The card is compared by identity with the picked one, so the subclass drops
                    // the selection before the delete request and the card cannot then be charged.
                    if (mSelectedCard == card) {
                        clearSelectedCard();
                    }
                    // The card id is turned into a string for the request.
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

    /**
     * Needs mSelectedCard to be non-null.
     */
    protected void payWithSavedCard(String reference, double amount) {
        // The expiry is read as MMYY. For "0727" the month is "07" and the year is "2027"; a value
        // shorter than four characters sends an empty month and year.
        String expDate = mSelectedCard.getExpDate() != null ? mSelectedCard.getExpDate() : "";
        String month = expDate.length() >= 4 ? expDate.substring(0, 2) : "";
        String year = expDate.length() >= 4 ? "20" + expDate.substring(2, 4) : "";
        // The recharge flag travels as 1 for a recharge and 0 for an order.
        hitApi(getApiInterFace().cyberSourcePayment(getPreferencesString("token"),
                new CybersourcePostRequest(getPreferencesString("user_id"), reference, amount, isRecharge() ? 1 : 0, getCashBackPromo(),
                        mSelectedCard.getCardNumber(), month, year)));
    }

    /**
     * Another card: in the PayFort SDK or on the hosted payment page, by the gateway selected.
     */
    protected void startOtherCardPayment(double amount, String reference) {
        // Kept in fields because the SDK token and the SDK callback arrive later and need them.
        paidAmount = amount;
        mMerchantReference = reference;
        if (mGatewaySelected.equalsIgnoreCase("payfort")) {
            PayfortTokenWebRequest request = new PayfortTokenWebRequest();
            // The SDK token request carries this device's PayFort device id.
            request.setDevice_id(FortSdk.getDeviceId(this));
            request.setUser_id(getPreferencesString("user_id"));
            hitApi(getApiInterFace().getSdkToken(getPreferencesString("token"), request));
        } else {
            // The hosted page order takes the customer email, the amount, the reference and the
            // user id.
            hitApi(getApiInterFace().createOrder(getPreferencesString("token"),
                    new NgeniusPostRequest(getCustomerEmail(), amount, reference, getPreferencesString("user_id"))));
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
        // Math.round turns the amount into whole fils: 25.5 becomes 2550, and 12.345 becomes
        // 1234.5, which rounds to 1235.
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
     * confirmPayment, which places the order or credits the wallet only for a successful payment.
     */
    private void callSdk(FortRequest fortRequest) {
        try {
            // Registers the request with the SDK; results come back through onActivityResult to
            // mFortCallback and then to the listener below.
            FortSdk.getInstance().registerCallback(this, fortRequest,
                    "https://checkout.payfort.com", 5,
                    mFortCallback, new FortInterfaces.OnTnxProcessed() {
                        @Override
                        public void onCancel(Map<String, Object> map, Map<String, Object> map1) {
                            // A cancel only logs and tells the backend nothing, so the user stays
                            // on the screen and can try again.
                            Log.d("Cancelled ", map1.toString());
                        }

                        @Override
                        public void onSuccess(Map<String, Object> map, Map<String, Object> map1) {
                            // Success reports the amount handed to the SDK, and failure reports
                            // 0.0, so the backend records nothing as paid.
                            confirmCardPayment(map1, "success", paidAmount);
                        }

                        @Override
                        public void onFailure(Map<String, Object> map, Map<String, Object> map1) {
                            confirmCardPayment(map1, "failed", 0.0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // When the SDK cannot be started, the user gets the generic payment failure message.
            showPaymentFailed(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the SDK never learns the result, and none of the OnTnxProcessed
        // methods runs.
        mFortCallback.onActivityResult(requestCode, resultCode, data);
    }

    private void confirmCardPayment(Map<String, Object> fortResponse, String paymentStatus, double paid) {
        ConfirmPlaceRequest request = new ConfirmPlaceRequest();
        request.fortResponseMap = fortResponse;
        // String.valueOf turns a missing key into the text "null" rather than throwing.
        request.setPaymentOption(String.valueOf(fortResponse.get("payment_option")));
        request.setTokenName(String.valueOf(fortResponse.get("token_name")));
        request.setCardHolderName(String.valueOf(fortResponse.get("card_holder_name")));
        // The card number is sent only for a successful payment.
        request.setCardNumber("success".equals(paymentStatus) ? String.valueOf(fortResponse.get("card_number")) : "");
        request.setExpiryDate(String.valueOf(fortResponse.get("expiry_date")));
        request.setFortId(String.valueOf(fortResponse.get("fort_id")));
        request.setResponseCode(String.valueOf(fortResponse.get("response_code")));
        request.setResponseMessage(String.valueOf(fortResponse.get("response_message")));
        request.setPaymentStatus(paymentStatus);
        request.setMerchantReference(mMerchantReference);
        // For a recharge this is "", so the backend gets no order.
        request.setOrderId(getPaymentOrderId());
        request.setUsing_wallet(isUsingWallet());
        request.setCod(false);
        request.setPaidamount(paid);
        request.setCashBackWalletPromo(getCashBackPromo());
        request.setUserId(getPreferencesString("user_id"));
        hitApi(getApiInterFace().confirmPayment(getPreferencesString("token"), request));
    }

    private String getCustomerEmail() {
        // Falls back to an address built from the stored phone number when no email is stored.
        if (!getPreferencesString("email_id").isEmpty()) {
            return getPreferencesString("email_id");
        }
        return getPreferencesString("phoneNumber") + "@email.com";
    }

    protected void payWithEwallet() {
        // This is the second step: the user has been asked to approve the payment in the e-wallet
        // app, and now the backend checks its status.
        if (mEwalletRequest != null) {
            // The user was asked to approve the payment in the e-wallet; now its status is asked.
            Map<String, Object> map = new HashMap<>();
            map.put("user_id", getPreferencesString("user_id"));
            map.put("order_id", getEwalletStatusOrderId(mEwalletRequest));
            map.put("transactionId", mEwalletRequest.transactionId);
            map.put("is_recharge", isRecharge() ? "1" : "0");
            map.put("cashBackWalletPromo", getCashBackPromo());
            // Cleared before the call, so the next tap after this check starts a new request.
            mEwalletRequest = null;
            hitApi(getApiInterFace().paymentStatus(getPreferencesString("token"), "Bearer " + mEwalletToken, map));
            return;
        }
        // The first step needs a mobile number; without one the user is asked for it and nothing
        // is sent.
        if (TextUtils.isEmpty(getEwalletMobileNumber())) {
            Utils.showCustomAlert(this, "", UIUtils.getString(R.string.card_list_enter_mobile));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", getPreferencesString("user_id"));
        map.put("mobile_number", getEwalletMobileNumber());
        // The answer arrives in onGatewayResponse as EwalletAuthRes, which then sends
        // requestForPayment.
        hitApi(getApiInterFace().ewalletAuth(getPreferencesString("token"), map));
    }

    @Override
    public void OnWebviewResponse(String response) {
        // The hosted page only says it is done; whether it was paid is asked from the backend.
        if (mOrderReference != null) {
            hitApi(getApiInterFace().nGeniusPaymentStatus(getPreferencesString("token"),
                    new NgeniusStatusRequest(getCashBackPromo(), isRecharge() ? 1 : 0, mOrderReference, getPreferencesString("user_id"))));
            mOrderReference = null;
        }
    }

    /**
     * The gateway's answers; the screen handles the rest.
     */
    protected <T> void onGatewayResponse(retrofit2.Response<T> response) {
        // The answer is handled by its body type; a body of any other type is ignored here.
        if (response.body() instanceof PayfortTokenWebResponse) {
            PayfortTokenWebResponse tokenResponse = (PayfortTokenWebResponse) response.body();
            if (tokenResponse.getResponse() != null && tokenResponse.getResponse().getSdk_token() != null) {
                mFortRequest = new FortRequest();
                mFortRequest.setRequestMap(collectRequestMap(tokenResponse.getResponse().getSdk_token()));
                // The SDK shows its own result page before it calls back.
                mFortRequest.setShowResponsePage(true);
                callSdk(mFortRequest);
            } else {
                showPaymentFailed(tokenResponse.getMessage());
            }
        } else if (response.body() instanceof CreatePaymentResponse) {
            CreatePaymentResponse paymentResponse = (CreatePaymentResponse) response.body();
            if (paymentResponse.response != null && paymentResponse.response._links != null
                    && paymentResponse.response._links.payment != null) {
                // Kept until OnWebviewResponse asks for the status of this reference.
                mOrderReference = paymentResponse.response.reference;
                startActivity(new Intent(this, WebviewActivity.class)
                        .putExtra("url", paymentResponse.response._links.payment.href));
            } else {
                showPaymentFailed(paymentResponse.message);
            }
        } else if (response.body() instanceof EwalletAuthRes) {
            EwalletAuthRes authRes = (EwalletAuthRes) response.body();
            if (authRes.response != null && authRes.response.access_token != null) {
                // The token is kept because the same Bearer header is needed for requestForPayment
                // now and for paymentStatus later.
                mEwalletToken = authRes.response.access_token;
                Map<String, Object> map = new HashMap<>();
                map.put("user_id", getPreferencesString("user_id"));
                map.put("mobile_number", getEwalletMobileNumber());
                // The amount is taken from the subclass when this request is built.
                map.put("amount", getEwalletAmount());
                map.put("order_id", getPaymentOrderId());
                map.put("is_recharge", isRecharge() ? "1" : "0");
                map.put("cashBackWalletPromo", getCashBackPromo());
                hitApi(getApiInterFace().requestForPayment(getPreferencesString("token"), "Bearer " + mEwalletToken, map));
            } else {
                showPaymentFailed(authRes.message);
            }
        } else if (response.body() instanceof RequestPaymentRes) {
            RequestPaymentRes paymentRes = (RequestPaymentRes) response.body();
            if (paymentRes.response != null && paymentRes.response.responseData != null) {
                // Stored so the next Continue asks for the status; the alert tells the user to
                // approve the payment first.
                mEwalletRequest = paymentRes.response.responseData;
                Utils.showCustomAlert(this, "", UIUtils.getString(R.string.card_list_approve_ewallet));
            } else if (paymentRes.response != null && paymentRes.response.ackMessage != null) {
                // The gateway's own description is shown in preference to the response message.
                showPaymentFailed(paymentRes.response.ackMessage.responseDesc);
            } else {
                showPaymentFailed(paymentRes.message);
            }
        }
    }

    protected void showPaymentFailed(String message) {
        // A null or empty message falls back to the generic not-paid text.
        if (message != null && !message.isEmpty()) {
            Utils.showCustomAlert(this, "", message);
        } else {
            Utils.showCustomAlert(this, "", UIUtils.getString(R.string.card_list_payment_not_done));
        }
    }
}
