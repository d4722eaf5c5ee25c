/*
 * Wraps a decoded reply as a message string plus the payload under the "response" key, which Gson
 * decodes into OrderDetails; each is null when its key is absent or JSON null.
 */
package com.jalrinor.agrivita.Models.OrderDeatilModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("response")
    @Expose
    private OrderDetails response;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OrderDetails getResponse() {
        return response;
    }

    public void setResponse(OrderDetails response) {
        this.response = response;
    }
}
