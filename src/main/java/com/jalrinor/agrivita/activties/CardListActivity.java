package com.jalrinor.agrivita.activties;

import android.os.Bundle;
import android.view.View;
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
import com.jalrinor.agrivita.Models.cardListModel.CardListModel;
import com.jalrinor.agrivita.Models.cardListModel.Response;
import com.jalrinor.agrivita.Models.ewallet.ResponseData;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceRequest;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmPlaceResponse;
import com.jalrinor.agrivita.Models.orderPlaceModel.ConfirmplaceResponseDetail;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.CardListAdapter;
import com.jalrinor.agrivita.customviews.CustomTextView;
import com.jalrinor.agrivita.engine.SelectCardInterface;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.MyNestedScrollView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.text.MessageFormat;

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
public class CardListActivity extends GatewayPaymentActivity implements SelectCardInterface {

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

    private String mOrderId = "";
    private double mPayable;
    private double mWalletBalance;
    private boolean mUseWallet = false;
    private int mMode = MODE_NONE;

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
        readGatewayExtras();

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

    @Override
    protected void clearSelectedCard() {
        selectMode(MODE_NONE);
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
                payWithSavedCard(mOrderId, due);
                break;
            case MODE_EWALLET:
                payWithEwallet();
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
        startOtherCardPayment(due, mOrderId);
    }

    @Override
    protected boolean isRecharge() {
        return false;
    }

    /**
     * An order is paid without a cashback promo.
     */
    @Override
    protected String getCashBackPromo() {
        return "";
    }

    @Override
    protected String getPaymentOrderId() {
        return mOrderId;
    }

    @Override
    protected String getEwalletStatusOrderId(ResponseData ewalletRequest) {
        return mOrderId;
    }

    @Override
    protected boolean isUsingWallet() {
        return mUseWallet;
    }

    @Override
    protected double getEwalletAmount() {
        return getAmountDue();
    }

    @Override
    protected String getEwalletMobileNumber() {
        return edt_mobile_number.getText().toString().trim();
    }

    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> response) {
        if (response.body() instanceof CardListModel) {
            if (mMode == MODE_SAVED_CARD) {
                mMode = MODE_NONE;
            }
            showCards((CardListModel) response.body(), rvCardList);
            cardView.setVisibility(mCards.size() > 0 ? View.VISIBLE : View.GONE);
            tvSaveCard.setVisibility(mCards.size() > 0 ? View.VISIBLE : View.GONE);
        } else if (response.body() instanceof GetWalletPojo) {
            GetWalletPojo getWalletPojo = (GetWalletPojo) response.body();
            if (getWalletPojo.response != null && getWalletPojo.response.getBalance() != null) {
                mWalletBalance = getWalletPojo.response.getBalance();
                showWallet();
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
        } else {
            onGatewayResponse(response);
        }
    }

    /**
     * The same order events CartActivity sends when an order needs no payment step.
     */
    private void trackOrder(ConfirmplaceResponseDetail detail) {
        if (isFirstOrder || (detail.getIsFirstOrder() != null && detail.getIsFirstOrder() == 1)) {
            Adjust.trackEvent(orderEvent("YOUR_FIRST_ORDER_EVENT_TOKEN"));
        }
        Adjust.trackEvent(orderEvent("YOUR_ORDER_EVENT_TOKEN"));
        AdjustEvent eventOne = new AdjustEvent("YOUR_REVENUE_EVENT_TOKEN");
        eventOne.addCallbackParameter("user_id", getPreferencesString("user_id"));
        eventOne.setRevenue(mPayable, "AED");
        eventOne.addCallbackParameter("orderId", mOrderId);
        addCartItems(eventOne);
        Adjust.trackEvent(eventOne);
    }

    /** An order event with the user, the total, the order id and the cart's items. */
    private AdjustEvent orderEvent(String eventToken) {
        AdjustEvent event = new AdjustEvent(eventToken);
        event.addCallbackParameter("user_id", getPreferencesString("user_id"));
        event.addCallbackParameter(Constants.ORDER_TOTAL, "" + mPayable);
        event.addCallbackParameter("orderId", mOrderId);
        addCartItems(event);
        return event;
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
