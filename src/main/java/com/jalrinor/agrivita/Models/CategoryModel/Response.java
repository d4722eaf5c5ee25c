/*
 * Holds one category record read by Gson; because it is Serializable, it can be passed whole
 * between screens.
 */
package com.jalrinor.agrivita.Models.CategoryModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One category; goes to the product list as the "CATEGORY" extra.
 */
public class Response implements Serializable {
    /**
     * Java serialization copies all three fields. No serialVersionUID is declared, so Java derives
     * one from the class shape, and adding or removing a field changes it.
     */
    @SerializedName("id")
    @Expose
    private Integer id;


    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("categoryImage")
    @Expose
    private String categoryImage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
