/*
 * Gson model of one notification area. Unlike its other fields, selected has a setter, so a loaded
 * object can hold a choice changed on the device.
 */
package com.lorrevik.news.notificationsetting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification area. selected is 1 when the device receives that area's notifications.
 */
public class Notification {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * An int, so a missing key leaves the default 0, not 1.
     */
    @SerializedName("selected")
    @Expose
    private int selected;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
