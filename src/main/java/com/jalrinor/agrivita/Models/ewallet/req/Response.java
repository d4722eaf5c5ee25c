/*
 * Pairs the payload data with an acknowledgement object; Gson fills them from the "responseData"
 * and "ackMessage" keys and leaves either one null if its key is absent.
 */
package com.jalrinor.agrivita.Models.ewallet.req;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrinor.agrivita.Models.ewallet.AckMessage;
import com.jalrinor.agrivita.Models.ewallet.ResponseData;

public class Response {

    @SerializedName("responseData")
    @Expose
    public ResponseData responseData;
    @SerializedName("ackMessage")
    @Expose
    public AckMessage ackMessage;

}
