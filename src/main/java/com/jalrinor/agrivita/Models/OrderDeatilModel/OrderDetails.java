/*
 * Models a full order as decoded by Gson: status, delivery date and time, money totals, permission
 * flags, an embedded UserAddress and a list of CustomOrder lines. Many keys are typed Object, so
 * Gson chooses the runtime type from each JSON value and callers must convert before use. Being
 * Serializable, a decoded instance can be passed on whole, provided its nested objects serialize
 * too.
 */
package com.jalrinor.agrivita.Models.OrderDeatilModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrinor.agrivita.Models.subscriptionModel.CustomOrder;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization throws NotSerializableException unless UserAddress, CustomOrder and whatever
 * Gson put in the Object fields are serializable; with no serialVersionUID declared, changing the
 * field set changes the computed one.
 */
public class OrderDetails implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Status, date and time stay raw text; nothing here parses them, so their format is whatever
     * the payload sends.
     */
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;
    /**
     * Typed Object: a JSON number like 2 decodes as Double 2.0, not Integer 2, so casting the
     * getter's result to Integer throws ClassCastException; go through Number instead.
     */
    @SerializedName("subscription_type_id")
    @Expose
    private Object subscriptionTypeId;
    /**
     * A JSON array here becomes a java.util.List and a JSON object a Map, so the runtime type
     * depends on the payload.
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
    /**
     * Unlike sub_total and grand_total, which are Double, this total is Object, so it may arrive
     * as a Double, a String or null depending on the JSON.
     */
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
     * A Boolean, so it is null when the key is absent, and unboxing it as in if (getIsPickup())
     * then throws NullPointerException.
     */
    @SerializedName("is_pickup")
    @Expose
    private Boolean isPickup;
    @SerializedName("vendor_id")
    @Expose
    private Object vendorId;
    @SerializedName("quantity")
    @Expose
    private Object quantity;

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

    public ArrayList<CustomOrder> getCustomOrders() {
        return customOrders;
    }

    public void setCustomOrders(ArrayList<CustomOrder> customOrders) {
        this.customOrders = customOrders;
    }

    /**
     * Holds only the numeric id; the full address arrives under user_address, and nothing here
     * checks that the two agree.
     */
    @SerializedName("user_address_id")
    @Expose
    private Integer userAddressId;
    @SerializedName("duration_id")
    @Expose
    private Object durationId;
    /**
     * The money totals are stored as given; no method derives one from another, so grand_total is
     * never recomputed from sub_total, delivery_charges, total_vat and total_discount.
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
     * Decoded from a JSON boolean; Gson also accepts the strings "true" and "false", and any other
     * text reads as false.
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
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("updated")
    @Expose
    private String updated;
    @SerializedName("user_address")
    @Expose
    private UserAddress userAddress;
    /**
     * Null, not empty, when "custom_orders" is missing or JSON null, while an empty array gives an
     * empty ArrayList; the getter returns this same list, so changes through it alter this
     * instance.
     */
    @SerializedName("custom_orders")
    @Expose
    private ArrayList<CustomOrder> customOrders = null;

    public Boolean getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(Boolean canCancel) {
        this.canCancel = canCancel;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * canCancel and canEdit come from the payload as given and are not worked out from orderStatus
     * here; each is null when its key is missing, so check for null before unboxing.
     */
    @SerializedName("canCancel")
    @Expose
    private Boolean canCancel;
    @SerializedName("canEdit")
    @Expose
    private Boolean canEdit;


    public Integer getIsSubscription() {
        return isSubscription;
    }

    public void setIsSubscription(Integer isSubscription) {
        this.isSubscription = isSubscription;
    }

    /**
     * An Integer flag, unlike the Boolean canEdit: 0, 1 or "1" decode, but a JSON true or false
     * here makes Gson throw JsonSyntaxException.
     */
    @SerializedName("isSubscription")
    @Expose
    private Integer isSubscription;
}
