/*
 * Holds the body for placing an order: user and address ids, the amounts, an optional promo code,
 * the items and a submitNew value, each bound to a JSON key. Every amount is a String, so the
 * caller must format numbers before setting them.
 */
package com.jalrinor.agrivita.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlaceRequestModel {

    /**
     * Field names copy their snake_case keys. Unset fields stay null, and Gson by default leaves
     * null fields out of the JSON it writes, so an order without a promo code sends no Promocode
     * key.
     */
    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("user_address_id")
    @Expose
    private String user_address_id;

    @SerializedName("sub_total")
    @Expose
    private String sub_total;

    @SerializedName("total_vat")
    @Expose
    private String total_vat;

    @SerializedName("grand_total")
    @Expose
    private String grand_total;

    /**
     * The key and field both begin with a capital P, unlike promocode in PromoCodeRequest and
     * promoCode in PromoWalletCodeRequest.
     */
    @SerializedName("Promocode")
    @Expose
    private String Promocode;

    @SerializedName("total_discount")
    @Expose
    private String total_discount;

    /**
     * items is one String, not a list, so the whole item collection must be encoded as text before
     * setItems.
     */
    @SerializedName("items")
    @Expose
    private String items;

    /**
     * A boxed Integer, so leaving it unset omits the key rather than sending 0.
     */
    @SerializedName("submitNew")
    @Expose
    private Integer submitNew;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_address_id() {
        return user_address_id;
    }

    public void setUser_address_id(String user_address_id) {
        this.user_address_id = user_address_id;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    public String getTotal_vat() {
        return total_vat;
    }

    public void setTotal_vat(String total_vat) {
        this.total_vat = total_vat;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }

    public String getPromocode() {
        return Promocode;
    }

    public void setPromocode(String promocode) {
        Promocode = promocode;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public Integer getSubmitNew() {
        return submitNew;
    }

    public void setSubmitNew(Integer submitNew) {
        this.submitNew = submitNew;
    }
}
