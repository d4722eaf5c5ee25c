/*
 * Runs the profile screen. On creation it registers itself with Session as the OnRefreshProfile
 * listener, fills the name, email, phone and optional Emirates ID from stored preferences, styles
 * the language toggle, and requests the wallet balance. onApiResponse then shows the customer id
 * and balance. A tap on the inactive language button restyles the toggle, stores the new code,
 * applies the locale and sends an edit-profile request carrying that language. The manage-address
 * button opens ListAddressActivity.
 */
package com.jalrinor.agrivita.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.FacebookSdk;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrinor.agrivita.Models.EditProfielModel.EditprofileRequest;
import com.jalrinor.agrivita.Models.EditProfielModel.EditprofileResponse;
import com.jalrinor.agrivita.Models.walletModel.GetWalletPojo;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.ListAddressActivity;
import com.jalrinor.agrivita.base.BaseFragment;
import com.jalrinor.agrivita.engine.OnRefreshProfile;
import com.jalrinor.agrivita.utils.LocaleHelper;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Its view fields are package-private because MyProfileFragment_ViewBinding assigns them directly
 * from the layout.
 */
public class MyProfileFragment extends BaseFragment implements OnRefreshProfile {

    @BindView(R.id.tv_arabic)
    TextView tvArabic;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_wallet_amount)
    TextView tvWalletAmount;
    @BindView(R.id.cv_wallets)
    CardView cvWallets;
    @BindView(R.id.et_email_address)
    EditText etEmailAddress;
    @BindView(R.id.tl_email_address)
    TextInputLayout tlEmailAddress;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.tl_mobile_number)
    TextInputLayout tlMobileNumber;
    @BindView(R.id.et_emirates_id)
    EditText etEmiratesId;
    @BindView(R.id.tl_emirates_id)
    TextInputLayout tlEmiratesId;
    @BindView(R.id.user_detail)
    CardView userDetail;
    @BindView(R.id.cv_banner)
    CardView cvBanner;
    @BindView(R.id.tv_english)
    TextView tvEnglish;
    @BindView(R.id.cv_language)
    CardView cvLanguage;
    @BindView(R.id.tv_manage_address)
    TextView tvManageAddress;
    Unbinder unbinder;
    @BindView(R.id.txt_customer_id)
    TextView txtCustomerId;
    /**
     * Holds the code ("ar" or "en") from the last language tap. It is null until such a tap, and
     * updateInformation sends it as the profile language.
     */
    private String selectedlang;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myprofile;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Registration comes first, so that updateProfileData can reach this instance through
        // Session from then on.
        Session.setOnRefreshProfile(this);
        tvUserName.setText(getPreferencesString("userName"));
        etEmailAddress.setText(getPreferencesString("email_id"));
        etMobileNumber.setText(getPreferencesString("phoneNumber"));
        // The Emirates ID row shows only when a non-empty value is stored; null and "" both hide
        // it. Its text is filled here and again in updateProfileData.
        if (getPreferencesString("emirates_id") != null && !getPreferencesString("emirates_id").isEmpty()) {
            etEmiratesId.setText(getPreferencesString("emirates_id"));
            tlEmiratesId.setVisibility(View.VISIBLE);
        } else {
            tlEmiratesId.setVisibility(View.GONE);
        }
        changeLanguageUi();
        // Uses the stored token and user_id. The reply comes back through onApiResponse as a
        // GetWalletPojo.
        hitApi(getApiInterFace().getBalanceNew(getPreferencesString("token"), getPreferencesString("user_id")));
    }

    /**
     * Dispatches on the body's runtime type. A null body matches neither branch, so nothing is
     * updated. The "" + prefix turns the customer id into a String, so the text overload of
     * setText is used whatever type getCustomerId returns. The balance is passed as a string to
     * Utils.convertAmountToFloat before it is shown.
     */
    @Override
    protected <T> void onApiResponse(Response<T> response) {

        if (response.body() instanceof GetWalletPojo) {
            GetWalletPojo getWallet = (GetWalletPojo) response.body();
            txtCustomerId.setText("" + getWallet.response.getCustomerId());
            tvWalletAmount.setText(Utils.convertAmountToFloat(getWallet.response.getBalance().toString()));
        } else if (response.body() instanceof EditprofileResponse) {
            EditprofileResponse editprofileResponse = (EditprofileResponse) response.body();


        }
    }

    /**
     * Failed calls are not handled here, so the wallet views keep the text the layout or an
     * earlier reply gave them.
     */
    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }


    /**
     * A language button acts only when the stored code differs from its own. Repeated taps on the
     * active language therefore send no request.
     */
    @OnClick({R.id.tv_arabic, R.id.tv_english, R.id.tv_manage_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_arabic:
                if (!getPreferencesString("selected_lang").equals("ar")) {
                    tvEnglish.setBackgroundResource(UIUtils.getColor(R.color.transparent));
                    tvArabic.setBackgroundResource(R.drawable.right_rounded_dark_pink);
                    tvArabic.setTextColor(UIUtils.getColor(R.color.white));
                    tvEnglish.setTextColor(UIUtils.getColor(R.color.btn_bg_grey));
                    // selectedlang must be set before updateInformation, which reads it for the
                    // request. The preference is also written before the locale is applied.
                    selectedlang = "ar";
                    setPreferencesString("selected_lang", "ar");
                    // The locale is applied to the application context obtained from FacebookSdk,
                    // not to this fragment's activity.
                    LocaleHelper.setLocale(FacebookSdk.getApplicationContext(), selectedlang);
                    updateInformation();

                }
                break;
            case R.id.tv_english:
                if (!getPreferencesString("selected_lang").equals("en")) {
                    tvEnglish.setBackgroundResource(R.drawable.left_rounded_dark_pink);
                    tvArabic.setBackgroundResource(UIUtils.getColor(R.color.transparent));
                    tvEnglish.setTextColor(UIUtils.getColor(R.color.white));
                    tvArabic.setTextColor(UIUtils.getColor(R.color.btn_bg_grey));
                    selectedlang = "en";
                    setPreferencesString("selected_lang", "en");
                    LocaleHelper.setLocale(FacebookSdk.getApplicationContext(), selectedlang);
                    updateInformation();

                }
                break;
            case R.id.tv_manage_address:
                // The ListAddressActivity launch passes the extra ManageAddress=true through
                // readyGo.
                Bundle bundle = new Bundle();
                bundle.putBoolean("ManageAddress", true);
                readyGo(ListAddressActivity.class, bundle);
                break;
        }
    }

    /**
     * Applies the locale via LocaleHelper on the activity, then also writes the locale into that
     * context's resource configuration and pushes it with updateConfiguration.
     */
    private void changeAppLang(String langCode) {
        Context context = LocaleHelper.setLocale(getActivity(), langCode);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Configuration config = context.getResources().getConfiguration();
        config.locale = new Locale(langCode);
        context.getResources().updateConfiguration(config, dm);
        Session.getUpdateLayoutInterface();

    }

    /**
     * A stored "en" highlights English. Any other stored value, including "ar", highlights Arabic,
     * using the same styling as the tap handlers.
     */
    private void changeLanguageUi() {
        if (getPreferencesString("selected_lang").equals("en")) {
            tvEnglish.setBackgroundResource(R.drawable.left_rounded_dark_pink);
            tvArabic.setBackgroundResource(UIUtils.getColor(R.color.transparent));
            tvEnglish.setTextColor(UIUtils.getColor(R.color.white));
            tvArabic.setTextColor(UIUtils.getColor(R.color.btn_bg_grey));

        } else {
            tvEnglish.setBackgroundResource(UIUtils.getColor(R.color.transparent));
            tvArabic.setBackgroundResource(R.drawable.right_rounded_dark_pink);
            tvArabic.setTextColor(UIUtils.getColor(R.color.white));
            tvEnglish.setTextColor(UIUtils.getColor(R.color.btn_bg_grey));

        }
    }


    /**
     * Builds the request from the stored user id, name, email and Emirates ID plus selectedlang.
     * The reply arrives in onApiResponse as an EditprofileResponse.
     */
    private void updateInformation() {
        EditprofileRequest request = new EditprofileRequest();
        request.setUserId(getPreferencesString("user_id"));
        request.setName(getPreferencesString("userName"));
        request.setEmailId(getPreferencesString("email_id"));
        request.setEmirateId(getPreferencesString("emirates_id"));
        request.setLanguage(selectedlang);


        hitApi(getApiInterFace().updateEditProfile(getPreferencesString("token"), request));
        Session.getUpdateLayoutInterface();
    }

    /**
     * Re-reads the four stored values into the views. Unlike afterCreate, it sets the Emirates ID
     * text without changing that row's visibility.
     */
    @Override
    public void updateProfileData() {
        tvUserName.setText(getPreferencesString("userName"));
        etEmailAddress.setText(getPreferencesString("email_id"));
        etMobileNumber.setText(getPreferencesString("phoneNumber"));
        etEmiratesId.setText(getPreferencesString("emirates_id"));
    }
}
