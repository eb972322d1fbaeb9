/*
 * Holds one banner item that Gson reads from JSON and Realm stores, with collectionId as its
 * primary key. Every field is a string under its JSON key, including the ids and the is_video
 * flag. writeToParcel and the Parcel constructor carry the nine fields in one fixed order, and
 * CREATOR rebuilds instances through that constructor. Both lists must therefore change together.
 */
package com.lorrevik.news.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BannerNews extends RealmObject implements Parcelable{
    /**
     * Realm primary key, so it must be unique for each stored banner; it is read from
     * "collection_id" and kept as text.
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
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The flag is kept as a string, exactly as the JSON supplies it, like the id fields.
     */
    @SerializedName("is_video")
    @Expose
    private String isVideo;
    @SerializedName("share_url")
    @Expose
    private String shareUrl;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * No-argument constructor that Gson and Realm use to create an instance before filling its
     * fields.
     */
    public BannerNews() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in BannerNews(Parcel). writeString accepts
        // null, so a missing field comes back as null.
        dest.writeString(this.collectionId);
        dest.writeString(this.newsTypeId);
        dest.writeString(this.displayName);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.createdDate);
        dest.writeString(this.description);
        dest.writeString(this.isVideo);
        dest.writeString(this.shareUrl);
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them; a mismatch would shift
     * values into the wrong fields.
     */
    protected BannerNews(Parcel in) {
        this.collectionId = in.readString();
        this.newsTypeId = in.readString();
        this.displayName = in.readString();
        this.title = in.readString();
        this.image = in.readString();
        this.createdDate = in.readString();
        this.description = in.readString();
        this.isVideo = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild BannerNews objects from a Parcel, e.g. one
     * passed as an Intent extra.
     */
    public static final Parcelable.Creator<BannerNews> CREATOR = new Parcelable.Creator<BannerNews>() {
        @Override
        public BannerNews createFromParcel(Parcel source) {
            return new BannerNews(source);
        }

        @Override
        public BannerNews[] newArray(int size) {
            return new BannerNews[size];
        }
    };
}
