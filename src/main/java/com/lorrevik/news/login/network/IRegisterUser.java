/*
 * Retrofit service with two form-encoded POST endpoints, one registering an app user and one
 * swapping a push id; both answer with the shared BaseResponse envelope.
 */
package com.lorrevik.news.login.network;

import com.lorrevik.news.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Interface that registers app users and updates their push ids on the server
 */
public interface IRegisterUser {

    /**
     * Retrofit omits a field whose value is null, so a call with no email or mobile posts only the
     * key and push id.
     */
    @FormUrlEncoded
    @POST("registerAppUser")
    Call<BaseResponse> registerUser(@Field("partnerSecretKey") String partnerSecurityKey,
                                        @Field("email") String emailId,
                                        @Field("mobile") String mobileNumber,
                                        @Field("pushId") String pushId);

    @FormUrlEncoded
    @POST("updatePushId")
    Call<BaseResponse> updatePushId(@Field("partnerSecretKey") String partnerSecurityKey,
                                          @Field("old_Id") String oldPushId,
                                          @Field("new_Id") String newPushId);
}
