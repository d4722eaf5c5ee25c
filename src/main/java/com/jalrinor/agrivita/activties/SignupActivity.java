/*
 * Signup screen that collects a farmer's profile, prefilled from the launching intent, and submits
 * it as a profile update. On start it loads the city list from the API, starts a location lookup
 * and registers itself as the Session location listener. onApiResponse routes each reply by body
 * type, and chains a district request when a city code came in the intent. The city and district
 * pickers are full-screen dialogs that filter the shared cityList and districtList in place and
 * set cityId and districtId. Submitting runs validation and then signupApi; a successful reply
 * stores the user in preferences, logs an Adjust event and opens MainActivity in a fresh task.
 */
package com.jalrinor.agrivita.activties;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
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

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrinor.agrivita.Models.CityModel.CityDetail;
import com.jalrinor.agrivita.Models.CityModel.CityResponse;
import com.jalrinor.agrivita.Models.CityModel.DistrictDetail;
import com.jalrinor.agrivita.Models.CityModel.DistrictResponse;
import com.jalrinor.agrivita.Models.SignupModel.SignupRequest;
import com.jalrinor.agrivita.Models.SignupModel.SignupResponse;
import com.jalrinor.agrivita.Models.SignupModel.SignupResponseDetail;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.CityCodeAdapter;
import com.jalrinor.agrivita.adapters.DistrictCodeAdapter;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.engine.LocationInfoListener;
import com.jalrinor.agrivita.engine.OnSelectStateListener;
import com.jalrinor.agrivita.utils.GetLocation;
import com.jalrinor.agrivita.utils.LocaleHelper;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.Validations;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class SignupActivity extends BaseActivity implements LocationInfoListener, GetLocation.CurrentLocation {

    /**
     * Length of the Emirates ID text just before each edit, compared in onTextChanged to tell
     * deletions from insertions.
     */
    private int mPreviousLength;
    GetLocation getLocation;
    @BindView(R.id.tl_name)
    TextInputLayout tlName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tl_email_address)
    TextInputLayout tlEmailAddress;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.tl_contact_number)
    TextInputLayout tlContactNumber;
    @BindView(R.id.et_contact_number)
    EditText etContactNumber;
    @BindView(R.id.tl_mobile_number)
    TextInputLayout tlMobileNumber;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.tl_farm_address)
    TextInputLayout tlFarmAddress;
    @BindView(R.id.et_farm_address)
    EditText etFarmAddress;
    @BindView(R.id.tl_address_pin)
    TextInputLayout tlAddressPin;
    @BindView(R.id.et_address_pin)
    EditText etAddressPin;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.tl_emirates_id)
    TextInputLayout tlEmiratesId;
    @BindView(R.id.et_emirates_id)
    EditText etEmiratesId;
    @BindView(R.id.tl_city_code)
    TextInputLayout tlCityCode;
    @BindView(R.id.et_city_code)
    EditText etCityCode;
    @BindView(R.id.tl_district_code)
    TextInputLayout tlDistrictCode;
    @BindView(R.id.et_district_code)
    EditText etDistrictCode;
    @BindView(R.id.tl_members)
    TextInputLayout tlMembers;
    @BindView(R.id.et_members)
    EditText etMembers;
    @BindView(R.id.ll_cows)
    LinearLayout llCows;
    @BindView(R.id.et_number_of_cows)
    EditText etNumberOfCows;
    @BindView(R.id.ll_camel)
    LinearLayout llCamel;
    @BindView(R.id.et_number_of_camels)
    EditText etNumberOfCamels;
    @BindView(R.id.ll_sheep)
    LinearLayout llSheep;
    @BindView(R.id.et_number_of_sheeps_and_goats)
    EditText etNumberOfSheepsAndGoats;
    @BindView(R.id.ll_chickens)
    LinearLayout llChickens;
    @BindView(R.id.et_number_of_chickens)
    EditText etNumberOfChickens;
    @BindView(R.id.ll_other_animals)
    LinearLayout llOtherAnimals;
    @BindView(R.id.et_number_of_other_animals)
    EditText etNumberOfOtherAnimals;
    @BindView(R.id.chk_terms_condition)
    CheckBox chkTermsCondition;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.ll_complete_check)
    LinearLayout llCompleteCheck;
    @BindView(R.id.ll_terms_condition)
    LinearLayout llTermsCondition;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.txt_terms)
    TextView txtTerms;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_accept)
    TextView txtAccept;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    private String phoneNumber, userId, mToken;

    private CityCodeAdapter adapter;
    /**
     * Backing list shared with every CityCodeAdapter; filterCity clears and refills it in place,
     * so an open dialog sees the change after notifyDataSetChanged.
     */
    private ArrayList<CityDetail> cityList = new ArrayList<>();
    private DistrictCodeAdapter adapterDistrict;
    /**
     * True when the last Emirates ID edit shortened the text, which stops the automatic dash from
     * being inserted.
     */
    private boolean mBackSpace;
    private boolean isDel = false;
    /**
     * Last known coordinates; 0.0 means none yet, and the pin button then swaps in fixed fallback
     * coordinates before opening the map picker.
     */
    private double mLat = 0.0, mLng = 0.0;
    /**
     * City and state come from reverse geocoding in getAddressFromLatLng and stay null until it
     * succeeds; areaCode keeps its default and is sent as is.
     */
    private String city, state, areaCode = "0000", landMark;
    /**
     * Backing list shared with DistrictCodeAdapter, replaced whenever a DistrictResponse arrives
     * and filtered in place by filterDistrict.
     */
    private ArrayList<DistrictDetail> districtList = new ArrayList<>();
    /**
     * Server ids of the chosen city and district; 0 means none chosen yet, and signupApi then
     * sends "0".
     */
    private int cityId = 0, districtId = 0;
    /**
     * Unfiltered replies, kept so each filter pass can rebuild its list from the full set; each
     * stays null until the first reply of its type.
     */
    private CityResponse cityResponse;
    private DistrictResponse districtResponse;
    /**
     * Referral code read from preferences in afterCreate; onApiResponse empties the stored copy
     * after a successful signup.
     */
    private String referrerCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views, so it must
        // come after super.onCreate and before any of those fields is used.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signup;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        // A stored non-empty referral code replaces the empty default, so it is sent with the
        // signup request.
        if (getPreferencesString("referrerCode") != null && !getPreferencesString("referrerCode").isEmpty()) {
            referrerCode = getPreferencesString("referrerCode");
        }
        ivLogo.setVisibility(View.VISIBLE);
        txtHeader.setText(UIUtils.getString(R.string.sign_up));
        // Required fields get an asterisk in their hint; the mobile hint goes on its
        // TextInputLayout rather than on the EditText.
        etName.setHint(Utils.setAsterisk(UIUtils.getString(R.string.level_name)));
        etEmailAddress.setHint(Utils.setAsterisk(UIUtils.getString(R.string.email_address)));
        tlMobileNumber.setHint(Utils.setAsterisk(UIUtils.getString(R.string.mobile_number)));
        etFarmAddress.setHint(Utils.setAsterisk(UIUtils.getString(R.string.level_farm_address)));
        etAddressPin.setHint(Utils.setAsterisk(UIUtils.getString(R.string.farm_location)));
        etCityCode.setHint(Utils.setAsterisk(UIUtils.getString(R.string.city_code)));
        etDistrictCode.setHint(Utils.setAsterisk(UIUtils.getString(R.string.district_code)));

        // The token and user id from the previous step are not shown on screen, but signupApi
        // sends them back.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        userId = getIntent().getStringExtra("user_id");
        mToken = getIntent().getStringExtra("token");
        flShoppingCart.setVisibility(View.GONE);
        llNotificationChat.setVisibility(View.GONE);
        etMobileNumber.setText(phoneNumber);
        // Each optional extra falls back to an empty string, so a missing value leaves the field
        // blank.
        etName.setText(getIntent().getStringExtra("userName") != null ? getIntent().getStringExtra("userName") : "");
        etEmailAddress.setText(getIntent().getStringExtra("email_id") != null ? getIntent().getStringExtra("email_id") : "");
        etFarmAddress.setText(getIntent().getStringExtra("address") != null ? getIntent().getStringExtra("address") : "");
        etDistrictCode.setText(getIntent().getStringExtra("DIS_NAME") != null ? getIntent().getStringExtra("DIS_NAME") : "");
        etCityCode.setText(getIntent().getStringExtra("CITY_NAME") != null ? getIntent().getStringExtra("CITY_NAME") : "");
        // City and district codes arrive as strings; a missing or empty code leaves the id at 0,
        // meaning nothing chosen yet.
        cityId = getIntent().getStringExtra("CITY_CODE") != null && !getIntent().getStringExtra("CITY_CODE").isEmpty() ? Integer.parseInt(getIntent().getStringExtra("CITY_CODE")) : 0;
        districtId = getIntent().getStringExtra("DIS_CODE") != null && !getIntent().getStringExtra("DIS_CODE").isEmpty() ? Integer.parseInt(getIntent().getStringExtra("DIS_CODE")) : 0;

        // The listener is registered before the location lookup starts, so getLocInfo can update
        // the address fields.
        Session.setLocInfoListener(this);
        fetchCurrentLocation();
        hitApi(getApiInterFace().getCityCode());

        // Inserts dashes while typing the Emirates ID
        etEmiratesId.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        mPreviousLength = s.length();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A text shorter than before the edit counts as a deletion, so backspacing
                        // over a dash does not put it straight back.
                        mBackSpace = mPreviousLength > s.length();
                        if (mBackSpace == false) {
                            // After 3, 8 and 16 characters a dash is appended and the cursor moved
                            // past it. Typing "123" gives "123-", and "123-4567" becomes
                            // "123-4567-". The setText call fires this watcher again at length 4,
                            // 9 or 17, which matches no case, so it does not loop.
                            if (s.length() == 3) {
                                etEmiratesId.setText(s + "-");
                                etEmiratesId.setSelection(s.length() + 1);
                            } else if (s.length() == 8) {
                                etEmiratesId.setText(s + "-");
                                etEmiratesId.setSelection(s.length() + 1);
                            } else if (s.length() == 16) {
                                etEmiratesId.setText(s + "-");
                                etEmiratesId.setSelection(s.length() + 1);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }
        );
    }

    /**
     * Sends one Adjust event for the new account, carrying the name, phone, id, email and Emirates
     * ID from the signup reply as callback parameters.
     */
    private void logAdjustEvent(SignupResponseDetail response) {
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");

        // Attach parameters to the event
        event.addCallbackParameter("userName", response.getName());
        event.addCallbackParameter("phoneNumber", response.getPhoneNo());
        // The numeric id is turned into a string by concatenation, since callback parameters take
        // strings.
        event.addCallbackParameter("user_id", "" + response.getId());
        event.addCallbackParameter("email_id", response.getEmailId());
        event.addCallbackParameter("emirates_id", response.getEmirateId());
        // Log the event to Adjust
        Adjust.trackEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adjust needs these lifecycle calls to track when the app is in the foreground.
        Adjust.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {
        // Replies are told apart by the runtime type of the body; a null body, or a body of any
        // other type, is ignored.
        if (response.body() instanceof SignupResponse) {
            SignupResponseDetail data = ((SignupResponse) response.body()).getResponse();
            // The whole reply and its single fields are saved so later screens can read the
            // session. The stored referral code is emptied so it is not sent again.
            setPreferences("USER_RESPONSE", data);
            setPreferencesString("token", data.getToken());
            setPreferencesString("userName", data.getName());
            setPreferencesString("phoneNumber", data.getPhoneNo());
            setPreferencesString("user_id", "" + data.getId());
            setPreferencesString("email_id", data.getEmailId());
            setPreferencesString("emirates_id", data.getEmirateId());
            setPreferencesString("referrerCode", "");
            logAdjustEvent(data);
            Intent intent = new Intent(SignupActivity.this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes the signup flow from the back stack, so Back from
            // MainActivity does not return here.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        } else if (response.body() instanceof DistrictResponse) {
            // District replies replace the list rather than add to it, so switching cities never
            // mixes two cities' districts.
            if (districtList.size() > 0)
                districtList.clear();
            districtResponse = (DistrictResponse) response.body();
            districtList.addAll(districtResponse.getResponse());
        } else if (response.body() instanceof CityResponse) {
            cityResponse = (CityResponse) response.body();
            // City rows are appended to cityList, the list the city dialog shows.
            cityList.addAll(cityResponse.getResponse());
            // When the intent supplied a city code, districts for that prefilled cityId are
            // fetched at once, so the district picker works without choosing the city again.
            if (getIntent().getStringExtra("CITY_CODE") != null)
                hitApi(getApiInterFace().getDistrictCode(cityId + ""));
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }


    @OnClick({R.id.et_address_pin, R.id.et_city_code, R.id.et_district_code, R.id.tv_submit, R.id.rl_navIcon, R.id.iv_navIcon, R.id.txt_accept, R.id.txt_terms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_address_pin:
                // With no fix yet, the map opens at fixed fallback coordinates, which are also
                // stored, so later requests carry them.
                if (mLat == 0.0) {
                    mLat = 23.912713;
                    mLng = 53.938926;
                }
                startActivity(new Intent(SignupActivity.this, PinUserLocationActivity.class)
                        .putExtra("lat", mLat)
                        .putExtra("lng", mLng));
                break;
            case R.id.et_city_code:
                showCityCodeList(this);
                break;
            // Districts depend on the chosen city, so the picker only opens once the city field
            // has text.
            case R.id.et_district_code:
                if (TextUtils.isEmpty(etCityCode.getText().toString())) {
                    Utils.showCustomAlert(this, "", UIUtils.getString(R.string.txt_select_city));
                } else
                    showDistrictCodeList(this);
                break;
            case R.id.tv_submit:
                // Nothing is sent unless every check in validation passes.
                if (validation())
                    signupApi();
                break;
            case R.id.rl_navIcon:
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            // Tapping the label flips the checkbox, so the text works as part of the tap target.
            case R.id.txt_accept:
                if (chkTermsCondition.isChecked())
                    chkTermsCondition.setChecked(false);
                else
                    chkTermsCondition.setChecked(true);
                break;
            case R.id.txt_terms:
                Intent intent = new Intent(SignupActivity.this, HybridPageActivity.class);
                String language = LocaleHelper.getLanguage(this);
                // English uses the base terms page. Any other language code is placed directly in
                // front of termsCondition in the path, with no separator.
                if (language.equalsIgnoreCase("en")) {
                    intent.putExtra("url", "https://app.example/users/termsCondition");
                    startActivity(intent);
                } else {
                    intent.putExtra("url", "https://app.example/users/" + language + "termsCondition");
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, the phone entry screen is started with flags that clear
        // the task, so the user starts again at phone entry.
        super.onBackPressed();
        Intent intent = new Intent(SignupActivity.this, EnterPhoneNumberActivity.class);
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void getLocInfo(double mLat, double mLng, String mDistrictList) {
        try {
            if (mDistrictList.length() > 33) {
                String districtList = mDistrictList.substring(0, 33);
                etAddressPin.setText(districtList + "...");
            } else
                etAddressPin.setText(mDistrictList);
            this.mLat = mLat;
            this.mLng = mLng;
            txtAddress.setText(mDistrictList);
            // Reverse geocoding here fills city and state for the request; any exception,
            // including one from a null mDistrictList, is caught and only logged.
            getAddressFromLatLng(mLat, mLng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success(Location location) {
        mLat = location.getLatitude();
        mLng = location.getLongitude();
    }

    @Override
    public void enableLocationClick() {

    }

    /**
     * Builds the profile update from the form, the intent values, the geocoded city and state and
     * the chosen ids, then posts it; the reply is handled as a SignupResponse in onApiResponse.
     */
    private void signupApi() {
        SignupRequest request = new SignupRequest();
        request.setToken(mToken);
        request.setUserId(userId);
        request.setName(etName.getText().toString().trim());
        request.setMobileNo(etMobileNumber.getText().toString().trim());
        request.setEmail(etEmailAddress.getText().toString().trim());
        request.setEmirateId(etEmiratesId.getText().toString().trim());
        request.setAddress(etFarmAddress.getText().toString().trim());
        // The location sent is the full address text from txtAddress, not the shortened text shown
        // in the pin field.
        request.setLocation(txtAddress.getText().toString().trim());
        request.setFamilyMember(etMembers.getText().toString().trim());
        request.setLat(String.valueOf(mLat));
        request.setLng(String.valueOf(mLng));
        // city and state are null if geocoding has not yet succeeded.
        request.setCity(city);
        request.setState(state);
        request.setLandMark("");
        request.setAreaCode(areaCode);
        request.setReferralCode(referrerCode);
        request.setCityCode("" + cityId);
        request.setDistrictCode("" + districtId);

        hitApi(getApiInterFace().updateProfile(request));
    }

    /**
     * Uses the first geocoder match for the point: the city is its locality, or else its sub-admin
     * area, and the state is its admin area.
     */
    private void getAddressFromLatLng(double latitude, double longitude) {
        mLat = latitude;
        mLng = longitude;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        String address = "";
        try {
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && addressList.get(0) != null) {
                address = addressList.get(0).getAddressLine(0);
                if (address != null && !address.isEmpty()) {

                }
            }

            // A null or empty result makes this access throw; the catch logs it, and city and
            // state keep their previous values. If the match has neither a locality nor a
            // sub-admin area, city also keeps its previous value.
            if (addressList.get(0).getLocality() != null) {
                city = addressList.get(0).getLocality();
            } else if (addressList.get(0).getSubAdminArea() != null) {
                city = addressList.get(0).getSubAdminArea();
            }

            state = addressList.get(0).getAdminArea();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure, showing an alert for it
     * and returning false; it returns true only when every required field has text and the terms
     * box is checked.
     */
    private boolean validation() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            Utils.showCustomAlert(SignupActivity.this, "", UIUtils.getString(R.string.enter_valid_username));
            return false;
        } else if (!(Validations.isValidEmail(etEmailAddress, this))) {
            return false;
        } else if (TextUtils.isEmpty(etFarmAddress.getText().toString().trim())) {
            Utils.showCustomAlert(SignupActivity.this, "", UIUtils.getString(R.string.enter_valid_farm_address));
            return false;
        } else if (TextUtils.isEmpty(txtAddress.getText().toString().trim())) {
            Utils.showCustomAlert(SignupActivity.this, "", UIUtils.getString(R.string.enter_valid_select_address));
            return false;
        } else if (TextUtils.isEmpty(etCityCode.getText().toString().trim())) {
            Utils.showCustomAlert(SignupActivity.this, "", UIUtils.getString(R.string.enter_valid_select_city_code));
            return false;
        } else if (TextUtils.isEmpty(etDistrictCode.getText().toString().trim())) {
            Utils.showCustomAlert(SignupActivity.this, "", UIUtils.getString(R.string.enter_valid_select_district_code));
            return false;
        } else if (!chkTermsCondition.isChecked()) {
            Utils.showCustomAlert(SignupActivity.this, "", UIUtils.getString(R.string.txt_validation_terms));
            return false;
        }
        return true;
    }


    /**
     * Starts a location lookup whose result comes back through success. If setting it up throws, a
     * short toast is shown and the coordinates stay at 0.0.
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

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens a full-screen, transparent city picker over the shared cityList. A tap outside does
     * not close it; only the back arrow or a selection does.
     */
    public void showCityCodeList(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_select_area_code);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        RecyclerView rvCity = dialog.findViewById(R.id.rv_area_code);
        RelativeLayout rlNavIcon = dialog.findViewById(R.id.rl_navIcon);
        ImageView ivNavIcon = dialog.findViewById(R.id.iv_navIcon);
        TextView txtHeader = dialog.findViewById(R.id.txt_header);
        EditText etCity = dialog.findViewById(R.id.et_search);

        txtHeader.setText(UIUtils.getString(R.string.select_city_code).toUpperCase());
        rlNavIcon.setVisibility(View.VISIBLE);
        ivNavIcon.setImageResource(R.drawable.ic_left_arrow);
        // A new adapter is made each time the picker opens, and the empty filter restores the full
        // list in case an earlier search left it narrowed.
        adapter = new CityCodeAdapter(activity, cityList);
        if (cityResponse != null)
            filterCity("");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvCity.setLayoutManager(layoutManager);
        rvCity.setItemAnimator(new DefaultItemAnimator());
        rvCity.setAdapter(adapter);
        adapter.setOnSelectStateListener(new OnSelectStateListener<CityDetail>() {
            @Override
            public void OnSelectStateChanged(boolean isChecked, CityDetail mCityName) {
                dialog.dismiss();
                cityId = mCityName.getId();
                etCityCode.setText(mCityName.getCityId());
                etDistrictCode.setText("");
                hitApi(getApiInterFace().getDistrictCode(cityId + ""));
            }
        });

        etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change to the search text refilters the list; until the city reply has
                // arrived there is nothing to filter.
                String text = etCity.getText().toString().trim();
                if (cityResponse != null)
                    filterCity(text);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // On dismiss the soft keyboard is hidden, since the search field may have opened
                // it.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ivNavIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same layout and flow as the city picker, over districtList; a selection sets districtId and
     * shows the district name.
     */
    public void showDistrictCodeList(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_select_area_code);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        RecyclerView rvCity = dialog.findViewById(R.id.rv_area_code);
        RelativeLayout rlNavIcon = dialog.findViewById(R.id.rl_navIcon);
        ImageView ivNavIcon = dialog.findViewById(R.id.iv_navIcon);
        TextView txtHeader = dialog.findViewById(R.id.txt_header);
        EditText etCity = dialog.findViewById(R.id.et_search);

        txtHeader.setText(UIUtils.getString(R.string.select_district_code).toUpperCase());
        rlNavIcon.setVisibility(View.VISIBLE);
        ivNavIcon.setImageResource(R.drawable.ic_left_arrow);
        // districtList holds the last district reply, so the dialog lists the districts of the
        // most recently chosen or prefilled city.
        adapterDistrict = new DistrictCodeAdapter(activity, districtList);
        if (districtResponse != null)
            filterDistrict("");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvCity.setLayoutManager(layoutManager);
        rvCity.setItemAnimator(new DefaultItemAnimator());
        rvCity.setAdapter(adapterDistrict);
        adapterDistrict.setOnSelectStateListener(new OnSelectStateListener<DistrictDetail>() {
            @Override
            public void OnSelectStateChanged(boolean isChecked, DistrictDetail mCityName) {
                dialog.dismiss();
                districtId = mCityName.getId();
                // Only the district is updated; no further request follows.
                etDistrictCode.setText(mCityName.getDistrictName());
            }
        });

        etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = etCity.getText().toString().trim();
                if (SignupActivity.this.districtResponse != null)
                    filterDistrict(text);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ivNavIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * An empty query restores the full city list. Any other query keeps the entries whose city id
     * contains it, compared in lower case under the default locale. For example, "al" keeps every
     * entry containing "al". This is only called from the city dialog, after adapter has been
     * created.
     */
    private void filterCity(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // Clearing the shared list first means the adapter shows only the matches from this pass.
        cityList.clear();
        if (text.length() == 0) {
            cityList.addAll(cityResponse.getResponse());
        } else {
            for (int i = 0; i < cityResponse.getResponse().size(); i++) {
                if (cityResponse.getResponse().get(i) instanceof CityDetail) {
                    if (((CityDetail) cityResponse.getResponse().get(i)).getCityId().toLowerCase(Locale.getDefault()).contains(text)) {
                        cityList.add(cityResponse.getResponse().get(i));
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same rule as filterCity, but it matches on the district name; for example, "north" keeps
     * every district whose lower-cased name contains "north". Null entries are skipped, and it is
     * called only once adapterDistrict exists.
     */
    private void filterDistrict(String text) {
        text = text.toLowerCase(Locale.getDefault());
        districtList.clear();
        if (text.length() == 0) {
            districtList.addAll(districtResponse.getResponse());
        } else {
            for (int i = 0; i < districtResponse.getResponse().size(); i++) {
                if (districtResponse != null && districtResponse.getResponse() != null && districtResponse.getResponse().size() > 0 && districtResponse.getResponse().get(i) != null &&
                        districtResponse.getResponse().get(i) instanceof DistrictDetail) {
                    if (((DistrictDetail) districtResponse.getResponse().get(i)).getDistrictName().toLowerCase(Locale.getDefault()).contains(text)) {
                        districtList.add(districtResponse.getResponse().get(i));
                    }
                }
            }
        }
        adapterDistrict.notifyDataSetChanged();
    }
}
