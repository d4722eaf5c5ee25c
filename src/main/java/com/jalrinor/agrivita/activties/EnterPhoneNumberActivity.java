/*
 * Runs the login screen: the user enters a mobile number and submit sends an OTP request; a reply
 * that marks the number as existing opens EnterOtpActivity with that number after a short delay.
 * If the reply has isExist equal to 0, a confirmation dialog is shown, and its yes button sends
 * the same request with isContinue set to "1". On creation the screen also fetches contact-us data
 * and shows the support number, which can be tapped to dial. Both replies arrive in onApiResponse,
 * which tells them apart by body type. The phoneNumber field carries the submitted number from the
 * click handler to the delayed start of the OTP screen.
 */
package com.jalrinor.agrivita.activties;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.LoginModel.LoginRequest;
import com.jalrinor.agrivita.Models.LoginModel.LoginResponse;
import com.jalrinor.agrivita.Models.contactusModel.ContactUsModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.Validations;

import java.text.MessageFormat;

import retrofit2.Call;
import retrofit2.Response;

public class EnterPhoneNumberActivity extends BaseActivity {
    private static final int REQUEST_CHECK_SETTINGS = 1;
    @BindView(R.id.tv_enter_phone_number)
    TextView tvEnterPhoneNumber;
    @BindView(R.id.edt_mobile_number)
    EditText edtMobileNumber;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_phone_number)
    LinearLayout llPhoneNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_countryCode)
    TextView tvCountryCode;
    @BindView(R.id.tv_otp)
    TextView tvOtp;
    @BindView(R.id.iv_buttom)
    ImageView ivButtom;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_contact)
    TextView tvContact;


    public static Location mCurrentLocation;
    /**
     * Set to the trimmed input on every submit or dialog confirm, and read when the delayed
     * runnable starts the OTP screen.
     */
    String phoneNumber;


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        txtHeader.setText(UIUtils.getString(R.string.login));
        hitApiWithoutLoader(getApiInterFace().getContactUs(String.valueOf(2)));
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {

        // Both the login reply and the contact-us reply come to this callback, so the body's
        // runtime type picks the branch; any other body type is ignored.
        if (response.body() instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) response.body();
            // An isExist of 0 does not open the OTP screen; it asks the user to confirm first.
            if (loginResponse.getResponse().getIsExist() == 0) {
                showConfirmDialog(loginResponse.getResponse().getMessage());
            } else {
                // The success alert is shown only when the message is non-empty.
                if (loginResponse.getMessage().length() > 0) {
                    Utils.showSuccessAlert(EnterPhoneNumberActivity.this, loginResponse.getMessage());
                }
                // Clears the guest flag that the skip button sets to "true".
                setPreferencesString("guest_user", "");
                // The OTP screen opens 2000 ms later, after the alert; phoneNumber is read when
                // the runnable runs, not when it is posted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(EnterPhoneNumberActivity.this, EnterOtpActivity.class).putExtra("phoneNumber", phoneNumber));
                        overridePendingTransitionEnter();
                    }
                }, 2000);
            }
        } else if (response.body() instanceof ContactUsModel) {
            ContactUsModel contactUsModel = (ContactUsModel) response.body();

            // The dial action reads the number back from this text view's current text.
            tvNumber.setText(contactUsModel.getResponse().getSupportNumber());
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }


    @OnClick({R.id.iv_navIcon, R.id.tv_number, R.id.tv_skip, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.tv_number:
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tvNumber.getText().toString()));
                startActivity(intent);
                break;
            case R.id.tv_skip:
                // Marks the session as guest before going to MainActivity; a later successful
                // login resets guest_user to an empty string.
                setPreferencesString("is_signin_skipped", "true");
                setPreferencesString("guest_user", "true");
                readyGo(MainActivity.class);
                break;
            case R.id.tv_submit:
                // The request is built and sent only when Validations.isValidNumber accepts the
                // field.
                if (Validations.isValidNumber(edtMobileNumber, this)) {
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setMobileNo(edtMobileNumber.getText().toString().trim());
                    phoneNumber = (edtMobileNumber.getText().toString().trim());
                    loginRequest.setUserType(Constants.TXT_CUSTOMER);
                    loginRequest.setVendorId(Constants.VENDOR_ID);
                    // isContinue "0" is the first attempt; the confirm dialog's yes button sends
                    // the same request with "1".
                    loginRequest.setIsContinue("0");
                    hitApi(getApiInterFace().sentOtp(String.valueOf(2), loginRequest));

                }
                break;

        }
    }

    private void showConfirmDialog(String message) {
        try {

            // A translucent, title-less dialog; the 0.7 dim amount takes effect through
            // FLAG_DIM_BEHIND below.
            Dialog dialog = new Dialog(EnterPhoneNumberActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(R.layout.dialog_double_button);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.dimAmount = 0.7f;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Back dismisses the dialog, but a touch outside it does not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            TextView textView = dialog.findViewById(R.id.textHeading);
            textView.setVisibility(View.VISIBLE);
            // Upper-cases the first character, so "number not found" shows as "Number not found";
            // an empty message makes charAt(0) throw, and the catch below prints the trace and no
            // dialog appears.
            textView.setText(MessageFormat.format("{0}{1}", String.valueOf(message.charAt(0)).toUpperCase(), message.substring(1, message.length())));

            TextView btnYes = dialog.findViewById(R.id.tv_yes);
            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Rereads the edit field, so a number edited while the dialog was open is the
                    // one sent.
                    dialog.dismiss();
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setMobileNo(edtMobileNumber.getText().toString().trim());
                    phoneNumber = edtMobileNumber.getText().toString().trim();
                    loginRequest.setUserType(Constants.TXT_CUSTOMER);
                    loginRequest.setVendorId(Constants.VENDOR_ID);
                    loginRequest.setIsContinue("1");
                    hitApi(getApiInterFace().sentOtp(String.valueOf(2), loginRequest));


                }
            });

            TextView btnNo = dialog.findViewById(R.id.tv_no);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The flags clear the task, so the language screen becomes the only activity and back does
        // not return here.
        startActivity(new Intent(EnterPhoneNumberActivity.this, SelectLanguageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        overridePendingTransitionExit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and links the @OnClick handler through
        // EnterPhoneNumberActivity_ViewBinding, searching the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_number_new;
    }
}
