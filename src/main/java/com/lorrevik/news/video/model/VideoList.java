/*
 * Gson model of one video, used both as a category row, read for type name, type id and id, and as
 * a video row, read for title and video. Every field is a string, and each is null when its key is
 * missing.
 */
package com.lorrevik.news.video.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video: its id (the paging cursor), its type, its title and its YouTube video id.
 */
public class VideoList {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("type_id")
    @Expose
    private String typeId;

    @SerializedName("type_name")
    @Expose
    private String typeName;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("video")
    @Expose
    private String video;

    public String getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }
}
