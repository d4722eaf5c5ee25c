/*
 * Holds one entry of a loyalty-point history list as Gson binds it from JSON: each field is mapped
 * from a snake_case key by @SerializedName and read or replaced through plain getters and setters.
 * Every numeric field is an Integer wrapper, so a key that is missing or null in the JSON leaves
 * the field null, and a caller that unboxes it to int must check first. Response carries a list of
 * these entries.
 */
package com.jalrinor.agrivita.Models.loyalityPointModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class History {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("reward")
    @Expose
    private Integer reward;
    /**
     * Kept exactly as the server sent it; nothing in this class ties offset, reward and
     * rewardBalance together arithmetically.
     */
    @SerializedName("offset")
    @Expose
    private Integer offset;
    @SerializedName("reward_balance")
    @Expose
    private Integer rewardBalance;
    @SerializedName("reward_msg")
    @Expose
    private String rewardMsg;
    @SerializedName("reward_armsg")
    @Expose
    private String rewardArmsg;
    /**
     * A numeric flag rather than a boolean, so whatever integer the JSON holds is stored
     * unchanged.
     */
    @SerializedName("is_deal")
    @Expose
    private Integer isDeal;
    /**
     * The timestamp stays a raw string; no date parsing happens here.
     */
    @SerializedName("created")
    @Expose
    private String created;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getReward() {
        return reward;
    }

    public void setReward(Integer reward) {
        this.reward = reward;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getRewardBalance() {
        return rewardBalance;
    }

    public void setRewardBalance(Integer rewardBalance) {
        this.rewardBalance = rewardBalance;
    }

    public String getRewardMsg() {
        return rewardMsg;
    }

    public void setRewardMsg(String rewardMsg) {
        this.rewardMsg = rewardMsg;
    }

    public String getRewardArmsg() {
        return rewardArmsg;
    }

    public void setRewardArmsg(String rewardArmsg) {
        this.rewardArmsg = rewardArmsg;
    }

    public Integer getIsDeal() {
        return isDeal;
    }

    public void setIsDeal(Integer isDeal) {
        this.isDeal = isDeal;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

}
