/*
 * Holds one breaking-news line that Gson reads from the JSON key "text" and Realm stores. It is
 * parcelled as a single string, written and read back in the same position.
 */
package com.lorrevik.news.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class BreakingNews extends RealmObject implements Parcelable {

    @SerializedName("text")
    @Expose
    private String breakingNews;

    public String getBreakingNews() {
        return breakingNews;
    }

    public void setBreakingNews(String breakingNews) {
        this.breakingNews = breakingNews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.breakingNews);
    }

    /**
     * No-argument constructor that Gson and Realm use to create empty instances.
     */
    public BreakingNews() {
    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    protected BreakingNews(Parcel in) {
        this.breakingNews = in.readString();
    }

    public static final Parcelable.Creator<BreakingNews> CREATOR = new Parcelable.Creator<BreakingNews>() {
        @Override
        public BreakingNews createFromParcel(Parcel source) {
            return new BreakingNews(source);
        }

        @Override
        public BreakingNews[] newArray(int size) {
            return new BreakingNews[size];
        }
    };
}
