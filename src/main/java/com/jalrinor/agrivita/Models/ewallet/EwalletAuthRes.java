/*
 * Wraps a "message" string and a "response" object, which Gson fills as the token-holding Response
 * of this same package.
 */
package com.jalrinor.agrivita.Models.ewallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletAuthRes {

    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("response")
    @Expose
    public Response response;


}
