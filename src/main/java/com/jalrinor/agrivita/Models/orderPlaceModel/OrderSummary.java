/*
 * Decodes one order record: ids, scheduling values, delivery date and time, a pickup flag, money
 * totals, statuses, timestamps, a nested UserAddress and a list of CustomOrder entries. Fields
 * declared Object take whatever Java type Gson builds from the JSON at run time. The rest have
 * fixed boxed types that are null when their key is absent. Because it implements Serializable,
 * Java serialization accepts an instance only if every value it references at run time is
 * serializable too; otherwise writeObject throws NotSerializableException.
 */
package com.jalrinor.agrivita.Models.orderPlaceModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderSummary implements Serializable{

    /**
     * Boxed Integer, so a JSON number with a fraction such as 5.5 fails with JsonSyntaxException.
     * The Object fields below accept any number.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Declared Object, so Gson's default mapping applies: a JSON number becomes Double, a string
     * becomes String, an object becomes LinkedTreeMap, an array becomes ArrayList, and null stays
     * null. An id sent as 3 therefore arrives as Double 3.0, and casting it to Integer throws
     * ClassCastException. ((Number) value).intValue() yields 3.
     */
    @SerializedName("subscription_type_id")
    @Expose
    private Object subscriptionTypeId;
    /**
     * Like the field above, its Java type is decided per response, so code reading it must check
     * with instanceof before casting.
     */
    @SerializedName("days")
    @Expose
    private Object days;
    @SerializedName("product_id")
    @Expose
    private Object productId;
    @SerializedName("pro_child_id")
    @Expose
    private Object proChildId;
    /**
     * The key keeps the spelling schdule, and Gson matches keys character for character.
     */
    @SerializedName("delivery_schdule_ids")
    @Expose
    private Object deliverySchduleIds;
    @SerializedName("quantity_child")
    @Expose
    private Object quantityChild;
    @SerializedName("child_package_qty")
    @Expose
    private Object childPackageQty;
    /**
     * The key is spelled pricr_per_package, and Gson fills the field only when the JSON key
     * matches exactly. A price of 4.75 arrives as Double 4.75 through the Object mapping.
     */
    @SerializedName("pricr_per_package")
    @Expose
    private Object pricrPerPackage;
    @SerializedName("modified_quantity")
    @Expose
    private Object modifiedQuantity;
    @SerializedName("users_subscription_status_id")
    @Expose
    private Object usersSubscriptionStatusId;
    /**
     * Integer here, while ConfirmPlaceRequest sends user_id as a String. Gson's Integer adapter
     * also accepts a numeric string such as "42".
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("unit_id")
    @Expose
    private Object unitId;
    @SerializedName("unit_name")
    @Expose
    private Object unitName;
    @SerializedName("notes")
    @Expose
    private Object notes;
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("subscriptions_total_amount")
    @Expose
    private Object subscriptionsTotalAmount;
    /**
     * Dates stay unparsed: startdate, enddate and pausedSince hold whatever Object Gson builds,
     * and deliveryDate, deliveryTime, created and updated hold raw strings. Any date arithmetic
     * needs the caller to parse them first.
     */
    @SerializedName("startdate")
    @Expose
    private Object startdate;
    @SerializedName("enddate")
    @Expose
    private Object enddate;
    @SerializedName("paused_since")
    @Expose
    private Object pausedSince;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;
    @SerializedName("vendor_id")
    @Expose
    private Object vendorId;
    @SerializedName("quantity")
    @Expose
    private Object quantity;
    /**
     * Null when absent, so if (getIsPickup()) throws NullPointerException on unboxing;
     * Boolean.TRUE.equals(getIsPickup()) treats null as false.
     */
    @SerializedName("is_pickup")
    @Expose
    private Boolean isPickup;
    @SerializedName("user_address_id")
    @Expose
    private Integer userAddressId;
    @SerializedName("duration_id")
    @Expose
    private Object durationId;
    /**
     * The money totals are boxed Double, each null when its key is absent, and unboxing one in
     * arithmetic then throws NullPointerException. The values are binary floating point, so 0.1 +
     * 0.2 yields 0.30000000000000004.
     */
    @SerializedName("sub_total")
    @Expose
    private Double subTotal;
    @SerializedName("delivery_charges")
    @Expose
    private Double deliveryCharges;
    @SerializedName("total_vat")
    @Expose
    private Double totalVat;
    @SerializedName("grand_total")
    @Expose
    private Double grandTotal;
    /**
     * Same key using_wallet as in ConfirmPlaceRequest, mapped here to a camel-case field name.
     */
    @SerializedName("using_wallet")
    @Expose
    private Boolean usingWallet;
    @SerializedName("total_discount")
    @Expose
    private Double totalDiscount;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("updated")
    @Expose
    private String updated;
    /**
     * Decoded by Gson into UserAddress from a nested object; null when the key is absent or its
     * value is JSON null.
     */
    @SerializedName("user_address")
    @Expose
    private UserAddress userAddress;
    /**
     * Null by default and when absent; an empty array gives an empty list. Gson builds CustomOrder
     * elements from the field's declared generic type.
     */
    @SerializedName("custom_orders")
    @Expose
    private List<CustomOrder> customOrders = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public void setSubscriptionTypeId(Object subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public Object getDays() {
        return days;
    }

    public void setDays(Object days) {
        this.days = days;
    }

    public Object getProductId() {
        return productId;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public Object getProChildId() {
        return proChildId;
    }

    public void setProChildId(Object proChildId) {
        this.proChildId = proChildId;
    }

    public Object getDeliverySchduleIds() {
        return deliverySchduleIds;
    }

    public void setDeliverySchduleIds(Object deliverySchduleIds) {
        this.deliverySchduleIds = deliverySchduleIds;
    }

    public Object getQuantityChild() {
        return quantityChild;
    }

    public void setQuantityChild(Object quantityChild) {
        this.quantityChild = quantityChild;
    }

    public Object getChildPackageQty() {
        return childPackageQty;
    }

    public void setChildPackageQty(Object childPackageQty) {
        this.childPackageQty = childPackageQty;
    }

    public Object getPricrPerPackage() {
        return pricrPerPackage;
    }

    public void setPricrPerPackage(Object pricrPerPackage) {
        this.pricrPerPackage = pricrPerPackage;
    }

    public Object getModifiedQuantity() {
        return modifiedQuantity;
    }

    public void setModifiedQuantity(Object modifiedQuantity) {
        this.modifiedQuantity = modifiedQuantity;
    }

    public Object getUsersSubscriptionStatusId() {
        return usersSubscriptionStatusId;
    }

    public void setUsersSubscriptionStatusId(Object usersSubscriptionStatusId) {
        this.usersSubscriptionStatusId = usersSubscriptionStatusId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Object getUnitId() {
        return unitId;
    }

    public void setUnitId(Object unitId) {
        this.unitId = unitId;
    }

    public Object getUnitName() {
        return unitName;
    }

    public void setUnitName(Object unitName) {
        this.unitName = unitName;
    }

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Object getSubscriptionsTotalAmount() {
        return subscriptionsTotalAmount;
    }

    public void setSubscriptionsTotalAmount(Object subscriptionsTotalAmount) {
        this.subscriptionsTotalAmount = subscriptionsTotalAmount;
    }

    public Object getStartdate() {
        return startdate;
    }

    public void setStartdate(Object startdate) {
        this.startdate = startdate;
    }

    public Object getEnddate() {
        return enddate;
    }

    public void setEnddate(Object enddate) {
        this.enddate = enddate;
    }

    public Object getPausedSince() {
        return pausedSince;
    }

    public void setPausedSince(Object pausedSince) {
        this.pausedSince = pausedSince;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Object getVendorId() {
        return vendorId;
    }

    public void setVendorId(Object vendorId) {
        this.vendorId = vendorId;
    }

    public Object getQuantity() {
        return quantity;
    }

    public void setQuantity(Object quantity) {
        this.quantity = quantity;
    }

    public Boolean getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(Boolean isPickup) {
        this.isPickup = isPickup;
    }

    public Integer getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(Integer userAddressId) {
        this.userAddressId = userAddressId;
    }

    public Object getDurationId() {
        return durationId;
    }

    public void setDurationId(Object durationId) {
        this.durationId = durationId;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public Double getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(Double deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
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

    public Boolean getUsingWallet() {
        return usingWallet;
    }

    public void setUsingWallet(Boolean usingWallet) {
        this.usingWallet = usingWallet;
    }

    public Double getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(Double totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public List<CustomOrder> getCustomOrders() {
        return customOrders;
    }

    public void setCustomOrders(List<CustomOrder> customOrders) {
        this.customOrders = customOrders;
    }

}
