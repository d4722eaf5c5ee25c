/*
 * Holds the two store lists of a store-list reply, each JSON array parsed by Gson into an
 * ArrayList.
 */
package com.jalrinor.agrivita.Models.StoreListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StoreListDetail {

    /**
     * A field stays null when its key is absent but becomes an empty list for [], so test for null
     * before size.
     */
    @SerializedName("suggested")
    @Expose
    private ArrayList<Suggested> suggested = null;
    @SerializedName("otherAvailableStores")
    @Expose
    private ArrayList<OtherAvailableStore> otherAvailableStores = null;

    public ArrayList<Suggested> getSuggested() {
        return suggested;
    }

    public void setSuggested(ArrayList<Suggested> suggested) {
        this.suggested = suggested;
    }

    public ArrayList<OtherAvailableStore> getOtherAvailableStores() {
        return otherAvailableStores;
    }

    public void setOtherAvailableStores(ArrayList<OtherAvailableStore> otherAvailableStores) {
        this.otherAvailableStores = otherAvailableStores;
    }

}
