package com.lorrevik.news.ad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ad of the carousel; image is the picture's address.
 */
public class Ad {

    @SerializedName("image")
    @Expose
    private String image;

    public String getImage() {
        return image;
    }
}
