/*
 * Maps one order line item from JSON with Gson. It covers product identity, quantity and price
 * figures, discount and promo data, an optional free product, subscription and address links, and
 * a list of image strings. Every member is a plain read/write property and nothing is computed
 * here. Boxed Integer and Double fields stay null when their key is absent, while multipleImages
 * starts as an empty list.
 */
package com.jalrinor.agrivita.Models.EditSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CustomOrder {
    /**
     * The key is spelled delivery_schdule_id and must stay that way to match the JSON; the field
     * and its accessors copy the spelling.
     */
    @SerializedName("delivery_schdule_id")
    @Expose
    private Integer deliverySchduleId;
    /**
     * All id fields are boxed Integer, so an absent key gives null, and unboxing it, as in int n =
     * getId(), then throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("item_code")
    @Expose
    private String itemCode;
    /**
     * status, rejected and rejectedReason are raw integers from the JSON; this class gives their
     * values no meaning.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;
    @SerializedName("rejected_reason")
    @Expose
    private Integer rejectedReason;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * productName and arProductName come from separate keys, and neither falls back to the other
     * when null.
     */
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("ar_product_name")
    @Expose
    private String arProductName;
    @SerializedName("rejected")
    @Expose
    private Integer rejected;
    @SerializedName("vendor_id")
    @Expose
    private Integer vendorId;
    /**
     * quantity, pricePerUnit and price are stored as given; nothing here checks that price equals
     * quantity times pricePerUnit, so for 3 units at 2.5 the JSON itself must supply 7.5.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("price_per_unit")
    @Expose
    private Double pricePerUnit;
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * user_address_id is a plain Integer link with no lookup in this class; a missing key gives
     * null.
     */
    @SerializedName("user_address_id")
    @Expose
    private Integer userAddressId;
    @SerializedName("discount_type")
    @Expose
    private String discountType;
    /**
     * parentId holds whatever parent id the JSON gives and is not checked against id.
     */
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;
    /**
     * vat and discount are Strings while the price fields are Doubles; Gson reads a JSON number
     * here as its text, so 5 becomes "5", and any arithmetic needs a parse first.
     */
    @SerializedName("vat")
    @Expose
    private String vat;
    /**
     * image is a single string held beside multipleImages, and neither is filled from the other.
     */
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The promoCode key is camelCase here, and discountType is free text with no set of allowed
     * values enforced.
     */
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * discountedProductPrice, ActualPrice, totalAmount and productPrice are separate figures from
     * the JSON; none is derived from another in this class.
     */
    @SerializedName("discountedProductPrice")
    @Expose
    private Double discountedProductPrice;
    /**
     * The key is capitalized as ActualPrice, unlike its camelCase neighbours; lowering it would
     * stop Gson from filling actualPrice.
     */
    @SerializedName("ActualPrice")
    @Expose
    private Double actualPrice;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;
    /**
     * The freeProduct fields describe a second item attached to this line; when their keys are
     * absent, every field in the group stays null.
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
    /**
     * The key ends in a lowercase description while the field ends in Description; the key, not
     * the field name, must match the JSON.
     */
    @SerializedName("freeProductdescription")
    @Expose
    private String freeProductDescription;

    @SerializedName("freeProductQuantity")
    @Expose
    private Integer freeProductQuantity;
    @SerializedName("freeProductId")
    @Expose
    private Integer freeProductId;
    @SerializedName("freeProductParentId")
    @Expose
    private Integer freeProductParentId;
    /**
     * Boxed, so a line whose JSON has no user_subscription_id gives null here.
     */
    @SerializedName("user_subscription_id")
    @Expose
    private Integer userSubscriptionId;
    @SerializedName("productPrice")
    @Expose
    private Double productPrice;
    /**
     * Initialised to an empty list, so a reply without multipleImages yields size 0 instead of
     * null; passing null to the setter replaces that empty list with null.
     */
    @SerializedName("multipleImages")
    @Expose
    private ArrayList<String> multipleImages=new ArrayList<>();

    public String getFreeProductDescription() {
        return freeProductDescription;
    }

    public void setFreeProductDescription(String freeProductDescription) {
        this.freeProductDescription = freeProductDescription;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object's images.
     */
    public ArrayList<String> getMultipleImages() {
        return multipleImages;
    }

    public void setMultipleImages(ArrayList<String> multipleImages) {
        this.multipleImages = multipleImages;
    }
    /**
     * Declared among the accessors but still a serialized field under product_weight; it is held
     * as a String, so a JSON number or text both read in.
     */
    @SerializedName("product_weight")
    @Expose
    private String productWeight;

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

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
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

    public Integer getUserSubscriptionId() {
        return userSubscriptionId;
    }

    public void setUserSubscriptionId(Integer userSubscriptionId) {
        this.userSubscriptionId = userSubscriptionId;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }
}
