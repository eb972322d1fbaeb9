package com.lorrevik.news.video.network;

import com.lorrevik.news.util.NetworkConstant;
import com.lorrevik.news.video.model.VideoListResponseSchema;
import com.lorrevik.news.video.model.VideoResponseSchema;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit API for the video categories and a category's videos.
 */
public interface IVideo {

    @FormUrlEncoded
    @POST(NetworkConstant.GET_VIDEO)
    Call<VideoResponseSchema> getVideos(@Field(NetworkConstant.SECRET_KEY) String key);

    /**
     * One page of the videos of typeId whose id is at most id, newest first.
     */
    @FormUrlEncoded
    @POST(NetworkConstant.GET_VIDEO_LIST)
    Call<VideoListResponseSchema> getVideoList(@Field(NetworkConstant.SECRET_KEY) String key, @Field(NetworkConstant.TYPE_ID) String typeId, @Field(NetworkConstant.ID) String id);
}
