/*
 * Holds one product line of a placed subscription order as it arrives under OrderSummary's
 * custom_orders key, with price, discount, VAT and an optional free bonus product. Gson fills each
 * field by its @SerializedName key, and the accessors only read and write fields, with no checks
 * or derived values. Keys mix snake_case, camelCase and one capitalised name (ActualPrice). Each
 * key must match the server's spelling exactly, or Gson silently leaves that field null.
 */
package com.jalrinor.agrivita.Models.addSubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomOrders {

    /**
     * user_id is a String here, unlike the Integer user id in the transaction-history models. Gson
     * reads a JSON number into this field as its text, so 42 becomes "42".
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("item_code")
    @Expose
    private String itemCode;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("ar_product_name")
    @Expose
    private String arProductName;
    /**
     * quantity is text, not a number, so callers must parse it before any arithmetic; a value like
     * "2" has to go through Integer.parseInt or similar.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Prices are Double wrappers, so an absent key stays null rather than 0.0.
     */
    @SerializedName("price_per_unit")
    @Expose
    private Double pricePerUnit;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("discount_type")
    @Expose
    private String discountType;
    @SerializedName("parent_id")
    @Expose
    private Integer parentId;
    /**
     * vat is an Integer, so a fractional JSON value such as 5.5 makes Gson throw
     * JsonSyntaxException and the whole parse fails.
     */
    @SerializedName("vat")
    @Expose
    private Integer vat;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * discount is held as text next to discount_type and the numeric discountedProductPrice. The
     * class does not compute any one of these from the others.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discountedProductPrice")
    @Expose
    private Double discountedProductPrice;
    /**
     * ActualPrice is the only capitalised key here and, unlike price and totalAmount, an Integer.
     * A value like 12.5 breaks deserialization with JsonSyntaxException.
     */
    @SerializedName("ActualPrice")
    @Expose
    private Integer actualPrice;
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;
    /**
     * The six freeProduct fields are filled independently of the paid product fields. Each is null
     * when its key is missing, so check before unboxing freeProductQuantity or the ids.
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
    /**
     * promoCode is a camelCase String here, whereas OrderSummary maps a separate capitalised
     * Promocode key to an Object.
     */
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @SerializedName("user_subscription_id")
    @Expose
    private Integer userSubscriptionId;
    /**
     * created and modified are kept as raw text; no date parsing happens in this class.
     */
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;
    /**
     * id is declared last, but Gson matches by key name, so its position in the JSON does not
     * matter.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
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

    public Integer getVat() {
        return vat;
    }

    public void setVat(Integer vat) {
        this.vat = vat;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public Integer getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(Integer actualPrice) {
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
