/*
 * Callback that receives a response string via OnWebviewResponse, returning nothing.
 */
package com.jalrinor.agrivita.engine;

public interface OnWebviewResponseListener {
    void OnWebviewResponse(String response);
}
