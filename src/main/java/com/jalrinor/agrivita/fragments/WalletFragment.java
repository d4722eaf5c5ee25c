/*
 * Shows the user's wallet. Each resume sends two requests, a balance refresh and a wallet-details
 * load, and the refresh button resends only the balance request. Responses are told apart by body
 * type. A WalletModel fills the total balance, the queue balance and the orders-in-queue label,
 * and stores the payment method and e-wallet flag. A GetWalletPojo fills the wallet balance and
 * stores its amount. The add-money button passes the stored values to AddMoneyActivity, and a tab
 * strip pages through transaction lists from TransationPagerAdapter.
 */
package com.jalrinor.agrivita.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.Models.walletModel.WalletModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.AddMoneyActivity;
import com.jalrinor.agrivita.adapters.TransationPagerAdapter;
import com.jalrinor.agrivita.base.BaseFragment;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.text.MessageFormat;

import retrofit2.Call;
import retrofit2.Response;

public class WalletFragment extends BaseFragment {


    @BindView(R.id.tv_wallet_balance)
    TextView tvWalletBalance;
    @BindView(R.id.ll_add_money)
    LinearLayout llAddMoney;
    @BindView(R.id.tv_total_balance)
    TextView tvTotalBalance;
    @BindView(R.id.tv_order_queue)
    TextView tvOrderQueue;
    @BindView(R.id.tv_order_queue_balance)
    TextView tvOrderQueueBalance;
    @BindView(R.id.tv_note_detail)
    TextView tvNoteDetail;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * These keep their defaults until a response arrives. Tapping add money before then sends
     * walletBalance "0.0", ewallet_status false and an empty gateway.
     */
    private double walletAmount = 0;
    private  boolean ewallet_status = false;
    private String gateway_selected ="";


    @Override
    protected void afterCreate(Bundle mSavedInstanceState) {
        // The child fragment manager is used because the pages are nested inside this fragment.
        // setupWithViewPager takes the tab titles from the adapter.
        viewPager.setAdapter(new TransationPagerAdapter(getChildFragmentManager(), getActivity()));
        tabs.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected <T> void onApiResponse(Response<T> responseData) {
        if(responseData.body() instanceof WalletModel ){
            WalletModel walletModel = (WalletModel) responseData.body();
            // The payment method and e-wallet flag are stored only for the add-money intent.
            // Nothing on this screen displays them.
            gateway_selected = walletModel.getResponse().getCurrentPaymentMethod();
            ewallet_status = walletModel.getResponse().isEwallet_status();
            tvTotalBalance.setText(Utils.convertAmountToFloat(walletModel.getResponse().getTotalBalance().toString()));
            tvOrderQueueBalance.setText(Utils.convertAmountToFloat(walletModel.getResponse().getQueueBalance().toString()));
            // The count is appended only when the queue balance is above zero. It is concatenated
            // into a String first, so MessageFormat inserts it as text without number grouping;
            // for example, a count of 1234 gives "(1234)" rather than "(1,234)".
            if (walletModel.getResponse().getQueueBalance() > 0){
                tvOrderQueue.setText(MessageFormat.format("{0} ({1})", UIUtils.getString(R.string.orders_in_queue), "" + walletModel.getResponse().getOrdersInQueue()));
            }else {
                tvOrderQueue.setText(UIUtils.getString(R.string.orders_in_queue));
            }

        }else if(responseData.body() instanceof GetWalletPojo ){
            GetWalletPojo walletModel = (GetWalletPojo) responseData.body();
            // The stored amount is what the add-money button sends.
            walletAmount = walletModel.response.getBalance();
            tvWalletBalance.setText(Utils.convertAmountToFloat(walletModel.response.getBalance().toString()));
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {
        // Only failed requests whose URL contains "updateWallet" replace the balance text with a
        // placeholder. Other failures leave whatever text is already shown, including
        // "Loading...".
        if(call.request().url().toString().contains("updateWallet")){
            try{
                tvWalletBalance.setText("AED -:--");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running both requests in onResume refreshes the figures every time the screen returns,
        // for example after AddMoneyActivity closes.
        updateBalanceApi();

        hitApi(getApiInterFace().getWalletBalance(
                getPreferencesString("token"),
                getPreferencesString("user_id")
        ));
    }

    @OnClick({R.id.ll_add_money, R.id.ivRefreshBal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_money:
                Intent intent = new Intent(getActivity(), AddMoneyActivity.class);
                // The balance is sent as a String; for example, walletAmount 12.5 is sent as
                // "12.5".
                intent.putExtra("walletBalance", String.valueOf(walletAmount));
                intent.putExtra("gateway_selected", gateway_selected);
                intent.putExtra("ewallet_status", ewallet_status);
                startActivity(intent);
                break;
            case R.id.ivRefreshBal:
                updateBalanceApi();
                break;
        }
    }

    private void updateBalanceApi() {
        // This placeholder stays until a GetWalletPojo response or a matching failure replaces it.
        tvWalletBalance.setText("Loading...");
        hitApi(getBalanceApiInterFace().getBalanceNew(
                getPreferencesString("token"),
                getPreferencesString("user_id")), false
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet;
    }
}
