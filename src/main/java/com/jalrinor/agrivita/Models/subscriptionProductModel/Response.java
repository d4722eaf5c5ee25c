/*
 * Holds one product's subscription pricing as Gson reads it from the detail answer. It covers
 * identity and images, weight and unit, several messages, the price breakdown from per-unit price
 * to grand total, discount details, a possible free product, linked address ids, and the promo
 * code with its validity flag. Nothing is computed here: each figure comes from the backend, and
 * setters just replace it. The class shares its simple name with the subscription list's Response
 * in another package, so code that needs both must use a full name.
 */
package com.jalrinor.agrivita.Models.subscriptionProductModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A product priced as a subscription for the asked quantity, address and promo code.
 */
public class Response {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A list of image strings, not a single string as in CustomOrder. It is null when the key is
     * absent and empty when the backend sends [].
     */
    @SerializedName("image")
    @Expose
    private ArrayList<String> image = null;
    @SerializedName("productWeight")
    @Expose
    private String productWeight;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * The four message fields are free text stored as sent, and any of them may be null.
     */
    @SerializedName("deliveryMsg")
    @Expose
    private String deliveryMsg;
    @SerializedName("depositableMsg")
    @Expose
    private String depositableMsg;
    @SerializedName("suggestionMsg")
    @Expose
    private String suggestionMsg;
    @SerializedName("subsPopupMsg")
    @Expose
    private String subsPopupMsg;
    /**
     * pricePerUnit, discountedPrice, subTotal, total, totalVat and grandTotal arrive separately,
     * and this class never checks that they add up. A setter changing one leaves the others as
     * they were. All are boxed and may be null.
     */
    @SerializedName("pricePerUnit")
    @Expose
    private Double pricePerUnit;
    @SerializedName("discountedPrice")
    @Expose
    private Double discountedPrice;
    @SerializedName("subTotal")
    @Expose
    private Double subTotal;
    @SerializedName("total")
    @Expose
    private Double total;
    @SerializedName("totalVat")
    @Expose
    private Double totalVat;
    @SerializedName("grandTotal")
    @Expose
    private Double grandTotal;
    /**
     * discount and discountType are both strings kept verbatim; any parsing of them, or use of the
     * type, happens outside this class.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discountType")
    @Expose
    private String discountType;
    @SerializedName("freeProduct")
    @Expose
    private String freeProduct;
    @SerializedName("freeProductImage")
    @Expose
    private String freeProductImage;
    /**
     * These keys are spelled freeProductdescription and freeProductunit, with a lowercase d and u.
     * Gson matches keys exactly, so changing the annotation to another spelling breaks the mapping
     * while the backend keeps this one.
     */
    @SerializedName("freeProductdescription")
    @Expose
    private String freeProductdescription;
    @SerializedName("freeProductunit")
    @Expose
    private String freeProductunit;
    /**
     * Address ids come as strings, not integers as with userAddressId in the subscription model,
     * and the list may be null.
     */
    @SerializedName("linkedAddressId")
    @Expose
    private ArrayList<String> linkedAddressId = null;
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    /**
     * A primitive boolean, so a missing couponValid key reads as false rather than null, and
     * isCouponValid never throws.
     */
    @SerializedName("couponValid")
    @Expose
    private boolean couponValid;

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

    /**
     * The getters return the stored lists themselves, so changing a returned list changes this
     * object too.
     */
    public ArrayList<String> getImage() {
        return image;
    }

    public void setImage(ArrayList<String> image) {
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

    public String getDeliveryMsg() {
        return deliveryMsg;
    }

    public void setDeliveryMsg(String deliveryMsg) {
        this.deliveryMsg = deliveryMsg;
    }

    public String getDepositableMsg() {
        return depositableMsg;
    }

    public void setDepositableMsg(String depositableMsg) {
        this.depositableMsg = depositableMsg;
    }

    public String getSuggestionMsg() {
        return suggestionMsg;
    }

    public void setSuggestionMsg(String suggestionMsg) {
        this.suggestionMsg = suggestionMsg;
    }

    public String getSubsPopupMsg() {
        return subsPopupMsg;
    }

    public void setSubsPopupMsg(String subsPopupMsg) {
        this.subsPopupMsg = subsPopupMsg;
    }

    public Double getPricePerUnit() {
        return pricePerUnit;
    }

    public void setPricePerUnit(Double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    public Double getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(Double discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Double getTotalVat() {
        return totalVat;
    }

    public void setTotalVat(Double totalVat) {
        this.totalVat = totalVat;
    }

    public Double getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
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

    public String getFreeProductdescription() {
        return freeProductdescription;
    }

    public void setFreeProductdescription(String freeProductdescription) {
        this.freeProductdescription = freeProductdescription;
    }

    public String getFreeProductunit() {
        return freeProductunit;
    }

    public void setFreeProductunit(String freeProductunit) {
        this.freeProductunit = freeProductunit;
    }

    public ArrayList<String> getLinkedAddressId() {
        return linkedAddressId;
    }

    public void setLinkedAddressId(ArrayList<String> linkedAddressId) {
        this.linkedAddressId = linkedAddressId;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public boolean isCouponValid() {
        return couponValid;
    }

    public void setCouponValid(boolean couponValid) {
        this.couponValid = couponValid;
    }
}
