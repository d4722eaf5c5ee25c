/*
 * Runs a six-box one-time-code screen. Each box holds one digit, and text watchers plus a
 * delete-key listener move focus forward and back between the boxes. The sixth box's watcher turns
 * the submit button on or off. Submitting joins the digits and sends a verify request with the
 * phone number passed in by the intent. Resend only appears after a two-minute countdown, and its
 * reply restarts that countdown. Both replies arrive in onApiResponse: a verified reply is read
 * two seconds later and either stores the user and opens the main screen, or hands the known
 * details to sign-up.
 */
package com.jalrinor.agrivita.activties;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.jalrinor.agrivita.Models.LoginModel.LoginRequest;
import com.jalrinor.agrivita.Models.LoginModel.LoginResponse;
import com.jalrinor.agrivita.Models.OtpModel.OtpRequest;
import com.jalrinor.agrivita.Models.OtpModel.OtpResponse;
import com.jalrinor.agrivita.Models.OtpModel.ResponseDetail;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

import java.util.Locale;

/**
 * One instance of the key-listener interface serves boxes two to six, so onKey tells them apart by
 * view id.
 */
public class EnterOtpActivity extends BaseActivity implements View.OnKeyListener {
    @BindView(R.id.tv_resend)
    TextView tvResend;
    /**
     * First of the six digit boxes. It takes focus at start and gets no key listener because no
     * box comes before it.
     */
    @BindView(R.id.et_verify_one)
    EditText etVerifyCode;
    @BindView(R.id.et_verify_five)
    EditText etVerifyFive;
    @BindView(R.id.et_verify_four)
    EditText etVerifyFour;
    @BindView(R.id.et_verify_three)
    EditText etVerifyThree;
    @BindView(R.id.et_verify_two)
    EditText etVerifyTwo;
    @BindView(R.id.tv_enter_otp)
    TextView tvEnterOtp;
    @BindView(R.id.ll_otp)
    LinearLayout llOtp;
    /**
     * Phone number from the caller's intent. It goes into both the resend and verify requests and
     * is forwarded to sign-up; it stays null if the extra was not supplied.
     */
    String phoneNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.guideline2)
    Guideline guideline2;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhatsup;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.tv_display_timer)
    TextView tvDisplayTimer;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.et_verify_six)
    EditText etVerifySix;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    /**
     * The countdown currently running. initUI replaces it with a new one and onDestroy cancels it.
     */
    private CountDownTimer mTimer;

    /**
     * Returns the layout resource for the base class to use for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_otp;
    }

    /**
     * this method called after on create initialize ui contain
     */
    @Override
    protected void afterCreate(Bundle state) {
        // Submit starts unclickable; within this class only box six's watcher sets it clickable
        // again.
        tvSubmit.setClickable(false);
        // Records in preferences, as the string "false", that sign-in was not skipped.
        setPreferencesString("is_signin_skipped", "false");
        txtHeader.setText(UIUtils.getString(R.string.verify));
        llWhatsup.setVisibility(View.GONE);
        flNotification.setVisibility(View.GONE);
        flShoppingCart.setVisibility(View.GONE);

        phoneNumber = getIntent().getStringExtra("phoneNumber");
        etVerifyCode.requestFocus();
        // Backspace in an already empty box changes no text, so the text watchers never see it;
        // the key listener covers that case.
        etVerifyTwo.setOnKeyListener(this);
        etVerifyThree.setOnKeyListener(this);
        etVerifyFour.setOnKeyListener(this);
        etVerifyFive.setOnKeyListener(this);
        etVerifySix.setOnKeyListener(this);

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first box only moves focus forward. Clearing it leaves focus where it is.
                if (s.length() == 1) {
                    etVerifyTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etVerifyTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length other than one, such as zero after a deletion, sends focus back to
                // the previous box. Boxes three to five repeat this pattern.
                if (s.length() == 1) {
                    etVerifyThree.requestFocus();
                } else {
                    etVerifyCode.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etVerifyThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) {
                    etVerifyFour.requestFocus();
                } else {
                    etVerifyTwo.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etVerifyFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) {
                    etVerifyFive.requestFocus();
                } else {
                    etVerifyThree.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etVerifyFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to box five dims and disables submit. After changing digit five, box
                // six's text must change again before submit is enabled.
                tvSubmit.setClickable(false);
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.button_dim));
                if (s.length() == 1) {
                    etVerifySix.requestFocus();
                } else {
                    etVerifyFour.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etVerifySix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled first, then the length check sets the final state. One
                // character leaves it green and clickable; anything else, such as zero after
                // deleting, dims and disables it and moves focus to box five.
                tvSubmit.setClickable(true);
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.rounded_corner_green));
                if (s.length() == 1) {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.rounded_corner_green));
                    tvSubmit.setClickable(true);
                } else {
                    tvSubmit.setBackground(getResources().getDrawable(R.drawable.button_dim));
                    tvSubmit.setClickable(false);
                    etVerifyFive.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Starts the first countdown, so resend stays hidden for two minutes after the screen
        // opens.
        initUI();
    }


    /**
     * The body's runtime type shows which request replied: a LoginResponse comes from resend and
     * an OtpResponse from verify. Any other body is ignored.
     */
    @Override
    protected <T> void onApiResponse(Response<T> response) {
        if (response.body() instanceof LoginResponse) {
            Utils.showSuccessAlert(this, ((LoginResponse) response.body()).getMessage());

            // A successful resend hides the resend link again and starts a fresh two-minute
            // countdown.
            initUI();
        } else if (response.body() instanceof OtpResponse) {
            final OtpResponse otpResponse = (OtpResponse) response.body();
            Utils.showSuccessAlert(this, otpResponse.getMessage());

            // The success alert stays up for two seconds before routing. The runnable captures
            // otpResponse, so it reads the reply exactly as received.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Only the first record of the response is read, so an empty list throws here.
                    // A latitude and longitude of "0.00" mark an unfinished profile, which goes to
                    // sign-up with whatever details the server already has.
                    if (otpResponse.getResponse().get(0).getLatitude().equalsIgnoreCase("0.00") && otpResponse.getResponse().get(0).getLongitude().equalsIgnoreCase("0.00")) {
                        // Missing optional strings become empty, while a null or empty city or
                        // district code becomes "0". For example, a null city code and a district
                        // code of "" both send "0". The token is passed through unchanged.
                        Intent signUpIntent = new Intent(EnterOtpActivity.this, SignupActivity.class);
                        signUpIntent.putExtra("phoneNumber", phoneNumber);
                        signUpIntent.putExtra("user_id", otpResponse.getResponse().get(0).getId() + "");
                        signUpIntent.putExtra("userName", otpResponse.getResponse().get(0).getName() != null ? otpResponse.getResponse().get(0).getName() : "");
                        signUpIntent.putExtra("email_id", otpResponse.getResponse().get(0).getEmailId() != null ? otpResponse.getResponse().get(0).getEmailId() : "");
                        signUpIntent.putExtra("address", otpResponse.getResponse().get(0).getHouseNo() != null ? otpResponse.getResponse().get(0).getHouseNo() : "");
                        signUpIntent.putExtra("CITY_CODE", otpResponse.getResponse().get(0).getCityCode() != null && !otpResponse.getResponse().get(0).getCityCode().isEmpty() ? otpResponse.getResponse().get(0).getCityCode() : "0");
                        signUpIntent.putExtra("CITY_NAME", otpResponse.getResponse().get(0).getCityName() != null ? otpResponse.getResponse().get(0).getCityName() : "");
                        signUpIntent.putExtra("DIS_CODE", otpResponse.getResponse().get(0).getDistrictCode() != null && !otpResponse.getResponse().get(0).getDistrictCode().isEmpty() ? otpResponse.getResponse().get(0).getDistrictCode() : "0");
                        signUpIntent.putExtra("DIS_NAME", otpResponse.getResponse().get(0).getDistrictName() != null ? otpResponse.getResponse().get(0).getDistrictName() : "");
                        signUpIntent.putExtra("token", otpResponse.getResponse().get(0).getToken());
                        startActivity(signUpIntent);

                    } else {
                        // A record that has a location but no name still counts as incomplete and
                        // falls through to sign-up below.
                        if (otpResponse.getResponse().get(0).getName() != null && !otpResponse.getResponse().get(0).getName().isEmpty()) {
                            ResponseDetail responseGet = otpResponse.getResponse().get(0);
                            // The whole record is saved under USER_RESPONSE, next to separate
                            // string entries for its main fields.
                            setPreferences("USER_RESPONSE", responseGet);
                            setPreferencesString("token", responseGet.getToken());
                            setPreferencesString("userName", responseGet.getName());
                            setPreferencesString("phoneNumber", responseGet.getPhoneNo());
                            setPreferencesString("user_id", otpResponse.getResponse().get(0).getId() + "");
                            setPreferencesString("email_id", responseGet.getEmailId());
                            setPreferencesString("emirates_id", responseGet.getEmirateId());
                            setPreferencesString("sku", responseGet.getSku());
                            // The analytics event is sent before leaving, and only for users who
                            // reach this branch.
                            adjustEventLog(responseGet);
                            // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back on
                            // the main screen does not return to code entry.
                            startActivity(new Intent(EnterOtpActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

                        } else {
                            // Sends the same extras, with the same defaults, as the
                            // unlocated-profile branch above.
                            Intent signUpIntent = new Intent(EnterOtpActivity.this, SignupActivity.class);
                            signUpIntent.putExtra("phoneNumber", phoneNumber);
                            signUpIntent.putExtra("user_id", otpResponse.getResponse().get(0).getId() + "");
                            signUpIntent.putExtra("userName", otpResponse.getResponse().get(0).getName() != null ? otpResponse.getResponse().get(0).getName() : "");
                            signUpIntent.putExtra("email_id", otpResponse.getResponse().get(0).getEmailId() != null ? otpResponse.getResponse().get(0).getEmailId() : "");
                            signUpIntent.putExtra("address", otpResponse.getResponse().get(0).getHouseNo() != null ? otpResponse.getResponse().get(0).getHouseNo() : "");
                            signUpIntent.putExtra("CITY_CODE", otpResponse.getResponse().get(0).getCityCode() != null && !otpResponse.getResponse().get(0).getCityCode().isEmpty() ? otpResponse.getResponse().get(0).getCityCode() : "0");
                            signUpIntent.putExtra("CITY_NAME", otpResponse.getResponse().get(0).getCityName() != null ? otpResponse.getResponse().get(0).getCityName() : "");
                            signUpIntent.putExtra("DIS_CODE", otpResponse.getResponse().get(0).getDistrictCode() != null && !otpResponse.getResponse().get(0).getDistrictCode().isEmpty() ? otpResponse.getResponse().get(0).getDistrictCode() : "0");
                            signUpIntent.putExtra("DIS_NAME", otpResponse.getResponse().get(0).getDistrictName() != null ? otpResponse.getResponse().get(0).getDistrictName() : "");
                            signUpIntent.putExtra("token", otpResponse.getResponse().get(0).getToken());
                            startActivity(signUpIntent);

                        }
                    }
                }
            }, 2000);

        }


    }

    /**
     * A failed call gets no handling here, so the countdown and the boxes are left as they are.
     */
    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }


    /**
     * Reacts only to the delete key, and only moves focus back when the focused box is already
     * empty. Returning false leaves the event to the box itself, so a box with text loses its
     * character and its text watcher moves the focus instead.
     */
    @Override
    public boolean onKey(View v, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_DEL) {
            if (v.getId() == R.id.et_verify_six) {
                if (etVerifySix.getText().toString().isEmpty()) {
                    etVerifyFive.requestFocus();
                }
            } else if (v.getId() == R.id.et_verify_five) {
                if (etVerifyFive.getText().toString().isEmpty()) {
                    etVerifyFour.requestFocus();
                }
            } else if (v.getId() == R.id.et_verify_four) {
                if (etVerifyFour.getText().toString().isEmpty()) {
                    etVerifyThree.requestFocus();
                }
            } else if (v.getId() == R.id.et_verify_three) {
                if (etVerifyThree.getText().toString().isEmpty()) {
                    etVerifyTwo.requestFocus();
                }
            } else if (v.getId() == R.id.et_verify_two) {
                if (etVerifyTwo.getText().toString().isEmpty()) {
                    etVerifyCode.requestFocus();
                }
            }
        }
        return false;
    }

    /**
     * Closes the screen with finish() in place of the default back handling. Both navigation icons
     * route here too.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * shows the two-minute countdown and hides resend until it finishes
     */

    private void initUI() {
        tvDisplayTimer.setVisibility(View.VISIBLE);
        tvResend.setVisibility(View.GONE);

        // Counts down 120000 ms with a tick every 1000 ms. Each tick shows whole minutes and
        // zero-padded seconds: 95000 ms left gives 1 and 35, shown as "1:35" plus the sec string,
        // and 65000 gives "1:05".
        mTimer = new CountDownTimer(120000, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    if (tvDisplayTimer != null) {
                        // Locale.US keeps the padded seconds in ASCII digits whatever the device
                        // locale is.
                        tvDisplayTimer.setText(millisUntilFinished / 60000 + ":" + String.format(Locale.US, "%02d", (millisUntilFinished % 60000) / 1000) + " " + UIUtils.getString(R.string.sec));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Resend becomes visible only here, so no resend request can start until the countdown
            // ends.
            public void onFinish() {
                try {
                    tvDisplayTimer.setVisibility(View.GONE);
                    tvResend.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };
        mTimer.start();

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_resend, R.id.tv_submit, R.id.rl_navIcon, R.id.iv_navIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_resend:
                // Resend reuses the login request: the same phone number and fixed values from
                // Constants, sent with the "2" argument that the verify request also uses as its
                // device type.
                LoginRequest request = new LoginRequest();
                request.setMobileNo(phoneNumber);
                request.setUserType(Constants.TXT_CUSTOMER);
                request.setVendorId(Constants.VENDOR_ID);
                request.setIsContinue(Constants.IS_CONTINUE);
                hitApi(getApiInterFace().sentOtp("2", request));
                break;
            case R.id.tv_submit:
                // Each box is trimmed, and the six are joined in order starting with box one.
                String otp = etVerifyCode.getText().toString().trim() + etVerifyTwo.getText().toString().trim() +
                        etVerifyThree.getText().toString().trim() + etVerifyFour.getText().toString().trim() + etVerifyFive.getText().toString().trim() + etVerifySix.getText().toString().trim();

                // Exactly six characters are required. With any box empty the joined code is
                // shorter, for example five characters, and nothing is sent or shown.
                if (otp.length() == 6) {
                    OtpRequest otpRequest = new OtpRequest();
                    otpRequest.setOtp(otp);
                    otpRequest.setDeviceType("2");
                    // The device id is read from the "deviceId" preference.
                    otpRequest.setDeviceId(getPreferencesString("deviceId"));
                    otpRequest.setMobileNo(phoneNumber);
                    otpRequest.setUserType(Constants.TXT_CUSTOMER);
                    otpRequest.setVendorId(Constants.VENDOR_ID);
                    hitApi(getApiInterFace().verifyOtp("2", otpRequest));
                }
                break;
            case R.id.rl_navIcon:
            case R.id.iv_navIcon:
                onBackPressed();
                break;
        }
    }

    /**
     * Builds one Adjust event with the user's name, phone, id, email and emirate id as callback
     * parameters, then sends it through Adjust.trackEvent.
     */
    private void adjustEventLog(ResponseDetail responseGet) {
        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
        event.addCallbackParameter("userName", responseGet.getName());
        event.addCallbackParameter("phoneNumber", responseGet.getPhoneNo());
        event.addCallbackParameter("user_id", "" + responseGet.getId());
        event.addCallbackParameter("email_id", responseGet.getEmailId());
        event.addCallbackParameter("emirates_id", responseGet.getEmirateId());
        Adjust.trackEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calling Adjust's onResume here and onPause below keeps its session tracking in step with
        // the activity being in the foreground.
        Adjust.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the timer view after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the @OnClick handler to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }
}
