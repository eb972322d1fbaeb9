package com.lorrevik.news.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorrevik.news.base.BaseResponse;

import java.util.List;

/**
 * Answer of getVideo: the newest video of each video type, one per category.
 */
public class VideoResponseSchema extends BaseResponse<VideoResponseSchema.Data> {

    public static class Data {

        @SerializedName("videoInfo")
        @Expose
        private List<VideoList> videoInfo;

        public List<VideoList> getVideoInfo() {
            return videoInfo;
        }
    }
}
