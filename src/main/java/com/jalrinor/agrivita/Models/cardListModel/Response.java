/*
 * Gson fills each card from its keys, and id is boxed, so it is null when absent. expDate is text,
 * so the month is expDate.substring(0, 2) and the year is expDate.substring(2, 4): "1127" gives
 * "11" and "27".
 */
package com.jalrinor.agrivita.Models.cardListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One saved card; expDate is MMYY.
 */
public class Response {
    @SerializedName("id")
    @Expose
    private Integer id;


    /**
     * Kept as the text the server sends; nothing here checks its length or digits.
     */
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("expDate")
    @Expose
    private String expDate;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
