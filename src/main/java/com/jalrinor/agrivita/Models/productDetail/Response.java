/*
 * Holds every attribute of one product that Gson reads from the reply: identity and images,
 * description, price and discount, an optional free item, subscription flags, and packaging and
 * origin details. Being Serializable, it can be placed whole in an Intent, so each field type must
 * itself be serializable; ArrayList, String, Integer and Double all are. The accessors only read
 * and write fields; nothing is derived or checked here.
 */
package com.jalrinor.agrivita.Models.productDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Product detail; goes to the detail screens as the "FAV_PRODUCT" extra.
 */
public class Response implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Declared as ArrayList, a Serializable class, so the whole object stays serializable. Gson
     * fills it from the JSON array or leaves it null when the key is missing, and an empty array
     * gives an empty list.
     */
    @SerializedName("image")
    @Expose
    private ArrayList<String> image = null;
    @SerializedName("dealTitle")
    @Expose
    private String dealTitle;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Weight and unit are both text; this class does not combine or parse them.
     */
    @SerializedName("productWeight")
    @Expose
    private String productWeight;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * pricePerUnit and discountedPrice are separate Doubles sent by the server; neither is
     * computed here from the other or from discount.
     */
    @SerializedName("pricePerUnit")
    @Expose
    private Double pricePerUnit;
    @SerializedName("discountedPrice")
    @Expose
    private Double discountedPrice;
    /**
     * discount and discountType are kept as raw strings, so parse discount before using it in any
     * sum.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("discountType")
    @Expose
    private String discountType;
    /**
     * The four freeProduct fields describe an optional free item. The JSON keys
     * freeProductdescription and freeProductunit are all lower case after freeProduct, and the
     * field names match them exactly.
     */
    @SerializedName("freeProduct")
    @Expose
    private String freeProduct;
    @SerializedName("freeProductImage")
    @Expose
    private String freeProductImage;
    @SerializedName("freeProductdescription")
    @Expose
    private String freeProductdescription;
    @SerializedName("freeProductunit")
    @Expose
    private String freeProductunit;
    /**
     * isSubscribed and is_subscribable are Integer flags, not Booleans, so test them against a
     * number; each is null when its key is absent.
     */
    @SerializedName("isSubscribed")
    @Expose
    private Integer isSubscribed;
    @SerializedName("is_subscribable")
    @Expose
    private Integer is_subscribable;
    @SerializedName("nutrition")
    @Expose
    private String nutrition;
    /**
     * From productType on, the fields are descriptive text kept as given; several use snake_case
     * keys that the field names copy.
     */
    @SerializedName("productType")
    @Expose
    private String productType;
    /**
     * The key is spelled diety_needs and must stay that way, because Gson matches it exactly
     * against the JSON.
     */
    @SerializedName("diety_needs")
    @Expose
    private String diety_needs;
    @SerializedName("speciality")
    @Expose
    private String speciality;
    @SerializedName("feeding_direction")
    @Expose
    private String feeding_direction;
    /**
     * Packaging size, weight and type come as free text; no units are parsed.
     */
    @SerializedName("pack_width_depth")
    @Expose
    private String pack_width_depth;
    @SerializedName("pack_weight")
    @Expose
    private String pack_weight;
    @SerializedName("pack_type")
    @Expose
    private String pack_type;
    @SerializedName("storage_requirements")
    @Expose
    private String storage_requirements;
    /**
     * country_origin, like storage_requirements, is plain text and is null when not sent.
     */
    @SerializedName("country_origin")
    @Expose
    private String country_origin;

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
     * Returns the stored list itself, so any change a caller makes to it also changes this object.
     */
    public ArrayList<String> getImage() {
        return image;
    }

    /**
     * Stores the caller's list, not a copy, so later edits to that list show up here.
     */
    public void setImage(ArrayList<String> image) {
        this.image = image;
    }

    public String getDealTitle() {
        return dealTitle;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public Integer getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(Integer isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    /**
     * The accessor names copy the snake_case field, so getIs_subscribable and getIsSubscribed read
     * two different values.
     */
    public Integer getIs_subscribable() {
        return is_subscribable;
    }

    public void setIs_subscribable(Integer is_subscribable) {
        this.is_subscribable = is_subscribable;
    }

    public String getNutrition() {
        return nutrition;
    }

    public void setNutrition(String nutrition) {
        this.nutrition = nutrition;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getDiety_needs() {
        return diety_needs;
    }

    public void setDiety_needs(String diety_needs) {
        this.diety_needs = diety_needs;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getFeeding_direction() {
        return feeding_direction;
    }

    public void setFeeding_direction(String feeding_direction) {
        this.feeding_direction = feeding_direction;
    }

    public String getPack_width_depth() {
        return pack_width_depth;
    }

    public void setPack_width_depth(String pack_width_depth) {
        this.pack_width_depth = pack_width_depth;
    }

    public String getPack_weight() {
        return pack_weight;
    }

    public void setPack_weight(String pack_weight) {
        this.pack_weight = pack_weight;
    }

    public String getPack_type() {
        return pack_type;
    }

    public void setPack_type(String pack_type) {
        this.pack_type = pack_type;
    }

    public String getStorage_requirements() {
        return storage_requirements;
    }

    public void setStorage_requirements(String storage_requirements) {
        this.storage_requirements = storage_requirements;
    }

    public String getCountry_origin() {
        return country_origin;
    }

    public void setCountry_origin(String country_origin) {
        this.country_origin = country_origin;
    }
}
