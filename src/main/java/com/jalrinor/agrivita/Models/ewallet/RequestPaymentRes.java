/*
 * Has the same message-plus-response shape as the auth reply, but its response is the req
 * package's Response. That class is named in full because this package has its own Response.
 */
package com.jalrinor.agrivita.Models.ewallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestPaymentRes {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("response")
    @Expose
    public com.jalrinor.agrivita.Models.ewallet.req.Response response;

}
