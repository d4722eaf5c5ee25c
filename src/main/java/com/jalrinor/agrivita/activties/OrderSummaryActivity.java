/*
 * Displays a placed order's summary, filling labels and amounts from an OrderSummary passed in the
 * launching intent. afterCreate resets the pickup preference and the shared cart count, hides the
 * cart, notification and chat icons, and reads the summary; initUi then fills the views. The
 * navigation icon and the continue button start MainActivity in a cleared task, the detail link
 * opens OrderDetailActivity with the order id, and the back key is swallowed.
 */
package com.jalrinor.agrivita.activties;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.orderPlaceModel.OrderSummary;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.text.MessageFormat;

import retrofit2.Call;
import retrofit2.Response;

public class OrderSummaryActivity extends BaseActivity {

    /**
     * Each annotated field must match a view id in activity_order_summary with the declared class,
     * or the binding lookup throws.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rl_navIcon;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.tv_shopping_cart)
    TextView tv_shopping_cart;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout fl_shopping_cart;
    @BindView(R.id.fl_notification)
    FrameLayout fl_notification;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhats;
    @BindView(R.id.txt_notification_count)
    TextView txt_notification_count;
    @BindView(R.id.ll_notification_chat)
    LinearLayout ll_notification_chat;


    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.ll_order_id)
    LinearLayout ll_order_id;

    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;
    @BindView(R.id.ll_order_date)
    LinearLayout ll_order_date;

    @BindView(R.id.tv_address_type)
    TextView tvAddressType;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.ll_order_address)
    LinearLayout llOrderAddress;
    @BindView(R.id.tv_order_date_type)
    TextView tvOrderDateType;
    @BindView(R.id.rl_sub_total)
    RelativeLayout rlSubTotal;
    @BindView(R.id.tv_sub_total)
    TextView tvSubTotal;
    @BindView(R.id.rl_total_discount)
    RelativeLayout rlTotalDiscount;
    @BindView(R.id.tv_total_discount)
    TextView tvTotalDiscount;
    @BindView(R.id.rl_total_vat)
    RelativeLayout rlTotalVat;
    @BindView(R.id.tv_total_vat)
    TextView tvTotalVat;
    @BindView(R.id.rl_delivery_charge)
    RelativeLayout rlDeliveryCharge;
    @BindView(R.id.tv_delivery_charge)
    TextView tvDeliveryCharge;
    @BindView(R.id.rl_grand_total)
    RelativeLayout rlGrandTotal;
    @BindView(R.id.tv_grand_total)
    TextView tvGrandTotal;
    @BindView(R.id.tv_view_more_detail)
    TextView tvViewMoreDetail;
    @BindView(R.id.tv_continue_shopping)
    TextView tvContinueShopping;

    /**
     * Read once from the intent in afterCreate. It is null when the extra is absent, and then
     * every view keeps its layout default.
     */
    private OrderSummary orderSummary;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Stores the string false under isPickup, resetting the pickup choice that was made for
        // this order.
        setPreferencesString("isPickup", "false");
        txt_header.setText(UIUtils.getString(R.string.order_summary));
        fl_shopping_cart.setVisibility(View.GONE);
        fl_notification.setVisibility(View.GONE);
        llWhats.setVisibility(View.GONE);
        ivNavIcon.setImageResource(com.jalrinor.agrivita.R.drawable.ic_home_4);
        // The extra key is spelled orderSummery and must match the sender's key exactly; with a
        // different key, getSerializableExtra returns null.
        orderSummary = (OrderSummary) getIntent().getSerializableExtra("orderSummery");
        // Zeroes the static cart counter held by MainActivity.
        MainActivity.mCountOfCart = 0;
        initUi();
    }

    private void initUi() {
        if (orderSummary != null) {
            tvOrderId.setText(orderSummary.getId().toString());
            // Pickup orders show only the location, label the date as a pickup date and time, and
            // hide the delivery-charge row. Delivery orders put the address nickname before the
            // location.
            if (orderSummary.getIsPickup()) {
                tvAddressType.setText(UIUtils.getString(R.string.pickup_address));
                tvOrderDateType.setText(UIUtils.getString(R.string.pickup_date_amp_time));
                tvOrderAddress.setText(MessageFormat.format("{0}", orderSummary.getUserAddress().getLocation()));
                tvOrderDate.setText(MessageFormat.format("{0}", orderSummary.getDeliveryDate()));
                rlDeliveryCharge.setVisibility(View.GONE);
            } else {
                tvAddressType.setText(UIUtils.getString(R.string.delivery_address));
                // A non-null, non-empty summary string switches the date label here and, further
                // below, replaces the formatted delivery date; a null or zero-length summary falls
                // back to the date-and-time label and the delivery date.
                if (orderSummary.getSummary() != null && orderSummary.getSummary().length() > 0)
                    tvOrderDateType.setText(UIUtils.getString(R.string.txt_delivery));
                else
                    tvOrderDateType.setText(UIUtils.getString(R.string.delivery_date_amp_time));

                rlDeliveryCharge.setVisibility(View.VISIBLE);
                // The row is shown only for a positive charge. A charge of 0 hides the row,
                // although its text is still set on the next line.
                if (orderSummary.getDeliveryCharges() > 0) {
                    rlDeliveryCharge.setVisibility(View.VISIBLE);
                } else {
                    rlDeliveryCharge.setVisibility(View.GONE);
                }
                // Each amount reaches convertAmountToFloat as its string form, made by
                // concatenating it with an empty string.
                tvDeliveryCharge.setText(Utils.convertAmountToFloat("" + orderSummary.getDeliveryCharges()));
                // MessageFormat writes a null argument as the text null, so a missing nickname
                // still shows up in the address line.
                tvOrderAddress.setText(MessageFormat.format("{0} {1}", orderSummary.getUserAddress().getNickname(), orderSummary.getUserAddress().getLocation()));
                if (orderSummary.getSummary() != null && orderSummary.getSummary().length() > 0)
                    tvOrderDate.setText(orderSummary.getSummary());
                else
                    tvOrderDate.setText(MessageFormat.format("{0}", orderSummary.getDeliveryDate()));
            }
            tvSubTotal.setText(Utils.convertAmountToFloat("" + orderSummary.getSubTotal()));
            tvTotalVat.setText(Utils.convertAmountToFloat("" + orderSummary.getTotalVat()));
            tvGrandTotal.setText(Utils.convertAmountToFloat("" + orderSummary.getGrandTotal()));
            // The discount row appears only for a positive discount; for zero or a negative value
            // it is hidden and its text is left unchanged.
            if (orderSummary.getTotalDiscount() > 0) {
                rlTotalDiscount.setVisibility(View.VISIBLE);
                tvTotalDiscount.setText(Utils.convertAmountToFloat("" + orderSummary.getTotalDiscount()));
            } else {
                rlTotalDiscount.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Ignores API results and failures, because everything shown on this screen comes from the
     * intent extra.
     */
    @Override
    protected <T> void onApiResponse(Response<T> response) {

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_summary;
    }

    /**
     * Three of the four ids lead home, and only the detail link stays inside the order flow.
     */
    @OnClick({R.id.tv_continue_shopping, R.id.rl_navIcon, R.id.iv_navIcon, R.id.tv_view_more_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
                GoToHome();
                break;
            case R.id.rl_navIcon:
                GoToHome();
                break;
            case R.id.tv_continue_shopping:
                GoToHome();
                break;
            case R.id.tv_view_more_detail:
                // Needs orderSummary to be non-null, because its id is read to build the orderId
                // extra, which is passed as a string.
                startActivity(new Intent(OrderSummaryActivity.this, OrderDetailActivity.class)
                        .putExtra("orderId", orderSummary.getId().toString())
                );

                break;
        }
    }

    private void GoToHome() {
        // NEW_TASK with CLEAR_TASK finishes every activity of the task, this summary included,
        // before the home screen starts.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * An empty override that does not call super, so the back key does nothing; the screen is left
     * only through the home actions or by opening the detail screen.
     */
    @Override
    public void onBackPressed() {

    }

}
