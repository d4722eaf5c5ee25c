/*
 * Gson model that maps the JSON keys description and response onto two fields. @Expose only
 * matters when Gson is built to skip unannotated fields.
 */
package com.jalrinor.agrivita.googleApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonResponse {
    @SerializedName("description")
    @Expose
    private String mDescription;

    @SerializedName("response")
    @Expose
    private  String response;


    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }


}
