/*
 * Runs the wallet top-up screen on GatewayPaymentActivity, whose inherited state (mCards,
 * mSelectedCard, mMerchantReference, mEwalletRequest, mEwalletStatus) it reads and writes, and
 * whose hooks it overrides to describe a recharge. afterCreate wires the views, loads the saved
 * cards and selects the card gateway. Every change to the amount updates the payable total and
 * drops any applied promo. onViewClicked checks the amount before any payment starts, then picks
 * the e-wallet, a saved card or the hosted page, in that order. onApiResponse sorts answers by
 * body type, and any body it does not know, null included, goes on to onGatewayResponse.
 */
package com.jalrinor.agrivita.activties;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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

import com.jalrinor.agrivita.Models.PromoWalletCodeRequest;
import com.jalrinor.agrivita.Models.cardListModel.CardListModel;
import com.jalrinor.agrivita.Models.cardListModel.Response;
import com.jalrinor.agrivita.Models.ewallet.ResponseData;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceResponse;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmplaceResponseDetail;
import com.jalrinor.agrivita.Models.promoWalletApplyModel.PromoApplyModel;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.customviews.CustomTextView;
import com.jalrinor.agrivita.engine.OnSetSlabAmountListener;
import com.jalrinor.agrivita.engine.SelectCardInterface;
import com.jalrinor.agrivita.utils.MyNestedScrollView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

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
public class AddMoneyActivity extends GatewayPaymentActivity implements OnSetSlabAmountListener, SelectCardInterface {

    /**
     * ButterKnife fills these fields from the layout ids. They are null until binding has run, and
     * this class first touches them in afterCreate.
     */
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
    /**
     * Held as a plain TextView: the code only reads, sets and watches its text, which TextView
     * supports for any subclass the layout uses.
     */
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
     * Applied cashback promo code, "" when none; it travels with every gateway request.
     */
    private String mCashBackPromo = "";
    /**
     * The code last sent to applyWalletPromo. It is copied to mCashBackPromo only when the backend
     * reports it applied, so a rejected code never travels with a payment.
     */
    private String mPromoCode = "";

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
        // A missing extra shows as a zero balance instead of passing null to the formatter. The
        // shown value is replaced when a getBalanceNew answer with a balance arrives.
        txtWalletBal.setText(Utils.convertAmountToFloat(walletBalance != null ? walletBalance : "0"));
        // The gateway extras are read here, ahead of the e-wallet visibility step below that
        // consults mEwalletStatus.
        readGatewayExtras();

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
                // getAmount turns empty or bad input into 0, so the payable line always has a
                // number to format; typing 150 shows the formatted 150 here.
                txtPayablePrice.setText(Utils.convertAmountToFloat("" + getAmount()));
                // A promo was checked against the old paid_amount, so any edit drops it: a code
                // applied at 100 is cleared once the amount becomes 1000 and must be applied
                // again. Clearing etPromo inside showApplyRow does not touch etAmount, so this
                // does not loop.
                if (!mCashBackPromo.isEmpty()) {
                    showApplyRow();
                }
            }
        });
        showApplyRow();

        rvCardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCardList.setItemAnimator(new DefaultItemAnimator());
        rvCardList.setNestedScrollingEnabled(false);
        // Card widgets stay hidden until the card list answers; showGateway then shows them only
        // if mCards has entries.
        cvCardList.setVisibility(View.GONE);
        tvSaveCard.setVisibility(View.GONE);
        edt_mobile_number.setText(getPreferencesString("phoneNumber"));

        // With mEwalletStatus false, both the e-wallet radio button and its row are hidden, so the
        // user cannot pick it.
        rbEwallet.setVisibility(mEwalletStatus ? View.VISIBLE : View.GONE);
        findViewById(R.id.ll_e_wallet).setVisibility(mEwalletStatus ? View.VISIBLE : View.GONE);
        // The listener is set before check(R.id.rbCard) so that this call runs showGateway.
        // RadioGroup skips the callback when the id is already checked, and the direct showGateway
        // call below covers that case.
        rgGatewaySelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showGateway();
            }
        });
        rgGatewaySelector.check(R.id.rbCard);
        showGateway();

        // The answer arrives in onApiResponse as a CardListModel, which passes it to showCards and
        // reruns showGateway.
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

    /**
     * Applies the chosen gateway to the layout. It runs before any card list has arrived, so
     * mCards must already be a list, possibly empty. Leaving the e-wallet sets mEwalletRequest to
     * null, so no earlier e-wallet request is kept once a card gateway is chosen.
     */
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
        // Spaces are trimmed first, so " 12.5 " gives 12.5, while "" and "abc" throw
        // NumberFormatException and give 0. A negative entry such as -5 parses as it is, so
        // callers test for <= 0.
        try {
            return Double.parseDouble(etAmount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Resets the promo state: mCashBackPromo and both promo texts are cleared, and the entry row
     * replaces the applied row.
     */
    private void showApplyRow() {
        mCashBackPromo = "";
        etPromo.setText("");
        txtApplyPromo.setText("");
        llApplyPromo.setVisibility(View.GONE);
        llApply.setVisibility(View.VISIBLE);
    }

    /**
     * Setting the text runs the amount watcher, so the payable total updates and any applied promo
     * is dropped, the same as typing.
     */
    @Override
    public void onSetSlabAmount(String slabAmount) {
        etAmount.setText(slabAmount);
    }

    /**
     * A delete request opens the confirmation dialog; otherwise the card becomes the one
     * tv_continue will pay with.
     */
    @Override
    public void updateCardItem(Response card, boolean isDelete) {
        if (isDelete) {
            showDeleteDialog(card);
        } else {
            mSelectedCard = card;
        }
    }

    /**
     * With no card picked, continuing by card goes to the hosted page through payWithOtherCard.
     */
    @Override
    protected void clearSelectedCard() {
        mSelectedCard = null;
    }

    @OnClick({R.id.iv_navIcon, R.id.iv_remove_promo, R.id.txt_apply_code, R.id.ll_use_other_card, R.id.tv_continue, R.id.ll_add_money, R.id.ll_e_wallet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            // (int) drops the fraction, so an amount of 250.75 is passed as "250" and an empty
            // field as "0".
            case R.id.ll_add_money:
                // SelectAmountActivity parses this as an integer to mark the current slab.
                startActivity(new Intent(AddMoneyActivity.this, SelectAmountActivity.class)
                        .putExtra("selectedValue", "" + (int) getAmount()));
                break;
            case R.id.txt_apply_code:
                // The promo check and each payment path all refuse an amount of 0 or less, which
                // includes an empty or unreadable field.
                if (getAmount() <= 0) {
                    Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.add_money_enter_amount));
                } else if (TextUtils.isEmpty(etPromo.getText().toString().trim())) {
                    Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.enter_promo_code));
                } else {
                    // Remembered before the call so that the PromoApplyModel answer knows which
                    // code it confirms.
                    mPromoCode = etPromo.getText().toString().trim();
                    PromoWalletCodeRequest request = new PromoWalletCodeRequest();
                    request.setPromocode(mPromoCode);
                    // The amount goes as the string of a double, so 100 is sent as "100.0".
                    request.setPaid_amount("" + getAmount());
                    request.setUserId(getPreferencesString("user_id"));
                    hitApi(getApiInterFace().applyWalletPromo(getPreferencesString("token"), request));
                }
                break;
            case R.id.iv_remove_promo:
                showApplyRow();
                break;
            case R.id.ll_e_wallet:
                // Checking the radio button fires the group listener, which runs showGateway.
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
                // The checks run in order: amount, then e-wallet, then a picked saved card, and
                // only then the hosted page. With an amount of 50 and no card picked,
                // payWithOtherCard runs.
                if (getAmount() <= 0) {
                    Utils.showCustomAlert(AddMoneyActivity.this, "", UIUtils.getString(R.string.add_money_enter_amount));
                } else if (isEwalletSelected()) {
                    payWithEwallet();
                } else if (mSelectedCard != null) {
                    // The reference is the letter W, the user id, a dash and the current
                    // milliseconds, so user 42 gives "W42-" followed by the clock value. It is
                    // stored in the shared field as well as passed on.
                    mMerchantReference = "W" + getPreferencesString("user_id") + "-" + System.currentTimeMillis();
                    payWithSavedCard(mMerchantReference, getAmount());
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
        startOtherCardPayment(getAmount(), "W" + getPreferencesString("user_id") + "-" + System.currentTimeMillis());
    }

    @Override
    protected boolean isRecharge() {
        return true;
    }

    @Override
    protected String getCashBackPromo() {
        return mCashBackPromo;
    }

    /**
     * A recharge belongs to no order.
     */
    @Override
    protected String getPaymentOrderId() {
        return "";
    }

    /**
     * Falls back to "" when the e-wallet request carries no order id.
     */
    @Override
    protected String getEwalletStatusOrderId(ResponseData ewalletRequest) {
        return ewalletRequest.order_id != null ? ewalletRequest.order_id : "";
    }

    @Override
    protected boolean isUsingWallet() {
        return false;
    }

    /**
     * Reads the field afresh on each call rather than using a value captured when the payment
     * began.
     */
    @Override
    protected double getEwalletAmount() {
        return getAmount();
    }

    /**
     * The number is only trimmed; an empty number is passed on as "" without a check here.
     */
    @Override
    protected String getEwalletMobileNumber() {
        return edt_mobile_number.getText().toString().trim();
    }

    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> response) {
        if (response.body() instanceof CardListModel) {
            // showGateway runs again because mCards may have changed; with the e-wallet selected,
            // the card widgets still stay hidden.
            showCards((CardListModel) response.body(), rvCardList);
            showGateway();
        } else if (response.body() instanceof PromoApplyModel) {
            PromoApplyModel promoApplyModel = (PromoApplyModel) response.body();
            // Boolean.TRUE.equals treats a missing promoApplied as not applied instead of failing
            // on unboxing.
            if (promoApplyModel.getResponse() != null && Boolean.TRUE.equals(promoApplyModel.getResponse().getPromoApplied())) {
                mCashBackPromo = mPromoCode;
                txtApplyPromo.setText(mPromoCode);
                llApplyPromo.setVisibility(View.VISIBLE);
                llApply.setVisibility(View.GONE);
                if (promoApplyModel.getMessage() != null && !promoApplyModel.getMessage().isEmpty()) {
                    Utils.showSuccessAlert(AddMoneyActivity.this, promoApplyModel.getMessage());
                }
            } else {
                // A rejected code resets the promo state, and the message alert is skipped when
                // the message is null or empty.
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
        } else if (response.body() instanceof ConfirmPlaceResponse) {
            ConfirmPlaceResponse confirmPlaceResponse = (ConfirmPlaceResponse) response.body();
            ConfirmplaceResponseDetail detail = confirmPlaceResponse.getResponse();
            // Only the backend's word credits the wallet.
            if (detail != null && Boolean.TRUE.equals(detail.getPayment())) {
                // Clearing the amount runs the watcher, which sets the payable total back to 0.
                etAmount.setText("");
                showApplyRow();
                if (confirmPlaceResponse.getMessage() != null && !confirmPlaceResponse.getMessage().isEmpty()) {
                    Utils.showSuccessAlert(AddMoneyActivity.this, confirmPlaceResponse.getMessage());
                }
            } else {
                showPaymentFailed(confirmPlaceResponse.getMessage());
            }
            // The balance is fetched again whether or not the payment went through; the answer
            // lands in the GetWalletPojo branch.
            hitApi(getApiInterFace().getBalanceNew(getPreferencesString("token"), getPreferencesString("user_id")));
        } else {
            onGatewayResponse(response);
        }
    }

    /**
     * Left empty, so a failed call changes nothing on this screen.
     */
    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }
}
