/*
 * Shows the details of one order, identified by the orderId intent extra, and lets the user edit
 * it, cancel it or get directions to it. afterCreate sets up the product list and toolbar badges
 * and requests the order. onApiResponse then either shows a server message or passes the order to
 * setData, which fills in status, dates, address and totals and keeps the order in details for the
 * click handlers. Cancelling goes through a confirmation dialog whose yes button calls the cancel
 * API, and a reply with a LogoutResponse body reloads the order and calls Session's update hooks.
 */
package com.jalrinor.agrivita.activties;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.LogoutResponse;
import com.jalrinor.agrivita.Models.OrderDeatilModel.OrderDetailResponse;
import com.jalrinor.agrivita.Models.OrderDeatilModel.OrderDetails;
import com.jalrinor.agrivita.Models.subscriptionModel.CustomOrder;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.OrderCartAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.MyNestedScrollView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.io.Serializable;
import java.text.MessageFormat;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailActivity extends BaseActivity {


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
    @BindView(R.id.ll_empty_cart)
    LinearLayout llEmptyCart;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.ll_order_date)
    LinearLayout llOrderDate;
    @BindView(R.id.tv_order_delivery_date_type)
    TextView tvOrderDeliveryDateType;
    @BindView(R.id.tv_order_delivery_date)
    TextView tvOrderDeliveryDate;
    @BindView(R.id.ll_order_delivery_date)
    LinearLayout llOrderDeliveryDate;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_address_type)
    TextView tvAddressType;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.ll_order_address)
    LinearLayout llOrderAddress;
    @BindView(R.id.tv_sub_total)
    TextView tvSubTotal;
    @BindView(R.id.tv_delivery_charge)
    TextView tvDeliveryCharge;
    @BindView(R.id.ll_delivery_charge)
    LinearLayout llDeliveryCharge;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_total_vat)
    TextView tvTotalVat;
    @BindView(R.id.tv_grand_total)
    TextView tvGrandTotal;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cv_bottom)
    CardView cvBottom;
    @BindView(R.id.iv_direction)
    ImageView ivDirection;
    @BindView(R.id.ll_products)
    LinearLayout llProducts;
    @BindView(R.id.tv_total_discount)
    TextView tvTotalDiscount;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.sv_main)
    MyNestedScrollView svMain;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.tv_buy_more)
    TextView tvBuyMore;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.ll_vat)
    LinearLayout llVat;
    private LinearLayoutManager layoutManager;
    /**
     * Read once from the intent and reused for the first load, for the reload after a
     * LogoutResponse, and for the cancel request.
     */
    private String orderId;
    /**
     * The last order passed to setData; the edit and direction handlers read it, so it stays null
     * until the first successful load.
     */
    private OrderDetails details;
    @BindView(R.id.ll_order_id)
    LinearLayout llOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Nested scrolling is turned off so the product list does not scroll on its own, apart
        // from its parent.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.setItemAnimator(new DefaultItemAnimator());
        rvProduct.setNestedScrollingEnabled(false);
        // getStringExtra returns null when the extra is missing, and that value then goes into the
        // header and into every request.
        orderId = getIntent().getStringExtra("orderId");
        // MessageFormat joins the label and the id with one space; with an id of 57 the header
        // reads the order_id string, a space, then 57.
        txtHeader.setText(MessageFormat.format("{0} {1}", UIUtils.getString(R.string.order_id), orderId));
        // Both badges treat a null count as zero: a count of 2 shows the text 2, and a count of 0
        // hides the badge.
        if (MainActivity.mCountOfCart != null && MainActivity.mCountOfCart > 0) {
            tvShoppingCart.setText(MainActivity.mCountOfCart + "");
            tvShoppingCart.setVisibility(View.VISIBLE);
        } else {
            tvShoppingCart.setVisibility(View.GONE);
        }
        if (MainActivity.mCountOfNotification != null && MainActivity.mCountOfNotification > 0) {
            txtNotificationCount.setText(MainActivity.mCountOfNotification + "");
            txtNotificationCount.setVisibility(View.VISIBLE);
        } else {
            txtNotificationCount.setVisibility(View.GONE);
        }
        // The reply is handled later in onApiResponse.
        hitApi(getApiInterFace().getOrderDetail(getPreferencesString("token"), getPreferencesString("user_id"), orderId));
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {
        if (response.body() instanceof OrderDetailResponse) {
            OrderDetailResponse orderDetailResponse = (OrderDetailResponse) response.body();
            // A non-empty message is shown as an alert instead of the order, and the screen keeps
            // its previous contents.
            if (orderDetailResponse.getMessage() != null && !orderDetailResponse.getMessage().isEmpty()) {
                Utils.showSuccessAlert(this, orderDetailResponse.getMessage());
            } else {
                setData(orderDetailResponse.getResponse());
                // A new adapter is attached on every load, so a reload replaces the product rows
                // completely.
                rvProduct.setAdapter(new OrderCartAdapter(this, orderDetailResponse.getResponse().getCustomOrders()));
            }
        } else if (response.body() instanceof LogoutResponse) {
            // Any LogoutResponse body lands here: its message is shown, then the order is fetched
            // again so the status and buttons match the server's current state.
            LogoutResponse logoutResponse = (LogoutResponse) response.body();
            Utils.showSuccessAlert(this, logoutResponse.getMessage());
            hitApi(getApiInterFace().getOrderDetail(getPreferencesString("token"), getPreferencesString("user_id"), orderId));
            // Session's calendar hook then receives today's date formatted as yyyy-MM-dd, and its
            // next-order hook is called.
            Session.getUpdateCalenderInterface(Utils.convertDate(System.currentTimeMillis(), "yyyy-MM-dd"));
            Session.getUpdateNextOrder();
        }
    }

    /**
     * Fills the screen from one order and keeps the order in details. The status is matched,
     * ignoring case, against six known values; each sets a label and a color, and an unknown
     * status leaves the label unchanged.
     */
    private void setData(OrderDetails response) {
        details = response;
        String status = response.getOrderStatus().substring(0, 1).toUpperCase()
                + response.getOrderStatus().substring(1);
        // canEdit alone decides whether the edit icon is shown.
        if (response.getCanEdit()) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
        // The cancel button is only ever hidden here, never shown. A cancelled order always hides
        // it, the other known statuses hide it when canCancel is false, and otherwise the layout's
        // visibility stays. INVISIBLE keeps the button's space so nothing around it shifts.
        if (response.getOrderStatus().equalsIgnoreCase("cancelled")) {
            tvOrderStatus.setText(UIUtils.getString(R.string.cancelled));
            tvOrderStatus.setTextColor(UIUtils.getColor(R.color.color_cancel));
            tvCancelOrder.setVisibility(View.INVISIBLE);
        } else if (response.getOrderStatus().equalsIgnoreCase("pending")) {
            tvOrderStatus.setText(UIUtils.getString(R.string.processing));
            tvOrderStatus.setTextColor(UIUtils.getColor(R.color.color_process));
            if (!response.getCanCancel())
                tvCancelOrder.setVisibility(View.INVISIBLE);
        } else if (response.getOrderStatus().equalsIgnoreCase("confirm")) {
            tvOrderStatus.setText(UIUtils.getString(R.string.confirmed));
            tvOrderStatus.setTextColor(UIUtils.getColor(R.color.color_confirmed));
            if (!response.getCanCancel())
                tvCancelOrder.setVisibility(View.INVISIBLE);
        } else if (response.getOrderStatus().equalsIgnoreCase("delivered")) {
            tvOrderStatus.setText(UIUtils.getString(R.string.delivered));
            tvOrderStatus.setTextColor(UIUtils.getColor(R.color.color_delievery));
            if (!response.getCanCancel())
                tvCancelOrder.setVisibility(View.INVISIBLE);
        } else if (response.getOrderStatus().equalsIgnoreCase("active")) {
            tvOrderStatus.setText(UIUtils.getString(R.string.active));
            tvOrderStatus.setTextColor(getResources().getColor(R.color.color_active));
            if (!response.getCanCancel())
                tvCancelOrder.setVisibility(View.INVISIBLE);
        } else if (response.getOrderStatus().equalsIgnoreCase("pause")) {
            tvOrderStatus.setText(UIUtils.getString(R.string.txt_pause));
            tvOrderStatus.setTextColor(getResources().getColor(R.color.color_pause));
            if (!response.getCanCancel())
                tvCancelOrder.setVisibility(View.INVISIBLE);
        }
        String created = response.getCreated();
        // The server timestamp, which carries a zone offset, is parsed with the first pattern and
        // reformatted as day, short month and year plus a 12-hour time with AM or PM.
        created = Utils.convertDate(Utils.getTimestamp(created, "yyyy-MM-dd'T'HH:mm:ssZZZZ"), "dd-MMM-yyyy, hh:mm a");
        tvOrderDate.setText(created + "");
        // The delivery date is shown as the server sent it, turned into text by MessageFormat.
        tvOrderDeliveryDate.setText(MessageFormat.format("{0}", response.getDeliveryDate()));
        // Pickup orders relabel the address and the date as pickup and never show a delivery
        // charge, and the direction icon keeps its layout visibility. Delivery orders show the
        // charge row only when the charge is positive, and they always hide the direction icon.
        if (response.getIsPickup()) {
            tvAddressType.setText(UIUtils.getString(R.string.pickup_address));
            tvOrderDeliveryDateType.setText(UIUtils.getString(R.string.pickup_date_amp_time));
            tvOrderAddress.setText(MessageFormat.format("{0}: {1}", response.getUserAddress().getNickname(), response.getUserAddress().getLocation()));
            llDeliveryCharge.setVisibility(View.GONE);
        } else {
            tvAddressType.setText(UIUtils.getString(R.string.delivery_address));
            tvOrderDeliveryDateType.setText(UIUtils.getString(R.string.delivery_date_amp_time));
            tvOrderAddress.setText(MessageFormat.format("{0}: {1}", response.getUserAddress().getNickname(), response.getUserAddress().getLocation()));
            if (response.getDeliveryCharges() > 0.0) {
                llDeliveryCharge.setVisibility(View.VISIBLE);
            } else {
                llDeliveryCharge.setVisibility(View.GONE);
            }
            // Each amount is turned into a string by concatenation and then formatted by
            // Utils.convertAmountToFloat.
            tvDeliveryCharge.setText(Utils.convertAmountToFloat(response.getDeliveryCharges() + ""));
            ivDirection.setVisibility(View.GONE);
        }
        tvSubTotal.setText(Utils.convertAmountToFloat(response.getSubTotal() + ""));
        tvTotalVat.setText(Utils.convertAmountToFloat(response.getTotalVat() + ""));
        tvGrandTotal.setText(Utils.convertAmountToFloat(response.getGrandTotal() + ""));
        // The discount row appears only when the discount is positive; a discount of 0.0 hides the
        // row.
        if (response.getTotalDiscount() > 0.0) {
            llDiscount.setVisibility(View.VISIBLE);
            tvTotalDiscount.setText(Utils.convertAmountToFloat(response.getTotalDiscount() + ""));
        } else {
            llDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * A failed request leaves the screen unchanged.
     */
    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    /**
     * All click targets share this handler, and the view id picks the action.
     */
    @OnClick({R.id.fl_shopping_cart, R.id.iv_navIcon, R.id.rl_navIcon, R.id.fl_notification, R.id.iv_edit, R.id.iv_direction, R.id.tv_cancel_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_shopping_cart:
                startActivity(new Intent(this, CartActivity.class));
                break;
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.rl_navIcon:
                onBackPressed();
                break;
            case R.id.fl_notification:
                startActivity(new Intent(this, NotificationActivity.class));
                break;
            case R.id.iv_edit:
                // This activity is handed to Session before either edit screen opens.
                Session.setActivityToRemove(this);
                // An isSubscription of 1 sends the first custom order, cast to Serializable, to
                // the subscription editor, together with its quantity and with the order id and
                // address id as strings. Any other value sends the whole order to the order
                // editor. Both screens slide in from the right.
                if (details.getIsSubscription() == 1) {
                    startActivity(new Intent(this, EditSubscriptionActivity.class)
                            .putExtra("SUBSCRIPTION", (Serializable) details.getCustomOrders().get(0))
                            .putExtra("QTY", ((CustomOrder) details.getCustomOrders().get(0)).getQuantity())
                            .putExtra("orderId", details.getId() + "")
                            .putExtra("isFromDetail", true)
                            .putExtra("addressID", details.getUserAddressId() + ""));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else {
                    startActivity(new Intent(this, EditOrderActivity.class).putExtra("ORDER", details));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                break;
            case R.id.iv_direction:
                // Directions open only when there is an address whose latitude parses to a value
                // above zero. A latitude of 12.5, for example, starts a view intent with a maps
                // directions address built from that latitude and the stored longitude, while 0 or
                // a negative latitude does nothing. A latitude that is not a number throws
                // NumberFormatException.
                if (details != null && details.getUserAddress()!=null) {
                    if (details.getUserAddress().getLat() != null && Double.parseDouble(details.getUserAddress().getLat()) > 0.0) {
                        String url = "http://maps.google.com/maps?daddr=" + details.getUserAddress().getLat() + "," + details.getUserAddress().getLng();
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_cancel_order:
                // Nothing is cancelled until the user confirms in the dialog.
                showLogoutDialog(UIUtils.getString(R.string.order_cancel_comfirmation));
                break;
        }
    }

    /**
     * Shows a yes/no confirmation with the given message. Yes dismisses the dialog and sends the
     * cancel request for orderId, and no only dismisses it. Any exception while the dialog is
     * being built is printed, and no dialog is shown.
     */
    private void showLogoutDialog(String msg) {

        try {
            TextView tv_cancel;
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog_double_button);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The window behind the dialog is dimmed to 70 percent.
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // The back button closes the dialog, but a touch outside it does not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            TextView textView = dialog.findViewById(R.id.textHeading);
            textView.setVisibility(View.VISIBLE);
            // The first letter is upper-cased; an empty message makes substring throw, and the
            // catch block absorbs the exception.
            textView.setText(MessageFormat.format("{0}{1}", msg.substring(0, 1).toUpperCase(), msg.substring(1, msg.length())));
            TextView tv_yes = (TextView) dialog.findViewById(R.id.tv_yes);
            tv_cancel = (TextView) dialog.findViewById(R.id.tv_no);
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The reply to the cancel request is handled in onApiResponse like any other
                    // call.
                    hitApi(getApiInterFace().cancelOrderApi(getPreferencesString("token"), getPreferencesString("user_id"), orderId));
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

}
