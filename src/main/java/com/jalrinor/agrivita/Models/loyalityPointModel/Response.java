/*
 * Top-level body of the loyalty-point reply, combining an isEnable flag, a Rewards summary and a
 * list of History entries, each bound by Gson from its matching key.
 */
package com.jalrinor.agrivita.Models.loyalityPointModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response {

    @SerializedName("isEnable")
    @Expose
    private Integer isEnable;
    @SerializedName("rewards")
    @Expose
    private Rewards rewards;
    /**
     * Starts null and stays null when the JSON has no history key, so check before iterating.
     */
    @SerializedName("history")
    @Expose
    private ArrayList<History> history = null;

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public Rewards getRewards() {
        return rewards;
    }

    public void setRewards(Rewards rewards) {
        this.rewards = rewards;
    }

    public ArrayList<History> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<History> history) {
        this.history = history;
    }

}
