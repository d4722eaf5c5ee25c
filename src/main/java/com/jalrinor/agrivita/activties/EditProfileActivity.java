/*
 * Lets a signed-in user replace the stored phone number by requesting a one-time code for a new
 * number and then submitting that code, and shows a tappable support number that opens the dialer.
 * afterCreate fills in the current number from preferences and asks for contact details.
 * onViewClicked sends either the code request or the verification request through hitApi. Every
 * reply comes back through onApiResponse, which picks a branch by the runtime type of the body. A
 * SendOtpResponse starts a two-minute CountDownTimer held in mTimer, which shows the code field
 * and submit button and hides them again when it ends, and onDestroy cancels it.
 */
package com.jalrinor.agrivita.activties;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrinor.agrivita.Models.EditProfielModel.EditprofileResponse;
import com.jalrinor.agrivita.Models.EditProfielModel.SendOtpRequest;
import com.jalrinor.agrivita.Models.EditProfielModel.SendOtpResponse;
import com.jalrinor.agrivita.Models.EditProfielModel.VerifyOtpRequest;
import com.jalrinor.agrivita.Models.OtpModel.OtpResponse;
import com.jalrinor.agrivita.Models.OtpModel.ResponseDetail;
import com.jalrinor.agrivita.Models.contactusModel.ContactUsModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.Constants;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.Validations;

import java.text.MessageFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class EditProfileActivity extends BaseActivity {
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.txt_notification_count)
    TextView txtNotificationCount;
    @BindView(R.id.fl_notification)
    FrameLayout flNotification;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_shopping_cart)
    TextView tvShoppingCart;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.ll_notification_chat)
    LinearLayout llNotificationChat;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.tl_mobile_number)
    TextInputLayout tlMobileNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_new_number)
    EditText etNewNumber;

    @BindView(R.id.tv_send_resend_timer_otp)
    TextView tvSendResendTimerOtp;
    @BindView(R.id.et_enter_otp)
    EditText etEnterOtp;
    @BindView(R.id.tl_enter_otp)
    TextInputLayout tlEnterOtp;
    @BindView(R.id.ll_whatsup)
    FrameLayout llWhatsup;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    private boolean mBackSpace;
    private int mPreviousLength;
    /**
     * Holds the most recently started resend countdown so onDestroy can cancel it before the views
     * go away.
     */
    private CountDownTimer mTimer;


    /**
     * Hides the notification, cart and chat entries, which play no part on this screen, and shows
     * the current number read from the same "phoneNumber" preference that a successful
     * verification overwrites.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        flNotification.setVisibility(View.GONE);
        flShoppingCart.setVisibility(View.GONE);
        llWhatsup.setVisibility(View.GONE);
        txtHeader.setText(UIUtils.getString(R.string.edit_profile));
        etMobileNumber.setText(getPreferencesString("phoneNumber"));
        // The reply reaches onApiResponse as a ContactUsModel, and the support number in it
        // becomes the dial link in tvContact.
        hitApiWithoutLoader(getApiInterFace().getContactUs("2"));
    }

    /**
     * Every request this screen makes returns here, so the body's class decides the branch. A body
     * of any other type, or a null body, matches no branch and is ignored.
     */
    @Override
    protected <T> void onApiResponse(Response<T> response) {
        if (response.body() instanceof EditprofileResponse) {
            EditprofileResponse editprofileResponse = (EditprofileResponse) response.body();
            Utils.showSuccessAlert(this, editprofileResponse.getMessage());
            // Saves the returned profile fields under the preference keys other screens read,
            // before the refresh hook runs and the screen closes.
            setPreferencesString("emirates_id", ((EditprofileResponse) response.body()).getResponse().getEmirateId());
            setPreferencesString("email_id", ((EditprofileResponse) response.body()).getResponse().getEmailId());
            setPreferencesString("userName", ((EditprofileResponse) response.body()).getResponse().getName());
            Session.getOnRefreshProfile();
            finish();
        } else if (response.body() instanceof ContactUsModel) {
            ContactUsModel contactUsModel = (ContactUsModel) response.body();
            setContactClick(contactUsModel.getResponse().getSupportNumber());
        } else if (response.body() instanceof OtpResponse) {
            OtpResponse otpResponse = (OtpResponse) response.body();
            Utils.showSuccessAlert(this, otpResponse.getMessage());
            // Only the first element of the response list is read, and its phone number replaces
            // the value afterCreate showed in etMobileNumber.
            setPreferencesString("phoneNumber", ((ResponseDetail) otpResponse.getResponse().get(0)).getPhoneNo());
            Session.getOnRefreshProfile();
            Session.setsUpdateNavigationHeaderData();
            finish();
        } else if (response.body() instanceof SendOtpResponse) {
            SendOtpResponse sendOtpResponse = (SendOtpResponse) response.body();
            // An empty message skips the alert but still reveals the code field and the timer
            // below.
            if (sendOtpResponse.getMessage().length() > 0) {
                Utils.showSuccessAlert(this, sendOtpResponse.getMessage());
            }
            // The code input and submit button appear only once the server has answered the send
            // request.
            tlEnterOtp.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.VISIBLE);
            // Two-minute countdown before the code can be requested again
            mTimer = new CountDownTimer(120000, 1000) {

                public void onTick(long millisUntilFinished) {
                    try {
                        if (tvSendResendTimerOtp != null) {
                            // Shows minutes and two-digit seconds, e.g. 65000 ms gives "1:05"; the
                            // label no longer matches send_otp or resend_code, so taps on it are
                            // ignored while the timer runs.
                            tvSendResendTimerOtp.setText(millisUntilFinished / (60 * 1000) + ":" + String.format(Locale.US, "%02d", (millisUntilFinished % (60 * 1000)) / 1000) + " " + UIUtils.getString(R.string.sec));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // After two minutes the label becomes resend_code, so a tap may request a fresh
                // code. The typed code is cleared and the field and submit button are hidden, so
                // the old code cannot be submitted from the screen.
                public void onFinish() {
                    try {
                        tvSendResendTimerOtp.setText(getResources().getString(R.string.resend_code));
                        tlEnterOtp.setVisibility(View.GONE);
                        etEnterOtp.setText("");
                        tvSubmit.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Builds "<prefix> <number>" and makes the span from the prefix length to the end clickable,
     * covering the space and the number. For example, a 10-character prefix and number "12345"
     * give a 16-character text with the span over 10..16.
     */
    private void setContactClick(final String number) {
        int start = UIUtils.getString(R.string.in_case_you_want_change).length();
        int end = start + number.length() + 1;
        SpannableString spannableString = new SpannableString(MessageFormat.format("{0} {1}", UIUtils.getString(R.string.in_case_you_want_change), number));
        ClickableSpan scheduleSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + number));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour set by super but removes the underline.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(scheduleSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContact.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tvContact.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both navigation views close the screen. The other two start the two steps of the number
     * change.
     */
    @OnClick({R.id.iv_navIcon, R.id.rl_navIcon, R.id.tv_submit, R.id.tv_send_resend_timer_otp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
            case R.id.rl_navIcon:
                finish();
                break;
            case R.id.tv_send_resend_timer_otp:
                // The new number must pass validation first. The label check below then lets a
                // request go out only when the label shows send_otp or resend_code.
                if (Validations.isValidNumber(etNewNumber, this)) {
                    if (tvSendResendTimerOtp.getText().toString().equalsIgnoreCase(getResources().getString(R.string.send_otp)) || tvSendResendTimerOtp.getText().toString().equalsIgnoreCase(getResources().getString(R.string.resend_code))) {
                        SendOtpRequest sendOtpRequest = new SendOtpRequest();
                        // Sends the current and new numbers with the stored user_id and token. The
                        // reply arrives as a SendOtpResponse.
                        sendOtpRequest.setMobileNo(etMobileNumber.getText().toString().trim());
                        sendOtpRequest.setNewMobileNo(etNewNumber.getText().toString().trim());
                        sendOtpRequest.setUserId(getPreferencesString("user_id"));
                        hitApi(getApiInterFace().sentOtp(getPreferencesString("token"), Constants.VENDOR_ID, getPreferencesString("selected_lang"), sendOtpRequest));
                    }
                }
                break;
            case R.id.tv_submit:
                if (validation()) {
                    updateInformation();
                }
                break;
        }
    }

    /**
     * Requires a valid new number and a code that is non-empty after trimming. The code's format
     * is not checked here and is left for the server to accept or reject.
     */
    private boolean validation() {
        if (!Validations.isValidNumber(etNewNumber, this)) {
            return false;
        } else if (TextUtils.isEmpty(etEnterOtp.getText().toString().trim())) {
            Utils.showCustomAlert(this, "", UIUtils.getString(R.string.enter_valid_otp));
            return false;
        } else {
            return true;
        }
    }


    /**
     * Sends the same identity fields as the code request plus the typed code. A successful reply
     * arrives as an OtpResponse, which saves the new number and closes the screen.
     */
    private void updateInformation() {
        VerifyOtpRequest verifyOtpRequest = new VerifyOtpRequest();
        verifyOtpRequest.setMobileNo(etMobileNumber.getText().toString().trim());
        verifyOtpRequest.setNewMobileNo(etNewNumber.getText().toString().trim());
        verifyOtpRequest.setUserId(getPreferencesString("user_id"));
        verifyOtpRequest.setOtp(etEnterOtp.getText().toString().trim());
        hitApi(getApiInterFace().verifyOtp(getPreferencesString("token"), Constants.VENDOR_ID, getPreferencesString("selected_lang"), verifyOtpRequest));
    }

    /**
     * Failures are dropped here: no alert is shown and the screen stays as it was.
     */
    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated fields and click handlers to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer update views of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound to the fields above.
        return R.layout.activity_edit_profile;
    }
}
