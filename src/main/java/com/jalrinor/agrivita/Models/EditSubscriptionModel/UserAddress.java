/*
 * Maps the address object nested in an edited subscription.
 */
package com.jalrinor.agrivita.Models.EditSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Delivery address of an edited subscription.
 */
public class UserAddress {

    /**
     * id is boxed, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException. The text fields likewise stay null when their keys are missing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("location")
    @Expose
    private String location;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
