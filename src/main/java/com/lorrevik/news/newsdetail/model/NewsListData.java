/*
 * Gson model for one page of news: the items plus the server's total count. Parcelable writes the
 * list and then the count, and the Parcel constructor reads them in that same order.
 */
package com.lorrevik.news.newsdetail.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListData implements Parcelable{

    /**
     * Stays null when the JSON has no "newsList" key and no setter has been called.
     */
    @SerializedName("newsList")
    @Expose
    private List<NewsList> newsList = null;
    /**
     * Total across all pages, not the size of newsList; callers read it through getTotalCount.
     */
    @SerializedName("totalCnt")
    @Expose
    private int totalCnt;


    public List<NewsList> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsList> newsList) {
        this.newsList = newsList;
    }

    public int getTotalCount() {
        return totalCnt;
    }

    public void setTotalCount(int totalCnt) {
        this.totalCnt = totalCnt;
    }

    public NewsListData(){}

    protected NewsListData(Parcel in) {
        // Uses NewsList.CREATOR to rebuild each item; a list written as null comes back as null.
        this.newsList = in.createTypedArrayList(NewsList.CREATOR);
        this.totalCnt = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // List first, then count, matching the constructor above.
        dest.writeTypedList(this.newsList);
        dest.writeInt(this.totalCnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NewsListData> CREATOR = new Parcelable.Creator<NewsListData>() {
        @Override
        public NewsListData createFromParcel(Parcel source) {
            return new NewsListData(source);
        }

        @Override
        public NewsListData[] newArray(int size) {
            return new NewsListData[size];
        }
    };
}
