package com.lorrevik.news.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorrevik.news.base.BaseResponse;

import java.util.List;

/**
 * Answer of getVideoList: one page of a type's videos, newest first, and the type's total.
 */
public class VideoListResponseSchema extends BaseResponse<VideoListResponseSchema.Data> {

    public static class Data {

        @SerializedName("videoList")
        @Expose
        private List<VideoList> videoList;

        @SerializedName("totalCnt")
        @Expose
        private int totalCnt;

        public List<VideoList> getVideoList() {
            return videoList;
        }

        public int getTotalCnt() {
            return totalCnt;
        }
    }
}
