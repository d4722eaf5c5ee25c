/*
 * Describes one line of an order decoded by Gson, pairing each private field with the JSON key in
 * its @SerializedName and exposing it through a plain getter and setter. Fields are declared
 * between the accessors, which does not matter to Gson because it matches by key, not by position.
 * Prices are Double, ids and counts Integer, and some numeric-looking values such as discount and
 * vat are String, so callers parse those themselves. Implementing Serializable lets whole
 * instances go through Java serialization, which works because every field is a String, Integer or
 * Double.
 */
package com.jalrinor.agrivita.Models.OrderDeatilModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field changes it, and reading back older serialized instances
 * then fails with InvalidClassException.
 */
public class CustomOrder_ implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;
    /**
     * Bound to the key "delivery_schdule_id" exactly as spelled; changing the key string here
     * stops it matching the payload and leaves the field null.
     */
    @SerializedName("delivery_schdule_id")
    @Expose
    private Integer deliverySchduleId;
    /**
     * An Integer, so only numbers or numeric strings such as "3" decode; a sentence of text under
     * this key makes Gson throw JsonSyntaxException.
     */
    @SerializedName("rejected_reason")
    @Expose
    private Integer rejectedReason;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    /**
     * Decoded as Integer, whereas LoginRequest sends vendor_id as a String; Gson also accepts a
     * quoted number such as "7" here.
     */
    @SerializedName("vendor_id")
    @Expose
    private Integer vendorId;
    @SerializedName("rejected")
    @Expose
    private Integer rejected;
    /**
     * Double accepts both 12 and 12.5 from the JSON, the first stored as 12.0, while the Integer
     * fields reject any fractional value.
     */
    @SerializedName("price_per_unit")
    @Expose
    private Double pricePerUnit;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("user_address_id")
    @Expose
    private Integer userAddressId;
    @SerializedName("discount_type")
    @Expose
    private String discountType;
    /**
     * Held as a String: a JSON number such as 10 is still accepted and stored as the text "10", so
     * any arithmetic with it needs an explicit parse first.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;
    @SerializedName("vat")
    @Expose
    private String vat;
    @SerializedName("product_weight")
    @Expose
    private String product_weight;

    public String getProduct_weight() {
        return product_weight;
    }

    public void setProduct_weight(String product_weight) {
        this.product_weight = product_weight;
    }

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

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public Integer getDeliverySchduleId() {
        return deliverySchduleId;
    }

    public void setDeliverySchduleId(Integer deliverySchduleId) {
        this.deliverySchduleId = deliverySchduleId;
    }

    public Integer getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(Integer rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * The JSON key is "unit" while the field is unitName; getUnitName and setUnitName, declared
     * above it, read and write this field.
     */
    @SerializedName("unit")
    @Expose
    private String unitName;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getRejected() {
        return rejected;
    }

    public void setRejected(Integer rejected) {
        this.rejected = rejected;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public void setVendorId(Integer vendorId) {
        this.vendorId = vendorId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getPricePerUnit() {
        return pricePerUnit;
    }

    public void setPricePerUnit(Double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(Integer userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public Integer getUserSubscriptionId() {
        return userSubscriptionId;
    }

    public void setUserSubscriptionId(Integer userSubscriptionId) {
        this.userSubscriptionId = userSubscriptionId;
    }

    /**
     * A single String here, unlike the list in Product_data, so a JSON array under "image" makes
     * Gson throw JsonSyntaxException.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("user_subscription_id")
    @Expose
    private Integer userSubscriptionId;

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public Double getDiscountedProductPrice() {
        return discountedProductPrice;
    }

    public void setDiscountedProductPrice(Double discountedProductPrice) {
        this.discountedProductPrice = discountedProductPrice;
    }

    public Double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(Double actualPrice) {
        this.actualPrice = actualPrice;
    }

    @SerializedName("productPrice")
    @Expose
    private Double productPrice;
    @SerializedName("discountedProductPrice")
    @Expose
    private Double discountedProductPrice;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Matched to the capitalized key "ActualPrice"; Gson compares keys case-sensitively, so a
     * payload sending "actualPrice" leaves this field null.
     */
    @SerializedName("ActualPrice")
    @Expose
    private Double actualPrice;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;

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

    public Integer getFreeProductId() {
        return freeProductId;
    }

    public void setFreeProductId(Integer freeProductId) {
        this.freeProductId = freeProductId;
    }

    public Integer getFreeProductParentId() {
        return freeProductParentId;
    }

    public void setFreeProductParentId(Integer freeProductParentId) {
        this.freeProductParentId = freeProductParentId;
    }

    /**
     * The freeProduct fields are decoded independently, each null when its own key is absent, so
     * one being set does not mean the others are.
     */
    @SerializedName("freeProduct")
    @Expose
    private String freeProduct;
    @SerializedName("freeProductImage")
    @Expose
    private String freeProductImage;
    @SerializedName("freeProductUnit")
    @Expose
    private String freeProductUnit;
    @SerializedName("freeProductQuantity")
    @Expose
    private Integer freeProductQuantity;
    @SerializedName("freeProductId")
    @Expose
    private Integer freeProductId;
    @SerializedName("freeProductParentId")
    @Expose
    private Integer freeProductParentId;
}
