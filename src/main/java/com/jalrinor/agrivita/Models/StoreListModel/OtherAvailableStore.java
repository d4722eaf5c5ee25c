/*
 * Gson fills each field from its JSON key. The fields and keys match Suggested exactly, but the
 * two are unrelated types, so a list of one cannot hold the other without copying each field.
 */
package com.jalrinor.agrivita.Models.StoreListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Another pick-up store.
 */
public class OtherAvailableStore {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("managerAddress")
    @Expose
    private String managerAddress;
    /**
     * A primitive boolean, so it reads false, not null, when the JSON has no "selected" key.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManagerAddress() {
        return managerAddress;
    }

    public void setManagerAddress(String managerAddress) {
        this.managerAddress = managerAddress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
