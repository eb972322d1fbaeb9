/*
 * Retrofit description of the ads endpoint: a form-encoded POST to getAds, relative to the
 * client's base URL, sending partnerSecretKey and parsing the body as AdResponseSchema.
 */
package com.lorrevik.news.ad.network;

import com.lorrevik.news.ad.model.AdResponseSchema;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IAds {

    @FormUrlEncoded
    @POST("getAds")
    Call<AdResponseSchema> getAds( @Field("partnerSecretKey") String partnerSecretKey );

}
