/*
 * Holds one dashboard region entry: Gson fills it from JSON, Realm stores it keyed by
 * collectionId, and it is parcelled as seven strings in one fixed order. DashboardAdapter shows
 * each entry as a row using displayName, title, createdDate and image. The adapter treats an
 * isVideo of "0" as a picture URL and any other value as a video id. When a row is tapped, the
 * adapter parses collectionId and newsTypeId with Integer.parseInt, so both must hold decimal
 * integers.
 */
package com.lorrevik.news.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RegionNews extends RealmObject implements Parcelable {

    /**
     * Unique for each stored region in Realm; it is kept as text even though the adapter converts
     * it to an int.
     */
    @PrimaryKey
    @SerializedName("collection_id")
    @Expose
    private String collectionId;
    @SerializedName("newsType_id")
    @Expose
    private String newsTypeId;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The adapter parses this with "yyyy-MM-dd HH:mm:ss". Other formats leave the row's date and
     * time views unchanged.
     */
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    /**
     * Compared with the exact string "0". A value of "0" loads image as a URL, while "1" or "true"
     * builds a thumbnail URL from it.
     */
    @SerializedName("is_video")
    @Expose
    private String isVideo;

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    /**
     * Needed by Gson and Realm to create empty instances.
     */
    public RegionNews() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as RegionNews(Parcel); a new field must be added at the same position in
        // both.
        dest.writeString(this.collectionId);
        dest.writeString(this.newsTypeId);
        dest.writeString(this.displayName);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.createdDate);
        dest.writeString(this.isVideo);
    }

    protected RegionNews(Parcel in) {
        this.collectionId = in.readString();
        this.newsTypeId = in.readString();
        this.displayName = in.readString();
        this.title = in.readString();
        this.image = in.readString();
        this.createdDate = in.readString();
        this.isVideo = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild RegionNews objects from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<RegionNews> CREATOR = new Parcelable.Creator<RegionNews>() {
        @Override
        public RegionNews createFromParcel(Parcel source) {
            return new RegionNews(source);
        }

        @Override
        public RegionNews[] newArray(int size) {
            return new RegionNews[size];
        }
    };
}
