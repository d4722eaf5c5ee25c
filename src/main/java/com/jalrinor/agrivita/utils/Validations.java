package com.jalrinor.agrivita.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.widget.EditText;

import com.jalrinor.agrivita.R;

/**
 * Form checks. Each field check answers true when the field passes; when it fails it shows its
 * own alert on the screen (the callers only stop), then answers false.
 */
public class Validations {

    public static boolean isNetworkWorking(Context context) {
        return Connectivity.isConnected(context);
    }

    /**
     * True when the field is filled (ContactUsFragment sends the feedback only then); an empty field
     * shows the message messageResId.
     */
    public static boolean isEmpty(EditText editText, Context context, int messageResId) {
        if (editText.getText().toString().trim().isEmpty()) {
            Utils.showCustomAlert((Activity) context, "", context.getString(messageResId));
            return false;
        }
        return true;
    }

    /**
     * A local number of the shop's country: digits only, 9 of them, or 10 with the leading 0 (e.g.
     * 501234567 or 0501234567).
     */
    public static boolean isValidNumber(EditText editText, Context context) {
        String number = editText.getText().toString().trim();
        if (!number.matches("0?\\d{9}")) {
            Utils.showCustomAlert((Activity) context, "", context.getString(R.string.enter_valid_mobile_number));
            return false;
        }
        return true;
    }

    /**
     * The email is required (sign-up marks it with an asterisk) and must look like an address.
     */
    public static boolean isValidEmail(EditText editText, Context context) {
        String email = editText.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Utils.showCustomAlert((Activity) context, "", context.getString(R.string.enter_valid_email));
            return false;
        }
        return true;
    }
}
