/*
 * Gson maps "responseCode" and "responseDesc" into two public strings; codes stay text, so compare
 * them with equals.
 */
package com.jalrinor.agrivita.Models.ewallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AckMessage {

    @SerializedName("responseCode")
    @Expose
    public String responseCode;
    @SerializedName("responseDesc")
    @Expose
    public String responseDesc;

}
