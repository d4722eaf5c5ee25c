/*
 * Shows the user's saved addresses in a vertical RecyclerView, in one of two modes chosen by the
 * ManageAddress extra. In manage mode, tapping an entry makes it the default. In picking mode, the
 * tapped entry is handed to Session and the screen closes. The address list is requested in
 * afterCreate and again in onResume, and onApiResponse rebuilds the adapter from each
 * AddAddressResponse. The adapter reports taps and deletes back through the OnAddressListRefreas
 * callbacks, and a delete request is sent only after the user confirms it in a yes/no dialog.
 */
package com.jalrinor.agrivita.activties;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.AddressModel.AddAddressResponse;
import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.AddressAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.OnAddressListRefreas;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.text.MessageFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ListAddressActivity extends BaseActivity implements OnAddressListRefreas {
    @BindView(R.id.iv_navIcon)
    ImageView iv_navIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rl_navIcon;
    @BindView(R.id.txt_header)
    TextView txt_header;
    @BindView(R.id.rvListAddress)
    RecyclerView rvListAddress;
    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;
    @BindView(R.id.tv_set_delivery_address)
    TextView tvSetDeliveryAddress;

    private LinearLayoutManager layoutManager;
    /**
     * Backing list handed to the adapter; every address response clears and refills it.
     */
    ArrayList<ResponseDetail> list = new ArrayList<>();

    AddressAdapter adapter;
    /**
     * Ids from the linkedAddressId extra, passed unchanged to AddressAdapter; null when the extra
     * is absent.
     */
    ArrayList<String> arrayListString;
    /**
     * Read from the isEdit extra and only passed through to AddressAdapter.
     */
    private boolean isEditSubs;
    private boolean isManageAddress = false;
    /**
     * Id of the address already chosen in picking mode. It stays 0 in manage mode or when the
     * selected_address_id extra is missing.
     */
    private int addressId = 0;


    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        isEditSubs = getIntent().getBooleanExtra("isEdit", false);
        isManageAddress = getIntent().getExtras().getBoolean("ManageAddress", false);
        arrayListString = getIntent().getStringArrayListExtra("linkedAddressId");
        // Here the mode changes only the header and button texts. selected_address_id is read only
        // in picking mode.
        if (isManageAddress) {
            txt_header.setText(UIUtils.getString(R.string.manage_address));
            tvSetDeliveryAddress.setText(UIUtils.getString(R.string.set_default_address));
        } else {
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("selected_address_id")) {
                addressId = getIntent().getExtras().getInt("selected_address_id");
            }
            tvSetDeliveryAddress.setText(UIUtils.getString(R.string.set_delivery_address));
            txt_header.setText(UIUtils.getString(R.string.select_address));
        }
        list = new ArrayList<>();
        // Registers this activity with Session as the OnAddressListRefreas listener.
        Session.setOnAddressListRefreas(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvListAddress.setLayoutManager(layoutManager);
        rvListAddress.setItemAnimator(new DefaultItemAnimator());
        rvListAddress.setNestedScrollingEnabled(false);
        // Token and user id come from preferences, and the result arrives in onApiResponse.
        hitApi(getApiInterFace().getGetAddressList(getPreferencesString("token"), getPreferencesString("user_id")));

    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {
        // Only AddAddressResponse bodies update the screen; other body types are ignored here.
        if (response.body() instanceof AddAddressResponse) {
            AddAddressResponse response1 = (AddAddressResponse) response.body();
            // A non-empty server message is shown as a success alert before the list is refreshed.
            if (response1.getMessage() != null && !response1.getMessage().isEmpty()) {
                Utils.showSuccessAlert(this, response1.getMessage());
            }
            if (response1.getResponse().size() > 0) {
                list.clear();
                list.addAll(response1.getResponse());
                // In picking mode the server's default flags are overwritten so that only the
                // entry matching addressId is marked. For addressId 12 and ids 5, 12, 20, the
                // flags become 0, 1, 0. In manage mode the server's flags are kept.
                if (!isManageAddress) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId() == addressId)
                            list.get(i).setIsDefault(1);
                        else
                            list.get(i).setIsDefault(0);
                    }
                }
            } else {
                // An empty response still clears the list, so no entries remain on screen.
                list.clear();
                list.addAll(response1.getResponse());
            }

            // Each response creates a new adapter instead of notifying the old one.
            adapter = new AddressAdapter(this, list, arrayListString, isEditSubs, addressId);
            rvListAddress.setAdapter(adapter);
        }
    }


    @OnClick({R.id.iv_navIcon, R.id.rl_navIcon, R.id.tvAddAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.rl_navIcon:
                onBackPressed();
                break;
            case R.id.tvAddAddress:

                Bundle bundle = new Bundle();
                // The current mode is passed to AddAddressActivity in the ManageAddress extra.
                bundle.putBoolean("ManageAddress", isManageAddress);

                readyGo(AddAddressActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onAddressDelete(String addressID) {

        // Deletion is not immediate: the dialog holds the id until the user confirms.
        showConfirmDialog(getResources().getString(R.string.txt_delete_cart), addressID);

    }

    private void showConfirmDialog(String heading, String addressID) {
        try {
            final Dialog dialog = new Dialog(ListAddressActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog_double_button);

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.setCancelable(true);
            // Back dismisses the dialog, but touching outside it does not.
            dialog.setCanceledOnTouchOutside(false);

            TextView textHeading = dialog.findViewById(R.id.textHeading);
            textHeading.setVisibility(View.VISIBLE);
            // Only the first character is upper-cased, so "delete this item?" becomes "Delete this
            // item?". An empty heading makes charAt(0) throw; the catch below takes it, and no
            // dialog appears.
            textHeading.setText(MessageFormat.format("{0}{1}", String.valueOf(heading.charAt(0)).toUpperCase(), heading.substring(1, heading.length())));

            TextView yesBtn = dialog.findViewById(R.id.tv_yes);
            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The delete response goes through onApiResponse like any other call.
                    hitApi(getApiInterFace().deleteAddress(getPreferencesString("token"), getPreferencesString("user_id"), addressID));
                    dialog.dismiss();
                }
            });

            TextView noBtn = dialog.findViewById(R.id.tv_no);
            noBtn.setOnClickListener(new View.OnClickListener() {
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


    @Override
    public void onAddressSelect(ResponseDetail responseDetail) {
        if (isManageAddress) {
            // Tapping the current default again sends no request.
            if (responseDetail.getIsDefault() == 0)
                hitApi(getApiInterFace().setDefaultAddress(getPreferencesString("token"), getPreferencesString("user_id"), responseDetail.getId().toString()));
        } else {
            // Picking mode hands the entry to Session and closes the screen.
            Session.getOnSetSelectedAddress(responseDetail);
            onBackPressed();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume refreshes the list when the user returns, for example from
        // AddAddressActivity.
        hitApi(getApiInterFace().getGetAddressList(getPreferencesString("token"), getPreferencesString("user_id")));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields and @OnClick handler.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the views bound above.
        return R.layout.activity_list_address;
    }
}
