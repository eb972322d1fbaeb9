/*
 * Gson model with a single string field, filled from the area key; the field stays null when the
 * key is absent.
 */
package com.lorrevik.news.electiondetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The area a ward covers.
 */
public class WardInfo {

    @SerializedName("area")
    @Expose
    private String area;

    public String getArea() {
        return area;
    }
}
