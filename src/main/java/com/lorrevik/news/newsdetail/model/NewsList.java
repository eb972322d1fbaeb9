/*
 * Model for one news item that serves three roles at once: Gson fills it from JSON, Realm stores
 * it, and Parcelable lets it travel in an Intent or Bundle. Every field is a String, copied as
 * received. Parcel support is a pair of methods that must agree: writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.lorrevik.news.newsdetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsList extends RealmObject implements Parcelable {

    /**
     * These constants match the Java field names, not the JSON keys, so they can name fields in
     * Realm queries.
     */
    public static final String COLLECTION_ID = "collectionId";
    public static final String NEWS_TYPE_ID = "newsTypeId";


    /**
     * Realm primary key, so Realm stores at most one item per collection_id; note that the JSON
     * key differs from the field name.
     */
    @SerializedName("collection_id")
    @Expose
    @PrimaryKey
    private String collectionId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("tag")
    @Expose
    private String tag;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("created_date")
    @Expose
    private String createdDate;
    @SerializedName("newsType_id")
    @Expose
    private String newsTypeId;
    /**
     * Kept as the raw string from the server, not converted to a boolean.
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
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

    public String getNewsTypeId() {
        return newsTypeId;
    }

    public void setNewsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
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
     * Realm requires a public no-argument constructor on RealmObject subclasses.
     */
    public NewsList(){}

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // collectionId and newsTypeId come first, unlike the declaration order; the Parcel
        // constructor must read in exactly this order or values land in the wrong fields.
        // writeString accepts null.
        dest.writeString(this.collectionId);
        dest.writeString(this.newsTypeId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.tag);
        dest.writeString(this.image);
        dest.writeString(this.createdDate);
        dest.writeString(this.isVideo);
        dest.writeString(this.shareUrl);
    }

    /**
     * Reached only through CREATOR; reads the strings in the order writeToParcel wrote them.
     */
    protected NewsList(Parcel in) {
        this.collectionId = in.readString();
        this.newsTypeId = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.tag = in.readString();
        this.image = in.readString();
        this.createdDate = in.readString();
        this.isVideo = in.readString();
        this.shareUrl = in.readString();
    }

    /**
     * Parcelable requires this static field, and it must be named CREATOR; NewsListData uses it to
     * rebuild its typed list.
     */
    public static final Parcelable.Creator<NewsList> CREATOR = new Parcelable.Creator<NewsList>() {
        @Override
        public NewsList createFromParcel(Parcel source) {
            return new NewsList(source);
        }

        @Override
        public NewsList[] newArray(int size) {
            // The returned array is sized but holds only nulls.
            return new NewsList[size];
        }
    };
}
