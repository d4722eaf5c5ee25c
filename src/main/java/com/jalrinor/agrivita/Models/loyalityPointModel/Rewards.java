/*
 * Carries the current loyalty-reward summary nested under the rewards key of Response: a message
 * plus offset, maxLimit and rewardBalance numbers, read and written through plain accessors.
 */
package com.jalrinor.agrivita.Models.loyalityPointModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rewards {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("offset")
    @Expose
    private Integer offset;
    /**
     * Unlike History, these keys are camelCase, so JSON that used snake_case names here would
     * leave the fields null.
     */
    @SerializedName("maxLimit")
    @Expose
    private Integer maxLimit;
    @SerializedName("rewardBalance")
    @Expose
    private Integer rewardBalance;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getMaxLimit() {
        return maxLimit;
    }

    public void setMaxLimit(Integer maxLimit) {
        this.maxLimit = maxLimit;
    }

    public Integer getRewardBalance() {
        return rewardBalance;
    }

    public void setRewardBalance(Integer rewardBalance) {
        this.rewardBalance = rewardBalance;
    }

}
