/*
 * Gson model for a JSON object whose one "newsDetail" key maps to a NewsDetail, read and replaced
 * through plain accessors.
 */
package com.lorrevik.news.newsdetail.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsDetailData {

    @SerializedName("newsDetail")
    @Expose
    private NewsDetail newsDetail;

    public NewsDetail getNewsDetail() {
        return newsDetail;
    }

    public void setNewsDetail(NewsDetail newsDetail) {
        this.newsDetail = newsDetail;
    }
}
