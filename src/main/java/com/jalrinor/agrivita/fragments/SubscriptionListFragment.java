/*
 * Shows the user's subscriptions for one status at a time, using the codes 1 Active, 2 Cancelled
 * and 3 Paused, and lets them change a subscription's status from the list. List responses and
 * status-change responses both arrive in onApiResponse, which tells them apart by body type. A
 * list response replaces the adapter, and a status-change response reloads the list for the
 * current status. subsType carries the selected status between the tab clicks, the reloads and the
 * adapter. The fragment registers itself in Session from afterCreate so other screens can ask it
 * to reload, and it drops that registration in onDestroyView.
 */
package com.jalrinor.agrivita.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.subscriptionModel.ChangeSubscriptionStatusRequest;
import com.jalrinor.agrivita.Models.subscriptionModel.ChangeSubscriptionStatusResponse;
import com.jalrinor.agrivita.Models.subscriptionModel.SubscriptionListResponse;
import com.jalrinor.agrivita.Models.subscriptionModel.SubscriptionRequestModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.SubscriptionsAdapter;
import com.jalrinor.agrivita.base.BaseFragment;
import com.jalrinor.agrivita.engine.OnUpdateListAfterEditSubscriptionListener;
import com.jalrinor.agrivita.utils.Session;

import retrofit2.Call;
import retrofit2.Response;

public class SubscriptionListFragment extends BaseFragment implements OnUpdateListAfterEditSubscriptionListener {
    @BindView(R.id.tv_cancelled)
    TextView tvCancelled;
    @BindView(R.id.tv_paused)
    TextView tvPaused;
    @BindView(R.id.txt_active)
    TextView txtActive;
    @BindView(R.id.ll_subscription)
    LinearLayout llSubscription;
    @BindView(R.id.rv_subscriptions)
    RecyclerView rvSubscriptions;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;
    @BindView(R.id.ll_products)
    LinearLayout llProducts;
    private LinearLayoutManager layoutManager;

    /**
     * Status code of the selected tab, sent with every list request after the first one and handed
     * to each new adapter. It starts at 1, which matches the "1" that afterCreate sends on the
     * first load.
     */
    int subsType = 1;

    /** Latest list request; an older one is cancelled so its rows never reach the screen. */
    private Call<?> listCall;

    /**
     * Only list loads go through here. Status-change requests call hitApi directly, so a tab
     * switch does not cancel a pending status change, and a status change does not cancel a
     * pending list load.
     */
    private void hitListApi(Call<?> call) {
        if (listCall != null) {
            listCall.cancel();
        }
        listCall = call;
        hitApi(call);
    }


    

    @Override
    protected void afterCreate(Bundle mSavedInstanceState) {
        // Lets other code trigger onUpdateListAfterEditSubscription through Session. It must stay
        // paired with the conditional clear in onDestroyView.
        Session.setsOnUpdateListAfterEditSubscriptionListener(this);
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rvSubscriptions.setLayoutManager(layoutManager);
        rvSubscriptions.setItemAnimator(new DefaultItemAnimator());
        rvSubscriptions.setNestedScrollingEnabled(false);

        SubscriptionRequestModel subscriptionRequestModel = new SubscriptionRequestModel();
        // The first load always asks for the Active list, the same status that subsType starts
        // with.
        subscriptionRequestModel.setStatus("1");//1 = Activie , 2 - Cancelled, 3 - Paused resume

        subscriptionRequestModel.setUser_id(getPreferencesString("user_id"));

        hitListApi(getApiInterFace().getSubscriptionList(getPreferencesString("token"), subscriptionRequestModel));
    }


    @Override
    protected <T> void onApiResponse(Response<T> responseData) {
        // One callback serves both request types, so the body's runtime class decides which branch
        // runs. Bodies of any other type are ignored.
        if (responseData.body() instanceof SubscriptionListResponse) {
            SubscriptionListResponse response = (SubscriptionListResponse) responseData.body();

            // A new adapter is built for every list response, so the rows from the previous status
            // disappear even when the new list is empty.
            SubscriptionsAdapter subscr_adapter = new SubscriptionsAdapter(getActivity(), response.getResponse(), subsType);
            subscr_adapter.setCancelSubscriptionListener(new SubscriptionsAdapter.CancelActivePauseSubscriptionListener() {
                @Override
                public void cancelActivePauseSubscription(String status, String orderId, String startDate, String endDate) {
                    // Null arguments are logged as empty strings.
                    Log.e("http OrderId ", orderId != null ? orderId : "");
                    Log.e("http startDate ", startDate != null ? startDate : "");
                    Log.e("http status ", status != null ? status : "");
                    Log.e("http endDate ", (endDate != null ? endDate : ""));

                    ChangeSubscriptionStatusRequest mChangeSubscriptionStatusRequest = new ChangeSubscriptionStatusRequest();
                    mChangeSubscriptionStatusRequest.setStatus(status);

                    mChangeSubscriptionStatusRequest.setUser_id(getPreferencesString("user_id"));
                    mChangeSubscriptionStatusRequest.setOrderId(orderId);
                    // Null dates are sent as empty strings, so the request always carries both
                    // date fields. For example, a call with startDate null and endDate "2" sends
                    // "" and "2". Status and orderId are passed through unchanged.
                    mChangeSubscriptionStatusRequest.setStartDate(startDate == null ? "" : startDate);
                    mChangeSubscriptionStatusRequest.setEndDate(endDate == null ? "" : endDate);

                    // Unlike the list request, this call also sends the selected language. Its
                    // response reaches the ChangeSubscriptionStatusResponse branch below.
                    hitApi(getApiInterFace()
                            .changeSubscriptionStatus(getPreferencesString("token")
                                    , getPreferencesString("selected_lang")
                                    , mChangeSubscriptionStatusRequest));
                }
            });
            rvSubscriptions.setAdapter(subscr_adapter);

            // The empty-state text shows only when the server returns zero rows. The adapter has
            // already been set above, so an empty list still clears the old rows.
            if (response.getResponse().size() > 0) {
                txtNoData.setVisibility(View.GONE);
            } else {
                txtNoData.setVisibility(View.VISIBLE);
            }
        } else if (responseData.body() instanceof ChangeSubscriptionStatusResponse) {
            ChangeSubscriptionStatusResponse response = (ChangeSubscriptionStatusResponse) responseData.body();

            // The list reloads after any status-change response, whatever it contains, so the row
            // moves out of the current tab.
            hitGetSubscriptionsListApi();
        }
    }

    /**
     * Reloads whichever tab is selected. For example, after tapping Paused, subsType is 3 and this
     * sends status "3".
     */
    private void hitGetSubscriptionsListApi() {
        SubscriptionRequestModel subscriptionRequestModel = new SubscriptionRequestModel();
        subscriptionRequestModel.setStatus(String.valueOf(subsType));//1 = Activie , 2 - Cancelled, 3 - Paused resume
        subscriptionRequestModel.setUser_id(getPreferencesString("user_id"));
        hitListApi(getApiInterFace().getSubscriptionList(getPreferencesString("token"), subscriptionRequestModel));

    }

    /**
     * Failures are ignored, so the list keeps its last contents.
     */
    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {
    }

    /**
     * Each case sets subsType first, because the request below and every later reload or adapter
     * read that value. It then highlights the chosen button green, dims the other two and loads
     * that status.
     */
    @OnClick({R.id.tv_cancelled, R.id.tv_paused, R.id.txt_active})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancelled:
                subsType = 2;
                tvCancelled.setBackground(getResources().getDrawable(R.drawable.rounded_corner_green));
                tvPaused.setBackground(getResources().getDrawable(R.drawable.background_button_dim));
                txtActive.setBackground(getResources().getDrawable(R.drawable.background_button_dim));

                SubscriptionRequestModel subscriptionRequestModel = new SubscriptionRequestModel();
                subscriptionRequestModel.setStatus(String.valueOf(subsType));//1 = Activie , 2 - Cancelled, 3 - Paused resume
                subscriptionRequestModel.setUser_id(getPreferencesString("user_id"));

                hitListApi(getApiInterFace().getSubscriptionList(getPreferencesString("token"), subscriptionRequestModel));

                break;

            case R.id.tv_paused:
                subsType = 3;
                tvCancelled.setBackground(getResources().getDrawable(R.drawable.background_button_dim));
                tvPaused.setBackground(getResources().getDrawable(R.drawable.rounded_corner_green));
                txtActive.setBackground(getResources().getDrawable(R.drawable.background_button_dim));

                SubscriptionRequestModel subscriptionRequestModel1 = new SubscriptionRequestModel();
                subscriptionRequestModel1.setStatus(String.valueOf(subsType));//1 = Activie , 2 - Cancelled, 3 - Paused resume
                subscriptionRequestModel1.setUser_id(getPreferencesString("user_id"));

                hitListApi(getApiInterFace().getSubscriptionList(getPreferencesString("token"), subscriptionRequestModel1));
                break;

            case R.id.txt_active:
                subsType = 1;
                tvCancelled.setBackground(getResources().getDrawable(R.drawable.background_button_dim));
                tvPaused.setBackground(getResources().getDrawable(R.drawable.background_button_dim));
                txtActive.setBackground(getResources().getDrawable(R.drawable.rounded_corner_green));

                SubscriptionRequestModel subscriptionRequestModel2 = new SubscriptionRequestModel();
                subscriptionRequestModel2.setStatus(String.valueOf(subsType));//1 = Activie , 2 - Cancelled, 3 - Paused resume
                subscriptionRequestModel2.setUser_id(getPreferencesString("user_id"));

                hitListApi(getApiInterFace().getSubscriptionList(getPreferencesString("token"), subscriptionRequestModel2));

                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The identity check clears the registration only while this instance still holds it, so a
        // newer fragment that has already registered stays registered.
        super.onDestroyView();
        // afterCreate registers this fragment again when the view comes back.
        if (Session.sOnUpdateListAfterEditSubscriptionListener == this) Session.setsOnUpdateListAfterEditSubscriptionListener(null);
    }

    /**
     * Called through Session after a subscription is edited elsewhere. It reloads the current tab
     * rather than always the Active list.
     */
    @Override
    public void onUpdateListAfterEditSubscription() {
        hitGetSubscriptionsListApi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsriptions;
    }
}
