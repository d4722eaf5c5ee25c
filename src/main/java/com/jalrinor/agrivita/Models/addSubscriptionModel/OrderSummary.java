/*
 * Holds the summary of a newly placed subscription order as Gson reads it from the orderSummary
 * key of Response, with totals, statuses, the delivery choice and one CustomOrders line. Gson
 * fills fields by @SerializedName and the accessors add no logic, so every value is exactly what
 * the JSON held, or null.
 */
package com.jalrinor.agrivita.Models.addSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderSummary {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("subscription_type_id")
    @Expose
    private String subscriptionTypeId;
    /**
     * is_pickup is an Integer rather than a Boolean, so Gson expects a JSON number such as 0 or 1.
     * A JSON true or false here makes deserialization throw JsonSyntaxException.
     */
    @SerializedName("is_pickup")
    @Expose
    private Integer isPickup;
    @SerializedName("user_address_id")
    @Expose
    private String userAddressId;
    @SerializedName("app_name")
    @Expose
    private String appName;
    /**
     * The four totals are Strings, so Gson stores a number such as 12.5 as the text "12.5".
     * Callers must parse them before adding or comparing.
     */
    @SerializedName("sub_total")
    @Expose
    private String subTotal;
    @SerializedName("total_vat")
    @Expose
    private String totalVat;
    @SerializedName("grand_total")
    @Expose
    private String grandTotal;
    @SerializedName("total_discount")
    @Expose
    private String totalDiscount;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string gives String, a
     * number Double, an object a LinkedTreeMap, an array an ArrayList, and null stays null.
     * Callers must check the type before casting.
     */
    @SerializedName("Promocode")
    @Expose
    private Object promocode;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * custom_orders maps to a single CustomOrders object, so a JSON array under this key makes
     * Gson throw JsonSyntaxException.
     */
    @SerializedName("custom_orders")
    @Expose
    private CustomOrders customOrders;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSubscriptionTypeId() {
        return subscriptionTypeId;
    }

    public void setSubscriptionTypeId(String subscriptionTypeId) {
        this.subscriptionTypeId = subscriptionTypeId;
    }

    public Integer getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(Integer isPickup) {
        this.isPickup = isPickup;
    }

    public String getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(String userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getTotalVat() {
        return totalVat;
    }

    public void setTotalVat(String totalVat) {
        this.totalVat = totalVat;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public Object getPromocode() {
        return promocode;
    }

    public void setPromocode(Object promocode) {
        this.promocode = promocode;
    }

    public String getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(String totalDiscount) {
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

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public CustomOrders getCustomOrders() {
        return customOrders;
    }

    public void setCustomOrders(CustomOrders customOrders) {
        this.customOrders = customOrders;
    }

}
