/*
 * Carries one cart line as Gson reads it: the product's identity, quantity and unit, several price
 * figures, VAT, a discount, and the fields of an attached free product. Every field is a boxed
 * type or String, so any key absent from the JSON stays null and callers must guard before
 * unboxing. The getters and setters only read and write the fields; nothing is computed here.
 */
package com.jalrinor.agrivita.Models.getCartModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One cart line. Serializable because the cart Response goes into an Intent.
 */
public class Datum implements Serializable {

    /**
     * Boxed Integer, so unboxing it into an int throws NullPointerException when the JSON carried
     * no productId.
     */
    @SerializedName("productId")
    @Expose
    private Integer productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("item_code")
    @Expose
    private String item_code;
    @SerializedName("productImage")
    @Expose
    private String productImage;
    /**
     * Held exactly as the server gives it; nothing here checks that it is positive or relates it
     * to totalAmount.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("unitName")
    @Expose
    private String unitName;
    /**
     * The weight comes as text, not a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("product_weight")
    @Expose
    private String product_weight;
    /**
     * productPrice, actualPrice, discountedProductPrice and totalAmount arrive as four separate
     * Doubles, and this class derives none of them from another, so changing one through its
     * setter leaves the others as they were.
     */
    @SerializedName("productPrice")
    @Expose
    private Double productPrice;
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
     * Unlike the price fields, discount is a String, kept exactly as the server wrote it, so it
     * must be parsed before any sum.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * The freeProduct fields below are read independently of each other, so a line may carry some
     * of them and not others.
     */
    @SerializedName("freeProduct")
    @Expose
    private String freeProduct;
    @SerializedName("freeProductMsg")
    @Expose
    private String freeProductMsg;
    @SerializedName("freeProductImage")
    @Expose
    private String freeProductImage;
    @SerializedName("freeProductUnit")
    @Expose
    private String freeProductUnit;
    /**
     * Boxed like quantity, so it is null when no free-product count is sent.
     */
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

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getProduct_weight() {
        return product_weight;
    }

    public void setProduct_weight(String product_weight) {
        this.product_weight = product_weight;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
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

    public String getFreeProductMsg() {
        return freeProductMsg;
    }

    public void setFreeProductMsg(String freeProductMsg) {
        this.freeProductMsg = freeProductMsg;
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
