/*
 * Holds one product record decoded by Gson, with each public field bound to the JSON key in its
 * @SerializedName rather than to the field name. There are no methods, so callers read and write
 * the fields directly. Any key missing from the payload leaves its field null.
 */
package com.jalrinor.agrivita.Models.GalleryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product_data {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Null until a payload supplies an "image" array, which Gson fills in array order, so readers
     * must handle null for records without that key.
     */
    @SerializedName("image")
    @Expose
    public List<String> image = null;
    @SerializedName("category_id")
    @Expose
    public Integer category_id;
    @SerializedName("item_code")
    @Expose
    public String item_code;
    @SerializedName("product_type")
    @Expose
    public String product_type;
    @SerializedName("diety_needs")
    @Expose
    public String diety_needs;
    @SerializedName("country_origin")
    @Expose
    public String country_origin;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value itself: a number such as 5
     * arrives as Double 5.0, text as String, and JSON null as null.
     */
    @SerializedName("discount")
    @Expose
    public Object discount;
    @SerializedName("unit")
    @Expose
    public String unit;
    @SerializedName("isSubscribed")
    @Expose
    public Integer isSubscribed;
    @SerializedName("pack_type")
    @Expose
    public String pack_type;
    @SerializedName("nutrition")
    @Expose
    public String nutrition;
    @SerializedName("storage_requirements")
    @Expose
    public String storage_requirements;
    @SerializedName("pack_weight")
    @Expose
    public String pack_weight;
    @SerializedName("discountedPrice")
    @Expose
    public Integer discountedPrice;
    @SerializedName("product_weight")
    @Expose
    public String product_weight;
    @SerializedName("discountType")
    @Expose
    public String discountType;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Integer fields take only whole numbers, so a value such as 12.5 here makes Gson throw
     * JsonSyntaxException instead of rounding.
     */
    @SerializedName("price_per_unit")
    @Expose
    public Integer price_per_unit;
    @SerializedName("speciality")
    @Expose
    public String speciality;
    @SerializedName("pack_width_depth")
    @Expose
    public String pack_width_depth;
    @SerializedName("feeding_direction")
    @Expose
    public String feeding_direction;
    @SerializedName("ingredients")
    @Expose
    public String ingredients;
    /**
     * Flags are Integer, so 0 or 1 decode but a JSON true or false under these keys makes Gson
     * throw JsonSyntaxException.
     */
    @SerializedName("is_depositable")
    @Expose
    public Integer is_depositable;

    @SerializedName("is_subscribable")
    @Expose
    public Integer is_subscribable;
}
