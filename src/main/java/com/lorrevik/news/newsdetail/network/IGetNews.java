/*
 * Retrofit service whose methods each build a form-encoded POST and return an unexecuted Call.
 * Every request sends the partnerSecretKey field, and both list methods hit the same getNewsList
 * endpoint.
 */
package com.lorrevik.news.newsdetail.network;

import com.lorrevik.news.newsdetail.model.NewsDetailResponse;
import com.lorrevik.news.newsdetail.model.NewsListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IGetNews {

    /**
     * Sends no start or limit fields, so paging is whatever the server applies by default; the
     * collection id goes in the field named "id".
     */
    @FormUrlEncoded
    @POST("getNewsList")
    Call<NewsListResponse> getNewsList(@Field("partnerSecretKey") String
                                                        secretKey, @Field("id") int
                                                        collectionId, @Field("newsTypeId")
                                                int newsTypeId);
    /**
     * Same endpoint with explicit start and limit fields for requesting further pages.
     */
    @FormUrlEncoded
    @POST("getNewsList")
    Call<NewsListResponse> getNewsList(@Field("partnerSecretKey") String
                                                        secretKey, @Field("id") int
                                                        collectionId, @Field("newsTypeId")
                                                int newsTypeId, @Field("start") int
                                                start, @Field("limit") int limit);

    /**
     * Fetches one item's detail by newsId from getNewsDetails.
     */
    @FormUrlEncoded
    @POST("getNewsDetails")
    Call<NewsDetailResponse> getNewsDetail(@Field("partnerSecretKey") String
                                                        secretKey, @Field("newsId") int
                                                        newsId);
}
