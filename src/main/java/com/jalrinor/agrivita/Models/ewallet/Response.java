/*
 * Holds the token data Gson reads from a wallet auth reply: access token, token type and scope as
 * strings, plus two Integer fields.
 */
package com.jalrinor.agrivita.Models.ewallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("consented_on")
    @Expose
    public Integer consented_on;
    @SerializedName("access_token")
    @Expose
    public String access_token;
    @SerializedName("token_type")
    @Expose
    public String token_type;
    /**
     * This is null when the key is absent; no expiry time is computed from it here.
     */
    @SerializedName("expires_in")
    @Expose
    public Integer expires_in;
    @SerializedName("scope")
    @Expose
    public String scope;
}
