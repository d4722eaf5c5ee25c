/*
 * Request body that Gson serializes under the keys user_id, signedPares, is_recharge and
 * cashBackWalletPromo; all four are strings set once by the constructor.
 */
package com.jalrinor.agrivita.Models.cybersource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptureCybersourcePojo {
    @SerializedName("user_id")
    @Expose
    public String user_id;
    @SerializedName("signedPares")
    @Expose
    public String signedPares;
    @SerializedName("is_recharge")
    @Expose
    public String is_recharge;
    @SerializedName("cashBackWalletPromo")
    @Expose
    public String cashBackWalletPromo;

    /**
     * The fields are public and not final, so the values passed here can still be changed before
     * serialization. With default Gson settings, a null argument makes its key drop out of the
     * JSON.
     */
    public CaptureCybersourcePojo(String user_id, String signedPares, String is_recharge, String cashBackWalletPromo) {
        this.user_id = user_id;
        this.signedPares = signedPares;
        this.is_recharge = is_recharge;
        this.cashBackWalletPromo = cashBackWalletPromo;
    }
}
