/*
 * Holds one product as read by Gson. Because it is Serializable, the whole object, prices and
 * flags included, can travel between screens.
 */
package com.jalrinor.agrivita.Models.GetproductsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product of a list; goes to the detail screens as the "PRODUCT" extra.
 */
public class ProductsList implements Serializable {

    /**
     * id is boxed and is null when the key is missing; unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("itemCode")
    @Expose
    private String itemCode;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * productWeight and unit are both text and are kept as separate strings. For example, "500"
     * and "g" stay apart, and nothing here joins or parses them.
     */
    @SerializedName("productWeight")
    @Expose
    private String productWeight;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * discount is text, while the two prices beside it are Double. A JSON number under discount is
     * read as its text, so 10 becomes "10".
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * discountedPrice and pricePerUnit are boxed Doubles. Each is null when its key is absent, and
     * arithmetic on it then throws NullPointerException on unboxing.
     */
    @SerializedName("discountedPrice")
    @Expose
    private Double discountedPrice;
    @SerializedName("pricePerUnit")
    @Expose
    private Double pricePerUnit;
    /**
     * isSubscribed and isSubscribable are Integer flags, not booleans. Each is null when its key
     * is missing, so read them with a null check before calling intValue.
     */
    @SerializedName("isSubscribed")
    @Expose
    private Integer isSubscribed;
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

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public Double getPricePerUnit() {
        return pricePerUnit;
    }

    public void setPricePerUnit(Double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    public Integer getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(Integer isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public Integer getIsSubscribable() {
        return isSubscribable;
    }

    public void setIsSubscribable(Integer isSubscribable) {
        this.isSubscribable = isSubscribable;
    }
}
