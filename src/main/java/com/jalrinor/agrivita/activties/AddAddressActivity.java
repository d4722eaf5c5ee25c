/*
 * Collects a new delivery or farm address and saves it to the server. afterCreate sets up the
 * header, reads the ManageAddress flag, registers with Session for picked locations, starts a
 * GetLocation fix and requests the city list. All server replies come back through onApiResponse,
 * which branches on the body's runtime type: a city list fills cityList, a district list replaces
 * districtList, and a save reply returns to ListAddressActivity. Choosing a city in its dialog
 * sets cityId and requests that city's districts. The district dialog opens only once city text is
 * present. Submit runs validation() and then addAddressApi().
 */
package com.jalrinor.agrivita.activties;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrinor.agrivita.Models.AddressModel.AddAddressRequest;
import com.jalrinor.agrivita.Models.AddressModel.AddAddressResponse;
import com.jalrinor.agrivita.Models.CityModel.CityDetail;
import com.jalrinor.agrivita.Models.CityModel.CityResponse;
import com.jalrinor.agrivita.Models.CityModel.DistrictDetail;
import com.jalrinor.agrivita.Models.CityModel.DistrictResponse;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.CityCodeAdapter;
import com.jalrinor.agrivita.adapters.DistrictCodeAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.LocationInfoListener;
import com.jalrinor.agrivita.engine.OnSelectStateListener;
import com.jalrinor.agrivita.utils.GetLocation;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.Validations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class AddAddressActivity extends BaseActivity implements LocationInfoListener, GetLocation.CurrentLocation {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhatsup;
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_farm_address)
    EditText etFarmAddress;
    @BindView(R.id.tl_farm_address)
    TextInputLayout tlFarmAddress;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.tl_contact_number)
    TextInputLayout tlContactNumber;
    @BindView(R.id.et_address_pin)
    EditText etAddressPin;
    @BindView(R.id.tl_address_pin)
    TextInputLayout tlAddressPin;
    @BindView(R.id.et_number_of_sheeps_and_goats)
    EditText etNumberOfSheepsAndGoats;
    @BindView(R.id.et_number_of_cows)
    EditText etNumberOfCows;
    @BindView(R.id.et_number_of_camels)
    EditText etNumberOfCamels;
    @BindView(R.id.et_number_of_chickens)
    EditText etNumberOfChickens;
    @BindView(R.id.et_number_of_other_animals)
    EditText etNumberOfOtherAnimals;
    @BindView(R.id.et_city_code)
    EditText etCityCode;
    @BindView(R.id.tl_city_code)
    TextInputLayout tlCityCode;
    @BindView(R.id.et_district_code)
    EditText etDistrictCode;
    @BindView(R.id.ll_camel)
    LinearLayout llCamel;
    @BindView(R.id.ll_chickens)
    LinearLayout llChickens;
    @BindView(R.id.ll_cows)
    LinearLayout llCows;
    @BindView(R.id.ll_other_animals)
    LinearLayout llOtherAnimals;
    @BindView(R.id.ll_sheep)
    LinearLayout llSheep;

    private String mToken;
    /**
     * city and state are set only in getAddressFromLatLng and stay null until geocoding succeeds.
     * Nothing in this class changes areaCode, so "0000" is what the request carries.
     */
    private String userId, phoneNumber, city, state, areaCode = "0000", landMark;
    /**
     * Both start at 0. The pin click handler treats a latitude of 0.0 as "no location yet".
     * success() and getLocInfo() both overwrite the pair, so whichever of them runs last decides
     * the coordinates that get submitted.
     */
    private double mLat = 0.00, mLng = 0.00;
    /**
     * Read from the launching intent and passed back unchanged to ListAddressActivity after a
     * successful save.
     */
    private boolean isManageAddress;
    GetLocation getLocation;
    private CityCodeAdapter adapter;
    /**
     * The adapters show these lists and the code changes them in place. cityResponse and
     * districtResponse keep the full server lists, and filterCity/filterDistrict rebuild these
     * lists from them.
     */
    private ArrayList<CityDetail> cityList = new ArrayList<>();
    private ArrayList<DistrictDetail> districtList = new ArrayList<>();
    private DistrictCodeAdapter adapterDistrict;
    /**
     * Both stay 0 until a dialog selection sets them. They are sent as decimal strings in the save
     * request.
     */
    private int cityId = 0, districtId = 0;
    /**
     * Null until the matching response arrives. The dialogs check for null before filtering, so a
     * dialog opened early shows whatever the list holds at that moment.
     */
    private DistrictResponse districtResponse;
    private CityResponse cityResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void afterCreate(Bundle bundle) {
        txtHeader.setText(UIUtils.getString(R.string.add_new_addresss));
        flNotification.setVisibility(View.GONE);
        flShoppingCart.setVisibility(View.GONE);
        llWhatsup.setVisibility(View.GONE);
        // A missing ManageAddress extra defaults to false.
        isManageAddress = getIntent().getExtras().getBoolean("ManageAddress", false);
        // These hints go through Utils.setAsterisk for address, city code and district code, all
        // of which validation() rejects when empty.
        etFarmAddress.setHint(Utils.setAsterisk(UIUtils.getString(R.string.address)));
        etCityCode.setHint(Utils.setAsterisk(UIUtils.getString(R.string.city_code)));
        etDistrictCode.setHint(Utils.setAsterisk(UIUtils.getString(R.string.district_code)));
        // Registers this activity with Session as the LocationInfoListener, so a chosen place with
        // its address arrives in getLocInfo.
        Session.setLocInfoListener(this);
        // Starts a device location fix. A successful fix lands in success(), and a failure to
        // start leaves the coordinates at 0.
        fetchCurrentLocation();
        // The city list is requested only here, once per activity creation. That is why
        // onApiResponse appends to cityList instead of clearing it.
        hitApi(getApiInterFace().getCityCode());
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {
        // Each reply is routed by the runtime type of its body, because all calls share this one
        // callback.
        if (response.body() instanceof AddAddressResponse) {
            AddAddressResponse addAddressResponse = (AddAddressResponse) response.body();
            // FLAG_ACTIVITY_CLEAR_TOP brings back an existing ListAddressActivity in the task and
            // removes the activities above it, including this one. The ManageAddress flag goes
            // back with it.
            startActivity(new Intent(this, ListAddressActivity.class)
                    .putExtra("ManageAddress", isManageAddress)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            );
        } else if (response.body() instanceof DistrictResponse) {
            // Each city selection fetches a new district list, so the old one is dropped and not
            // merged. Otherwise districts of an earlier city would remain selectable.
            if (districtList.size() > 0)
                districtList.clear();
            districtResponse = (DistrictResponse) response.body();
            districtList.addAll(districtResponse.getResponse());
        } else if (response.body() instanceof CityResponse){
            cityResponse = (CityResponse) response.body();
            cityList.addAll(cityResponse.getResponse());
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    public void enableLocationClick() {

    }

    @OnClick({R.id.tv_submit, R.id.et_address_pin, R.id.iv_navIcon, R.id.rl_navIcon, R.id.et_city_code, R.id.et_district_code})
    public void onViewClicked(View view) {
        // One handler serves all bound clicks and picks the action by view id.
        switch (view.getId()) {
            case R.id.tv_submit:
                if (validation()) {
                    addAddressApi();
                }
                break;
            case R.id.et_address_pin:
                // Fall back to a default map position when no location is known yet
                if (mLat == 0.0) {
                    mLat = 23.912713;
                    mLng = 53.938926;
                }
                // No result is requested from this launch. This class receives a chosen place only
                // through getLocInfo.
                startActivity(new Intent(this, PinUserLocationActivity.class)
                        .putExtra("lat", mLat)
                        .putExtra("lng", mLng));
                break;
                // The city dialog works on whatever cityList holds. If the city response has not
                // arrived yet, it opens empty.
                case R.id.et_city_code:
                    showCityCodeList(AddAddressActivity.this);
                    break;
            case R.id.et_district_code:
                // A district can be picked only after a city fills etCityCode. Until then
                // districtList has nothing for that city, so an alert asks for a city first.
                if (!TextUtils.isEmpty(etCityCode.getText().toString()))
                    showDistrictCodeList(AddAddressActivity.this);
                else
                    Utils.showCustomAlert(this, "", UIUtils.getString(R.string.txt_select_city));
                break;
            // The nav icon and its container both act as back.
            case R.id.iv_navIcon:
            case R.id.rl_navIcon:
                onBackPressed();
                break;
        }
    }

    /**
     * Builds the save request from the trimmed field text. The animal counts go in as raw strings
     * and may be empty, because validation() does not check them. The vendor id is fixed to "1",
     * the landmark is empty, and city and state may be null if geocoding never succeeded. The user
     * id and token come from stored preferences.
     */
    private void addAddressApi() {
        AddAddressRequest addAddressRequest = new AddAddressRequest();
        addAddressRequest.setUser_id(getPreferencesString("user_id"));
        addAddressRequest.setVendorId("1");
        addAddressRequest.setAddress(etFarmAddress.getText().toString().trim());
        addAddressRequest.setContactNo(etContactNumber.getText().toString().trim());
        addAddressRequest.setLocation(etAddressPin.getText().toString().trim());
        addAddressRequest.setLat(String.valueOf(mLat));
        addAddressRequest.setLng(String.valueOf(mLng));
        addAddressRequest.setCity(city);
        addAddressRequest.setState(state);
        addAddressRequest.setLandMark("");
        addAddressRequest.setAreaCode(areaCode);
        addAddressRequest.setNoOfCamels(etNumberOfCamels.getText().toString().trim());
        addAddressRequest.setNoOfChickens(etNumberOfChickens.getText().toString().trim());
        addAddressRequest.setNoOfSheeps(etNumberOfSheepsAndGoats.getText().toString().trim());
        addAddressRequest.setNoOfCows(etNumberOfCows.getText().toString().trim());
        addAddressRequest.setNoOfOtherAnimals(etNumberOfOtherAnimals.getText().toString().trim());
        // The ids are sent as strings, so a cityId of 12 becomes "12".
        addAddressRequest.setCityCode(""+cityId);
        addAddressRequest.setDistrictCode(""+districtId);
        hitApi(getApiInterFace().saveAddress(getPreferencesString("token"), addAddressRequest));
    }

    @Override
    public void getLocInfo(double lat, double lng, String address) {
        etAddressPin.setText(address);
        mLat = lat;
        mLng = lng;
        getAddressFromLatLng(mLat, mLng);
    }

    @Override
    public void success(Location mLocation) {
        mLat = mLocation.getLatitude();
        mLng = mLocation.getLongitude();
        Log.e("hhhh", "" + mLat);
    }

    /**
     * Any exception while creating or connecting GetLocation shows a short toast and leaves mLat
     * and mLng at 0.
     */
    private void fetchCurrentLocation() {
        try {
            getLocation = new GetLocation(this, this);
            getLocation.connect();
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.txt_no_lat), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Reverse-geocodes a single result in the device locale. city comes from the locality, or from
     * the sub-admin area when the locality is null, and state from the admin area. A geocoder
     * error or an empty result list throws inside the try and is caught, leaving city and state at
     * their previous values.
     */
    private void getAddressFromLatLng(double lat, double lng) {
        mLat = lat;
        mLng = lng;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        Address address;
        String addressLine = null;
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null) {
                List<Address> returnedAddresses = addresses;
                if (returnedAddresses.get(0) != null) {
                    address = returnedAddresses.get(0);
                    addressLine = address.getAddressLine(0);
                    if (addressLine != null && !addressLine.isEmpty()) {
                    }
                }
            }
            // If both locality and sub-admin area are null, city keeps its earlier value, which is
            // null on the first call.
            if (addresses.get(0).getLocality() != null) {
                city = addresses.get(0).getLocality();
            } else if (addresses.get(0).getSubAdminArea() != null) {
                city = addresses.get(0).getSubAdminArea();
            }
            state = addresses.get(0).getAdminArea();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing that field's alert and
     * returning false. The order is address, pin, the optional contact number (checked only when
     * it is non-empty), city code and district code.
     */
    private boolean validation() {
        if (TextUtils.isEmpty(etFarmAddress.getText().toString().trim())) {
            Utils.showCustomAlert(this, "", UIUtils.getString(R.string.enter_valid_farm_address));
            return false;
        } else if (TextUtils.isEmpty(etAddressPin.getText().toString().trim())) {
            Utils.showCustomAlert(this, "", UIUtils.getString(R.string.enter_valid_select_address));
            return false;
        }
        if (!TextUtils.isEmpty(etContactNumber.getText().toString().trim())) {
            if (!Validations.isValidNumber(etContactNumber, this))
                return false;
        }
        if (TextUtils.isEmpty(etAddressPin.getText().toString().trim())) {
            Utils.showCustomAlert(this, "", UIUtils.getString(R.string.enter_valid_select_address));
            return false;
        } else if (TextUtils.isEmpty(etCityCode.getText().toString().trim())) {
            Utils.showCustomAlert(this, "", UIUtils.getString(R.string.enter_valid_select_city_code));
            return false;
        } else if (TextUtils.isEmpty(etDistrictCode.getText().toString().trim())) {
            Utils.showCustomAlert(this, "", UIUtils.getString(R.string.enter_valid_select_district_code));
            return false;
        }
        return true;
    }

    /**
     * Opens a full-screen searchable list of cities. A new adapter wraps the shared cityList each
     * time. filterCity("") restores the full list, because a search in an earlier dialog may have
     * left cityList filtered.
     */
    public void showCityCodeList(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_select_area_code);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView rv_area_code = (RecyclerView) dialog.findViewById(R.id.rv_area_code);
        RelativeLayout rl_navIcon = (RelativeLayout) dialog.findViewById(R.id.rl_navIcon);
        ImageView iv_navIcon = (ImageView) dialog.findViewById(R.id.iv_navIcon);
        TextView txt_header = (TextView) dialog.findViewById(R.id.txt_header);
        EditText et_search = (EditText) dialog.findViewById(R.id.et_search);
        txt_header.setText(UIUtils.getString(R.string.select_city_code).toUpperCase());
        rl_navIcon.setVisibility(View.VISIBLE);
        iv_navIcon.setImageResource(R.drawable.ic_left_arrow);
        adapter = new CityCodeAdapter(activity, cityList);
        if (cityResponse != null)
            filterCity("");
        rv_area_code.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_area_code.setItemAnimator(new DefaultItemAnimator());
        rv_area_code.setAdapter(adapter);
        adapter.setOnSelectStateListener(new OnSelectStateListener<CityDetail>() {
            @Override
            public void OnSelectStateChanged(boolean isSelected, CityDetail object) {
                dialog.dismiss();
                // cityId keeps the record's numeric id, and the field shows its getCityId() text.
                // filterCity also matches searches against that text.
                cityId = object.getId();
                etCityCode.setText(object.getCityId());
                // Clearing the district text forces a fresh district choice for the new city,
                // because validation() checks that text.
                etDistrictCode.setText("");
                // The reply replaces districtList through onApiResponse.
                hitApi(getApiInterFace().getDistrictCode(""+cityId));
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters again on every edit of the search box. This is skipped until the city
                // response exists.
                String search = et_search.getText().toString().trim();
                if (cityResponse != null)
                    filterCity(search);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden rather than toggled, so it never opens on dismiss.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });

        // Touches outside the dialog do not close it, so only the back arrow or a selection does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        iv_navIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Works like showCityCodeList but over districtList. It also resets any earlier search with
     * filterDistrict("").
     */
    public void showDistrictCodeList(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_select_area_code);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView rv_area_code = (RecyclerView) dialog.findViewById(R.id.rv_area_code);
        RelativeLayout rl_navIcon = (RelativeLayout) dialog.findViewById(R.id.rl_navIcon);
        ImageView iv_navIcon = (ImageView) dialog.findViewById(R.id.iv_navIcon);
        TextView txt_header = (TextView) dialog.findViewById(R.id.txt_header);
        EditText et_search = (EditText) dialog.findViewById(R.id.et_search);
        txt_header.setText(UIUtils.getString(R.string.select_district_code).toUpperCase());
        rl_navIcon.setVisibility(View.VISIBLE);
        iv_navIcon.setImageResource(R.drawable.ic_left_arrow);
        adapterDistrict = new DistrictCodeAdapter(activity, districtList);
        if (districtResponse != null)
            filterDistrict("");
        rv_area_code.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_area_code.setItemAnimator(new DefaultItemAnimator());
        rv_area_code.setAdapter(adapterDistrict);
        adapterDistrict.setOnSelectStateListener(new OnSelectStateListener<DistrictDetail>() {
            @Override
            public void OnSelectStateChanged(boolean isSelected, DistrictDetail object) {
                dialog.dismiss();
                // districtId keeps the numeric id for the request, and the field shows the
                // district name.
                districtId = object.getId();
                etDistrictCode.setText(object.getDistrictName());
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String search = et_search.getText().toString().trim();
                if (districtResponse != null)
                    filterDistrict(search);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the keyboard when the dialog closes, for the same reason as in the city
                // dialog.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        iv_navIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds cityList from the full response. An empty query restores every entry. Otherwise it
     * keeps entries whose getCityId() contains the query, with both sides lowercased in the
     * default locale. For example, "Ab" becomes "ab" and matches "RAB1" but not "XYZ". It needs
     * adapter to exist, and it is called only after showCityCodeList creates it.
     */
    private void filterCity(String txt) {
        String text = txt.toLowerCase(Locale.getDefault());
        cityList.clear();
        if (text.length() == 0) {
            cityList.addAll(cityResponse.getResponse());
        } else {
            for (int i = 0; i < cityResponse.getResponse().size(); i++) {
                if (cityResponse.getResponse().get(i) instanceof CityDetail)
                    if (((CityDetail) cityResponse.getResponse().get(i)).getCityId().toLowerCase(Locale.getDefault())
                            .contains(text)) {
                        cityList.add(cityResponse.getResponse().get(i));
                    }
            }
        }
        // The RecyclerView shows the new contents only after this notification.
        adapter.notifyDataSetChanged();
    }

    /**
     * Filters the same way as filterCity, but matches on getDistrictName(), for example "nor"
     * against "North". It depends on adapterDistrict, which is created in showDistrictCodeList.
     */
    private void filterDistrict(String txt) {
        String text = txt.toLowerCase(Locale.getDefault());
        districtList.clear();
        if (text.length() == 0) {
            districtList.addAll(districtResponse.getResponse());
        } else {
            for (int i = 0; i < districtResponse.getResponse().size(); i++) {
                if (districtResponse.getResponse().get(i) instanceof DistrictDetail)
                    if (((DistrictDetail) districtResponse.getResponse().get(i)).getDistrictName().toLowerCase(Locale.getDefault())
                    .contains(text)) {
                        districtList.add(districtResponse.getResponse().get(i));
                    }
            }
        }
        adapterDistrict.notifyDataSetChanged();
    }

}
