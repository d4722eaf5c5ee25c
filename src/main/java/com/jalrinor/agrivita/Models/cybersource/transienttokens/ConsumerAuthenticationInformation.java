/*
 * Nested Gson object of public string fields, each mapped from the JSON key named in its
 * annotation. Nothing in this class sets them, and any the reply omits stay null.
 */
package com.jalrinor.agrivita.Models.cybersource.transienttokens;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumerAuthenticationInformation {
    @SerializedName("acsUrl")
    @Expose
    public String acsUrl;
    @SerializedName("authenticationPath")
    @Expose
    public String authenticationPath;
    @SerializedName("authenticationTransactionId")
    @Expose
    public String authenticationTransactionId;
    @SerializedName("pareq")
    @Expose
    public String pareq;
    @SerializedName("proofXml")
    @Expose
    public String proofXml;
    @SerializedName("proxyPan")
    @Expose
    public String proxyPan;
    @SerializedName("specificationVersion")
    @Expose
    public String specificationVersion;
    /**
     * This is held as a String, so callers compare it as text.
     */
    @SerializedName("veresEnrolled")
    @Expose
    public String veresEnrolled;
    @SerializedName("xid")
    @Expose
    public String xid;
}
