/*
 * Holds one order-detail record that Gson fills by reflection from a JSON object, binding each
 * field to the key named in its @SerializedName. Values with a fixed shape use Integer, Double,
 * Boolean or String, while the rest are typed Object and keep whatever JSON value arrives. The
 * nested user_address object and custom_orders array become a UserAddress and a list of
 * CustomOrder_ in the same parsing pass. The accessors only read and write fields, so nothing is
 * checked, defaulted or computed after parsing, and any key missing from the payload leaves its
 * field null.
 */
package com.jalrinor.agrivita.Models.OrderDeatilModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a boxed or reference type, so a missing or JSON-null key yields null rather than
 * 0 or false.
 */
public class Response {



    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Typed Object, so Gson keeps the JSON value in its natural form: a number becomes a Double (3
     * reads back as 3.0), text a String, an object a Map, an array a List, and null stays null;
     * check the runtime type before casting.
     */
    @SerializedName("subscription_type_id")
    @Expose
    private Object subscriptionTypeId;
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
     * The key string has to match the payload's key character for character; renaming the Java
     * field alone leaves the mapping unchanged.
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
     * If sent as a JSON number this value reaches callers as a Double, so 12 becomes 12.0 and a
     * cast to Integer throws ClassCastException.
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
    private Object summary;
    @SerializedName("subscriptions_total_amount")
    @Expose
    private Object subscriptionsTotalAmount;
    @SerializedName("startdate")
    @Expose
    private Object startdate;
    @SerializedName("enddate")
    @Expose
    private Object enddate;
    @SerializedName("paused_since")
    @Expose
    private Object pausedSince;
    /**
     * Date and time stay as the raw strings from the payload; no parsing or format check happens
     * here, so any formatting falls to the caller.
     */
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
     * A Boolean wrapper: an absent key gives null, and unboxing it in a plain if throws
     * NullPointerException, so Boolean.TRUE.equals(...) is the null-tolerant test.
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
     * Amounts parse as Double, so a JSON integer 10 reads as 10.0, and a missing key leaves null
     * rather than 0.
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
    @SerializedName("using_wallet")
    @Expose
    private Boolean usingWallet;
    @SerializedName("total_discount")
    @Expose
    private Double totalDiscount;
    /**
     * This key is camelCase where the others use underscores; Gson matches names case-sensitively,
     * so it must stay exactly as written.
     */
    @SerializedName("canCancel")
    @Expose
    private Boolean canCancel;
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
     * Deserialized from a nested JSON object into UserAddress in the same Gson pass; null when the
     * key is absent or JSON null.
     */
    @SerializedName("user_address")
    @Expose
    private UserAddress userAddress;

    /**
     * Returns the list Gson built from custom_orders, or null when that key was absent, since the
     * field starts as null; iterate only after a null check.
     */
    public List<CustomOrder_> getCustomOrders() {
        return customOrders;
    }

    public void setCustomOrders(List<CustomOrder_> customOrders) {
        this.customOrders = customOrders;
    }

    /**
     * Declared after its accessors, which makes no difference to Gson because binding follows the
     * annotation, not field order; each array element becomes one CustomOrder_.
     */
    @SerializedName("custom_orders")
    @Expose
    private List<CustomOrder_> customOrders = null;

    /**
     * The accessors from here on return and store values as they are, with no copy or check; Gson
     * sets fields directly by reflection, so setters run only when other code calls them.
     */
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

    public Object getSummary() {
        return summary;
    }

    public void setSummary(Object summary) {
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

    /**
     * Returns null when sub_total was missing, so arithmetic on the result needs a null check
     * first to avoid an unboxing NullPointerException.
     */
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

    public Boolean getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(Boolean canCancel) {
        this.canCancel = canCancel;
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

}
