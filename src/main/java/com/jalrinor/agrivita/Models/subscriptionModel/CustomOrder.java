/*
 * Carries one product line of a subscription as Gson reads it: product identity, names, image,
 * quantity and unit, a set of price figures, and the details of any free product. The getters and
 * setters only store and return fields, so no total is computed here and each figure is as the
 * backend sent it. Being Serializable lets a whole line travel in an Intent extra. This works
 * because every field is a String, Integer or Double, and all of these are serializable.
 */
package com.jalrinor.agrivita.Models.subscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One order line of an order or a subscription; goes to EditSubscriptionActivity as "SUBSCRIPTION".
 */
public class CustomOrder implements Serializable {

    /**
     * Numbers are boxed (Integer, Double), so a key missing from the JSON leaves null rather than
     * 0. Unboxing such a value into int or double throws NullPointerException, so callers check
     * first.
     */
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    /**
     * Filled from its own key independently of productName; either name may be null on its own.
     */
    @SerializedName("arProductName")
    @Expose
    private String arProductName;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * productWeight and unit stay text exactly as sent; nothing in this class parses them or uses
     * them in arithmetic.
     */
    @SerializedName("productWeight")
    @Expose
    private String productWeight;
    /**
     * Several prices arrive side by side and none is derived from another here. Changing one
     * through a setter leaves the rest, totalAmount included, untouched.
     */
    @SerializedName("productPrice")
    @Expose
    private Double productPrice;
    @SerializedName("pricePerUnit")
    @Expose
    private Double pricePerUnit;
    @SerializedName("actualPrice")
    @Expose
    private Double actualPrice;
    @SerializedName("discountedProductPrice")
    @Expose
    private Double discountedProductPrice;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("vat")
    @Expose
    private Double vat;
    /**
     * discount is a String, unlike the prices, so whatever the backend sends is kept verbatim and
     * must be parsed before it enters any sum.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * The freeProduct fields describe an extra item. When the backend sends none they stay null,
     * and freeProductQuantity is then null rather than 0.
     */
    @SerializedName("freeProduct")
    @Expose
    private String freeProduct;
    @SerializedName("freeProductImage")
    @Expose
    private String freeProductImage;
    /**
     * The key is freeProductUnit with a capital U. Gson matches keys exactly, so a freeProductunit
     * key, as used in the subscription product answer, would not fill this field.
     */
    @SerializedName("freeProductUnit")
    @Expose
    private String freeProductUnit;
    @SerializedName("freeProductQuantity")
    @Expose
    private Integer freeProductQuantity;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getArProductName() {
        return arProductName;
    }

    public void setArProductName(String arProductName) {
        this.arProductName = arProductName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public Double getPricePerUnit() {
        return pricePerUnit;
    }

    public void setPricePerUnit(Double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    public Double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(Double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public Double getDiscountedProductPrice() {
        return discountedProductPrice;
    }

    public void setDiscountedProductPrice(Double discountedProductPrice) {
        this.discountedProductPrice = discountedProductPrice;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Double getVat() {
        return vat;
    }

    public void setVat(Double vat) {
        this.vat = vat;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFreeProduct() {
        return freeProduct;
    }

    public void setFreeProduct(String freeProduct) {
        this.freeProduct = freeProduct;
    }

    public String getFreeProductImage() {
        return freeProductImage;
    }

    public void setFreeProductImage(String freeProductImage) {
        this.freeProductImage = freeProductImage;
    }

    public String getFreeProductUnit() {
        return freeProductUnit;
    }

    public void setFreeProductUnit(String freeProductUnit) {
        this.freeProductUnit = freeProductUnit;
    }

    public Integer getFreeProductQuantity() {
        return freeProductQuantity;
    }

    public void setFreeProductQuantity(Integer freeProductQuantity) {
        this.freeProductQuantity = freeProductQuantity;
    }
}
