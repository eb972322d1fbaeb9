/*
 * Retrofit interface for two form-encoded POST endpoints, both sent with the partner key and the
 * device push id as form fields. getAreaList returns the area entries wrapped in
 * NotificationPreferenceResponse. setAreaList also sends the chosen areas as area_list and returns
 * a plain BaseResponse.
 */
package com.lorrevik.news.notificationsetting.network;

import com.lorrevik.news.base.BaseResponse;
import com.lorrevik.news.notificationsetting.model.NotificationPreferenceResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ISettings {

    @FormUrlEncoded
    @POST("getAreaList")
    Call<NotificationPreferenceResponse> getAreaList(@Field("partnerSecretKey") String securityCode, @Field("push_id") String register_id);

    @FormUrlEncoded
    @POST("selectedArea")
    Call<BaseResponse> setAreaList(@Field("partnerSecretKey") String securityCode, @Field("push_id") String notificationToken, @Field("area_list") String area_list);
}
