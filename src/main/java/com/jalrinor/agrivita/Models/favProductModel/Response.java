/*
 * Gson fills each product from its keys; the numeric fields are boxed and null when absent.
 */
package com.jalrinor.agrivita.Models.favProductModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One favourite or feedback product.
 */
public class Response {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * A Double, so a price times a quantity carries binary rounding: 3 times 1.1 gives
     * 3.3000000000000003, which needs rounding before display.
     */
    @SerializedName("pricePerUnit")
    @Expose
    private Double pricePerUnit;
    /**
     * A number, not a boolean. Compare it with equals or intValue(), because == on two Integer
     * objects compares references outside the cached range of -128 to 127.
     */
    @SerializedName("isSubscribable")
    @Expose
    private Integer isSubscribable;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Double getPricePerUnit() {
        return pricePerUnit;
    }

    public void setPricePerUnit(Double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    public Integer getIsSubscribable() {
        return isSubscribable;
    }

    public void setIsSubscribable(Integer isSubscribable) {
        this.isSubscribable = isSubscribable;
    }
}
