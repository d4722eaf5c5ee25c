/*
 * Stand-in for the PayFort Android SDK's FortInterfaces (com.payfort, not served by Maven
 * Central): the transaction result callback. Each method gets the request map and the response
 * map.
 */
package com.payfort.sdk.android.dependancies.base;

import java.util.Map;

public interface FortInterfaces {

    interface OnTnxProcessed {
        void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);

        void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);

        void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);
    }
}
