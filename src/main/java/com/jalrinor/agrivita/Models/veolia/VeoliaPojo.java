/*
 * Top-level response holding a message string and the nested veolia Response parsed from the JSON
 * response object.
 */
package com.jalrinor.agrivita.Models.veolia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VeoliaPojo {

    @SerializedName("message")
    @Expose
    public String  message;

    @SerializedName("response")
    @Expose
    public Response response;

}
