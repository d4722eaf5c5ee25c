/*
 * Request body whose boxed Integer is written under the JSON key userId and set only in the
 * constructor.
 */
package com.jalrinor.agrivita.Models.walletModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostWalletPojo {
    @SerializedName("userId")
    @Expose
    public Integer userId;

    public PostWalletPojo(Integer userId) {
        this.userId = userId;

    }

}
