/*
 * Holds one banner as read by Gson. Its text fields select what the banner links to, and
 * product_data carries nested product content.
 */
package com.jalrinor.agrivita.Models.GalleryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home banner. navigation_type names the screen a non-promotional banner opens.
 */
public class GalleryResponseDetail {

    /**
     * id, productId and categoryId are Strings. A JSON number under these keys is read as its
     * text, so 12 becomes "12".
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * type and navigation_type are free text that callers compare against. Nothing here limits
     * them to a fixed set of values.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("navigation_type")
    @Expose
    private String navigation_type;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * linkedCatId is a primitive int, unlike the text categoryId. A missing key therefore reads as
     * 0 rather than null.
     */
    @SerializedName("linkedCatId")
    @Expose
    private int linkedCatId;
    /**
     * Unlike the other fields, product_data is public and has no getter or setter, so callers read
     * it directly.
     */
    @SerializedName("product_data")
    @Expose
    public Product_data product_data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNavigation_type() {
        return navigation_type;
    }

    public void setNavigation_type(String navigation_type) {
        this.navigation_type = navigation_type;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getLinkedCatId() {
        return linkedCatId;
    }

    public void setLinkedCatId(int linkedCatId) {
        this.linkedCatId = linkedCatId;
    }
}
