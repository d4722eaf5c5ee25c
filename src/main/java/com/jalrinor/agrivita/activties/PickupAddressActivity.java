/*
 * Shows the pick-up store choices for the cart. afterCreate sets the title, reads the current
 * pick, prepares both lists and requests the stores with the saved token and user id. The answer
 * arrives in onApiResponse, which builds the two lists and marks the current store. It also
 * decides which headings, lists and empty-state text are visible. The nav icon and its surrounding
 * layout both close the screen.
 */
package com.jalrinor.agrivita.activties;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.StoreListModel.OtherAvailableStore;
import com.jalrinor.agrivita.Models.StoreListModel.StoreListResponse;
import com.jalrinor.agrivita.Models.StoreListModel.Suggested;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.OtherStoreAdapter;
import com.jalrinor.agrivita.adapters.SuggestedStoreAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.UIUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the pick-up stores, the suggested ones first and then the other available ones, with the
 * store passed in "storeId" (when not empty) shown as chosen. Picking a row is handled by the store
 * adapters: they hand the store to Session's pickup-address callback (CartActivity.onPickupDetail)
 * and close this screen.
 */
public class PickupAddressActivity extends BaseActivity {

    /**
     * These fields are filled and later nulled by PickupAddressActivity_ViewBinding, so they can
     * only be used while the binding is active.
     */
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.tv_suggested_store)
    TextView tvSuggestedStore;
    @BindView(R.id.rv_suggested_store)
    RecyclerView rvSuggestedStore;
    @BindView(R.id.tv_other_store)
    TextView tvOtherStore;
    @BindView(R.id.rv_other_store)
    RecyclerView rvOtherStore;
    @BindView(R.id.txt_no_data)
    TextView txtNoData;

    /**
     * Store currently chosen on the cart, "" when none has been picked yet.
     */
    private String storeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pickup_address;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        txtHeader.setText(UIUtils.getString(R.string.select_pickup_address));
        // Both the bundle and the key are checked, so a missing extra leaves storeId at "" and
        // keeps the server's own selection.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("storeId") != null) {
            storeId = getIntent().getExtras().getString("storeId");
        }
        rvSuggestedStore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSuggestedStore.setItemAnimator(new DefaultItemAnimator());
        rvSuggestedStore.setNestedScrollingEnabled(false);
        rvOtherStore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvOtherStore.setItemAnimator(new DefaultItemAnimator());
        rvOtherStore.setNestedScrollingEnabled(false);
        // The result reaches onApiResponse below; until then neither list has an adapter.
        hitApi(getApiInterFace().getPickUpAddress(getPreferencesString("token"), getPreferencesString("user_id")));
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {
        // A body of any other type, or a null body, fails the instanceof test and leaves the
        // screen unchanged.
        if (response.body() instanceof StoreListResponse) {
            StoreListResponse storeListResponse = (StoreListResponse) response.body();
            // Fresh lists are filled from the response, so a null response or a null section
            // counts as empty in the checks that follow.
            ArrayList<Suggested> suggested = new ArrayList<>();
            ArrayList<OtherAvailableStore> otherStores = new ArrayList<>();
            if (storeListResponse.getResponse() != null) {
                if (storeListResponse.getResponse().getSuggested() != null)
                    suggested.addAll(storeListResponse.getResponse().getSuggested());
                if (storeListResponse.getResponse().getOtherAvailableStores() != null)
                    otherStores.addAll(storeListResponse.getResponse().getOtherAvailableStores());
            }
            // A store already chosen on the cart is the one shown as checked; before any pick the
            // server's own mark stays.
            if (!storeId.isEmpty()) {
                // Example: with storeId "12" and stores "7", "12" and "30", only "12" ends up
                // selected and the other two are cleared, even if the server had marked one of
                // them.
                for (Suggested store : suggested) {
                    store.setSelected(storeId.equals(store.getId()));
                }
                for (OtherAvailableStore store : otherStores) {
                    store.setSelected(storeId.equals(store.getId()));
                }
            }
            // Each section's heading and list are shown or hidden together, and an adapter is set
            // only when the section has rows.
            if (suggested.size() > 0) {
                tvSuggestedStore.setVisibility(View.VISIBLE);
                rvSuggestedStore.setVisibility(View.VISIBLE);
                rvSuggestedStore.setAdapter(new SuggestedStoreAdapter(this, suggested));
            } else {
                tvSuggestedStore.setVisibility(View.GONE);
                rvSuggestedStore.setVisibility(View.GONE);
            }
            if (otherStores.size() > 0) {
                tvOtherStore.setVisibility(View.VISIBLE);
                rvOtherStore.setVisibility(View.VISIBLE);
                rvOtherStore.setAdapter(new OtherStoreAdapter(this, otherStores));
            } else {
                tvOtherStore.setVisibility(View.GONE);
                rvOtherStore.setVisibility(View.GONE);
            }
            // The empty-state text appears only when both sections are empty. For example, 0
            // suggested and 0 other shows it, while 1 and 0 hides it.
            txtNoData.setVisibility(suggested.size() + otherStores.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @OnClick({R.id.iv_navIcon, R.id.rl_navIcon})
    public void onViewClicked(View view) {
        // Both nav ids fall into one branch; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_navIcon:
            case R.id.rl_navIcon:
                onBackPressed();
                break;
        }
    }
}
