/*
 * Stand-in for the PayFort Android SDK's FortSdk (com.payfort, not served by Maven Central). A card
 * payment gateway: no payment page is shown and no card is charged. Every transaction answers
 * onFailure (unpaid), unless a test has called setPaid(true), which makes it answer onSuccess.
 * The answer is posted to the main looper, as a payment page's result would arrive later.
 */
package com.payfort.fort.android.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.os.Handler;
import android.os.Looper;

import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.HashMap;
import java.util.Map;

public class FortSdk {

    private static FortSdk instance;
    private static boolean paid;

    private FortSdk() {
    }

    public static synchronized FortSdk getInstance() {
        if (instance == null) {
            instance = new FortSdk();
        }
        return instance;
    }

    /**
     * For tests only: true makes the following transactions succeed, false (the default) makes
     * them fail.
     */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    /** The id the gateway asks a token for: the device's Android id. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void registerCallback(Activity activity, FortRequest fortRequest, String environment, int requestCode,
                                 FortCallBackManager callBackManager, final FortInterfaces.OnTnxProcessed callback) {
        final boolean success = paid;
        final Map<String, Object> requestMap = fortRequest.getRequestMap() != null
                ? fortRequest.getRequestMap() : new HashMap<String, Object>();
        final Map<String, Object> responseMap = new HashMap<>();
        responseMap.put("payment_option", "");
        responseMap.put("token_name", "");
        responseMap.put("card_holder_name", "");
        responseMap.put("card_number", "");
        responseMap.put("expiry_date", "");
        responseMap.put("fort_id", "");
        responseMap.put("response_code", "");
        responseMap.put("response_message", success ? "Success" : "Payment not completed");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(requestMap, responseMap);
                } else {
                    callback.onFailure(requestMap, responseMap);
                }
            }
        });
    }
}
