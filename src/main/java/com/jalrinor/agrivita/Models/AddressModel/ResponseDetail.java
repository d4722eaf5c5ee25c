/*
 * Holds one address entry that Gson reads from the response list of AddAddressResponse.
 */
package com.jalrinor.agrivita.Models.AddressModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved address; isDefault is 1 for the default address, else 0.
 */
public class ResponseDetail {

    /**
     * id is boxed, so it is null when the key is absent or null, and unboxing it then throws
     * NullPointerException.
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
    /**
     * isDefault is a primitive int, so an entry whose JSON has no isDefault key reads as 0, the
     * non-default value.
     */
    @SerializedName("isDefault")
    @Expose
    private int isDefault;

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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
