/*
 * Top-level wallet response pairing a message string with the nested walletModel Response parsed
 * from the JSON response object.
 */
package com.jalrinor.agrivita.Models.walletModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetWalletPojo {

    @SerializedName("message")
    @Expose
    public String  message;

    @SerializedName("response")
    @Expose
    public Response response;
}
