/*
 * Gson model with one public string filled from the JSON veola_text key.
 */
package com.jalrinor.agrivita.Models.veolia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("veola_text")
    @Expose
    public String veola_text;
}
