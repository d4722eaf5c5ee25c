/*
 * Stand-in for the PayFort Android SDK's FortRequest (com.payfort, not served by Maven Central):
 * the request values handed to FortSdk.registerCallback.
 */
package com.payfort.sdk.android.dependancies.models;

import java.util.Map;

public class FortRequest {
    private Map<String, Object> requestMap;
    private boolean showResponsePage;

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }

    public boolean isShowResponsePage() {
        return showResponsePage;
    }

    public void setShowResponsePage(boolean showResponsePage) {
        this.showResponsePage = showResponsePage;
    }
}
