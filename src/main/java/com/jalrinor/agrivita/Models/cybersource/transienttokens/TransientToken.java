/*
 * Top-level Gson target for a token reply. It nests the reference, authentication and error
 * objects and adds id, status and submit time as strings.
 */
package com.jalrinor.agrivita.Models.cybersource.transienttokens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransientToken {
    @SerializedName("clientReferenceInformation")
    @Expose
    public ClientReferenceInformation clientReferenceInformation;
    @SerializedName("consumerAuthenticationInformation")
    @Expose
    public ConsumerAuthenticationInformation consumerAuthenticationInformation;
    @SerializedName("errorInformation")
    @Expose
    public ErrorInformation errorInformation;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("submitTimeUtc")
    @Expose
    public String submitTimeUtc;
}
