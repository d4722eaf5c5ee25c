/*
 * Gson target for a nested object whose only mapped value is the string under the "code" key.
 */
package com.jalrinor.agrivita.Models.cybersource.transienttokens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientReferenceInformation {
    @SerializedName("code")
    @Expose
    public String code;
}
