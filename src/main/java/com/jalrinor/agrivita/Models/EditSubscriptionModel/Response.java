/*
 * Gson data holder for one order or subscription record: each field is bound to a JSON key by
 * @SerializedName, and Gson fills the fields by reflection, not through the setters. The class has
 * no logic beyond plain getters and setters, so any value check or conversion is the caller's job.
 * Loosely typed keys are declared as Object, so their runtime type depends on the JSON sent, while
 * ids, counts and flags are boxed numbers that stay null when a key is missing. Nested address and
 * custom-order entries are mapped into their own model types.
 */
package com.jalrinor.agrivita.Models.EditSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, which Gson calls, so field initializers run
 * before JSON values are written; a key absent from the JSON keeps the initializer's value.
 */
public class Response {

    /**
     * Starts as an empty list, so a response without this key yields an empty list rather than
     * null; an explicit JSON null still replaces it with null. Entries are read as strings, so
     * callers that need numeric ids must parse each one.
     */
    @SerializedName("linkedAddressId")
    @Expose
    private ArrayList<String> linkedAddressId = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers that add or remove ids change this object's
     * state.
     */
    public ArrayList<String> getLinkedAddressId() {
        return linkedAddressId;
    }

    /**
     * Stores the given list reference as is; passing null makes the getter return null, unlike the
     * empty default.
     */
    public void setLinkedAddressId(ArrayList<String> linkedAddressId) {
        this.linkedAddressId = linkedAddressId;
    }

    /**
     * Money amounts such as this one are Double, so sums like 0.1 + 0.2 carry binary rounding;
     * round or format before display or equality checks.
     */
    @SerializedName("total")
    @Expose
    private Double total;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("subscription_type_id")
    @Expose
    private Integer subscriptionTypeId;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: a number such as 3
     * becomes Double 3.0, a string stays a String, an array becomes a List and an object a Map.
     * Callers must check the type before casting, and the same holds for every Object field in
     * this class.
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
    @SerializedName("delivery_schdule_ids")
    @Expose
    private Object deliverySchduleIds;
    @SerializedName("quantity_child")
    @Expose
    private Object quantityChild;
    @SerializedName("child_package_qty")
    @Expose
    private Object childPackageQty;
    @SerializedName("pricr_per_package")
    @Expose
    private Object pricrPerPackage;
    @SerializedName("modified_quantity")
    @Expose
    private Object modifiedQuantity;
    /**
     * Integer fields reject fractional JSON numbers: a value of 2.5 for this key makes Gson throw
     * while parsing, and a missing key leaves null, so unboxing without a null check throws
     * NullPointerException.
     */
    @SerializedName("users_subscription_status_id")
    @Expose
    private Integer usersSubscriptionStatusId;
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
     * Dates and times are kept as the raw strings from the JSON; no format is parsed or checked
     * here.
     */
    @SerializedName("startdate")
    @Expose
    private String startdate;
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
    private Object deliveryTime;
    @SerializedName("vendor_id")
    @Expose
    private Object vendorId;
    @SerializedName("quantity")
    @Expose
    private Object quantity;
    /**
     * Boolean object rather than boolean, so three states are possible: true, false, or null when
     * the key is missing.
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
    @SerializedName("sub_total")
    @Expose
    private Double subTotal;
    /**
     * deliveryCharges and totalDiscount are Integer while the other amounts are Double, so a
     * fractional charge or discount in the JSON fails to parse instead of being rounded.
     */
    @SerializedName("delivery_charges")
    @Expose
    private Integer deliveryCharges;
    @SerializedName("total_vat")
    @Expose
    private Double totalVat;
    /**
     * Nothing here computes or checks this against subTotal, totalVat, deliveryCharges or
     * totalDiscount; it holds whatever the JSON sent.
     */
    @SerializedName("grand_total")
    @Expose
    private Double grandTotal;
    @SerializedName("using_wallet")
    @Expose
    private Boolean usingWallet;
    @SerializedName("total_discount")
    @Expose
    private Integer totalDiscount;
    /**
     * Holds the JSON value only; nothing in this class derives it from the status fields.
     */
    @SerializedName("canCancel")
    @Expose
    private Boolean canCancel;
    /**
     * Statuses are free strings with no set of allowed values enforced here, so comparisons in
     * callers depend on exact spelling and case.
     */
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
     * This flag and the is_assigned, is_delivered and isSubscription flags arrive as Integer, not
     * Boolean, so callers compare the number rather than test truth, and must null-check first.
     */
    @SerializedName("is_deleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("sku")
    @Expose
    private Integer sku;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("driver_id")
    @Expose
    private Integer driverId;
    @SerializedName("is_assigned")
    @Expose
    private Integer isAssigned;
    @SerializedName("is_delivered")
    @Expose
    private Integer isDelivered;
    @SerializedName("batch_id")
    @Expose
    private Integer batchId;
    /**
     * Initialised to null, unlike linkedAddressId, so a response without custom_orders leaves this
     * null and callers must null-check before iterating.
     */
    @SerializedName("custom_orders")
    @Expose
    private List<CustomOrder> customOrders = null;

    @SerializedName("isSubscription")
    @Expose
    private Integer isSubscription;

    /**
     * Nested JSON object mapped into UserAddress; null when the key is absent or sent as null.
     */
    @SerializedName("user_address")
    @Expose
    private UserAddress userAddress;

    /**
     * This accessor and the ones below hand back and store the boxed values directly; unboxing a
     * null Double, Integer or Boolean in caller code throws NullPointerException.
     */
    public Double getTotal() {
        return total;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public void setSubscriptionTypeId(Integer subscriptionTypeId) {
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

    public Integer getUsersSubscriptionStatusId() {
        return usersSubscriptionStatusId;
    }

    public void setUsersSubscriptionStatusId(Integer usersSubscriptionStatusId) {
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

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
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

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Object deliveryTime) {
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

    public Integer getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(Integer deliveryCharges) {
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

    public Integer getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(Integer totalDiscount) {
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

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getSku() {
        return sku;
    }

    public void setSku(Integer sku) {
        this.sku = sku;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public Integer getIsAssigned() {
        return isAssigned;
    }

    public void setIsAssigned(Integer isAssigned) {
        this.isAssigned = isAssigned;
    }

    public Integer getIsDelivered() {
        return isDelivered;
    }

    public void setIsDelivered(Integer isDelivered) {
        this.isDelivered = isDelivered;
    }

    public Integer getBatchId() {
        return batchId;
    }

    public void setBatchId(Integer batchId) {
        this.batchId = batchId;
    }

    /**
     * Returns the stored list reference, possibly null, with no copy.
     */
    public List<CustomOrder> getCustomOrders() {
        return customOrders;
    }

    public void setCustomOrders(List<CustomOrder> customOrders) {
        this.customOrders = customOrders;
    }

    public Integer getIsSubscription() {
        return isSubscription;
    }

    public void setIsSubscription(Integer isSubscription) {
        this.isSubscription = isSubscription;
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }
}
