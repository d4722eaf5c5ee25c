/*
 * Shows the recharge amounts offered by the server as a vertical list. afterCreate hides the
 * header's notification, cart and WhatsApp shortcuts, prepares the RecyclerView and requests the
 * slabs. onApiResponse then either fills the list and attaches an adapter or shows the no-data
 * text. The intent extra "selectedValue" is passed to the adapter as the currently selected
 * amount.
 */
package com.jalrinor.agrivita.activties;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.GetRechargeSlabsResponse;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.SelectAmountAdapter;
import com.jalrinor.agrivita.base.BaseActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SelectAmountActivity extends BaseActivity {

    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.rv_amount_slab)
    RecyclerView rvAmountSlab;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhatsup;
    /**
     * Filled from the response and handed to the adapter, which reads from this same list.
     */
    ArrayList<Integer> list;
    private LinearLayoutManager layoutManager;
    private SelectAmountAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_amout;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        txtHeader.setText(getResources().getString(R.string.select_amount));
        flNotification.setVisibility(View.GONE);
        flShoppingCart.setVisibility(View.GONE);
        llWhatsup.setVisibility(View.GONE);
        list = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvAmountSlab.setLayoutManager(layoutManager);
        rvAmountSlab.setItemAnimator(new DefaultItemAnimator());
        rvAmountSlab.setNestedScrollingEnabled(false);
        // The result arrives in onApiResponse, which appends to list, so list must be created
        // before this request.
        hitApi(getApiInterFace().getRechargeSlabs());
    }

    @Override
    protected <T> void onApiResponse(Response<T> resp) {
        // The body's type identifies which call answered, so responses of any other type are
        // ignored here.
        if (resp.body() instanceof GetRechargeSlabsResponse) {
            GetRechargeSlabsResponse response = (GetRechargeSlabsResponse) resp.body();
            if (response.getResponse().size() > 0) {
                rvAmountSlab.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
                list.addAll(response.getResponse());
                // The launching intent must carry "selectedValue" as a decimal string; for example
                // "50" becomes 50, while a missing or non-numeric value makes parseInt throw.
                adapter = new SelectAmountAdapter(this, list, Integer.parseInt(getIntent().getStringExtra("selectedValue")));
                rvAmountSlab.setAdapter(adapter);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
                rvAmountSlab.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {


    }

    /**
     * The icon and its surrounding layout both act as back navigation.
     */
    @OnClick({R.id.iv_navIcon, R.id.rl_navIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
            case R.id.rl_navIcon:
                onBackPressed();
                break;
        }
    }


}
