/*
 * Shows the user's notifications in a vertical list. On creation, initUi connects a RecyclerView
 * to an adapter that shares the list field, sets the cart badge from MainActivity's static count,
 * and requests notifications with the stored token and user id. onApiResponse fills the shared
 * list and switches between the list and an empty-data message, while failed requests are ignored.
 * Toolbar clicks either go back or open the cart.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.notificationModel.NotificationModel;
import com.jalrinor.agrivita.Models.notificationModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.NotificationAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.UIUtils;

import java.util.ArrayList;

import retrofit2.Call;

public class NotificationActivity extends BaseActivity {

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
    @BindView(R.id.rv_notification)
    RecyclerView rvNotification;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    /**
     * Backing store shared with the adapter; it is filled in place and never replaced, so the
     * adapter sees each change once it is notified.
     */
    ArrayList<Response> list;
    private LinearLayoutManager layoutManager;
    private NotificationAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        initUi();

    }

    private void initUi() {
        // The notification bell is hidden because this screen already is the notification list.
        flNotification.setVisibility(View.GONE);
        txtHeader.setText(UIUtils.getString(R.string.txt_notifications));
        list = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvNotification.setLayoutManager(layoutManager);
        rvNotification.setItemAnimator(new DefaultItemAnimator());
        rvNotification.setNestedScrollingEnabled(false);
        adapter = new NotificationAdapter(this, list);
        rvNotification.setAdapter(adapter);
        // A null count is treated like zero and hides the badge; a count of 3, for example, shows
        // the text 3.
        if (MainActivity.mCountOfCart != null && MainActivity.mCountOfCart > 0) {
            tvShoppingCart.setText(MainActivity.mCountOfCart + "");
            tvShoppingCart.setVisibility(View.VISIBLE);
        } else {
            tvShoppingCart.setVisibility(View.GONE);
        }
        // The result arrives later in onApiResponse; nothing here waits for it.
        hitApi(getApiInterFace().getNotifications(getPreferencesString("token"), getPreferencesString("user_id")));
    }

    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> response) {
        // Bodies of any other type are ignored, so only a NotificationModel changes the screen.
        if (response.body() instanceof NotificationModel) {
            NotificationModel model = (NotificationModel) response.body();
            // When there is at least one item, the old items are cleared before the new ones are
            // copied in, so repeated loads do not duplicate rows.
            if (model.getResponse().size()>0) {
                rvNotification.setVisibility(View.VISIBLE);
                list.clear();
                list.addAll(model.getResponse());
                adapter.notifyDataSetChanged();
                txtNoData.setVisibility(View.GONE);
            } else {
                // When there are no items, the empty message takes the list's place.
                txtNoData.setVisibility(View.VISIBLE);
                rvNotification.setVisibility(View.GONE);
                list.addAll(model.getResponse());
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {
    }

    /**
     * Both the icon and the layout around it go back, so a tap anywhere in the nav area closes the
     * screen.
     */
    @OnClick({R.id.fl_shopping_cart, R.id.iv_navIcon, R.id.rl_navIcon})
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
        }
    }
}
