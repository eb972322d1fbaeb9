package com.lorrevik.news.newsdetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.NewsListRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A news item that Gson fills from JSON, Realm stores, and screens pass to each other as a
 * Parcelable.
 */
public class NewsList extends RealmObject implements Parcelable, NewsListRealmProxyInterface {

    /**
     * These are Realm field names for queries, so they must match the Java field names below, not
     * the JSON keys.
     */
    public static final String COLLECTION_ID = "collectionId";
    public static final String NEWS_TYPE_ID = "newsTypeId";


    /**
     * Primary key, so Realm keeps at most one stored item per collectionId.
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
    @SerializedName("is_video")
    @Expose
    private String isVideo;
    @SerializedName("share_url")
    @Expose
    private String shareUrl;

    /**
     * Accessors go through realmGet$/realmSet$, which a Realm proxy overrides, so a managed
     * instance reads and writes the database rather than these fields.
     */
    public String getCollectionId() {
        return realmGet$collectionId();
    }

    public void setCollectionId(String collectionId) {
        realmSet$collectionId(collectionId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getTag() {
        return realmGet$tag();
    }

    public void setTag(String tag) {
        realmSet$tag(tag);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(String createdDate) {
        realmSet$createdDate(createdDate);
    }

    public String getNewsTypeId() {
        return realmGet$newsTypeId();
    }

    public void setNewsTypeId(String newsTypeId) {
        realmSet$newsTypeId(newsTypeId);
    }

    public String getIsVideo() {
        return realmGet$isVideo();
    }

    public void setIsVideo(String isVideo) {
        realmSet$isVideo(isVideo);
    }

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    /**
     * Realm needs a public no-argument constructor.
     */
    public NewsList(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$collectionId());
        dest.writeString(this.realmGet$newsTypeId());
        dest.writeString(this.realmGet$title());
        dest.writeString(this.realmGet$description());
        dest.writeString(this.realmGet$tag());
        dest.writeString(this.realmGet$image());
        dest.writeString(this.realmGet$createdDate());
        dest.writeString(this.realmGet$isVideo());
        dest.writeString(this.realmGet$shareUrl());
    }

    /**
     * Reads must follow writeToParcel's order exactly, since one misplaced read shifts every later
     * field.
     */
    protected NewsList(Parcel in) {
        this.realmSet$collectionId(in.readString());
        this.realmSet$newsTypeId(in.readString());
        this.realmSet$title(in.readString());
        this.realmSet$description(in.readString());
        this.realmSet$tag(in.readString());
        this.realmSet$image(in.readString());
        this.realmSet$createdDate(in.readString());
        this.realmSet$isVideo(in.readString());
        this.realmSet$shareUrl(in.readString());
    }

    /**
     * Lets Parcel and Intent extras rebuild NewsList items and arrays of them.
     */
    public static final Parcelable.Creator<NewsList> CREATOR = new Parcelable.Creator<NewsList>() {
        @Override
        public NewsList createFromParcel(Parcel source) {
            return new NewsList(source);
        }

        @Override
        public NewsList[] newArray(int size) {
            return new NewsList[size];
        }
    };

    @Override
    public String realmGet$collectionId() {
        return collectionId;
    }

    @Override
    public String realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public String realmGet$isVideo() {
        return isVideo;
    }

    @Override
    public String realmGet$newsTypeId() {
        return newsTypeId;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$collectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    @Override
    public void realmSet$createdDate(String createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$isVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    @Override
    public void realmSet$newsTypeId(String newsTypeId) {
        this.newsTypeId = newsTypeId;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
