/*
 * Retrofit interface for the vote endpoint. Its one form-encoded POST to NetworkConstant.SAVE_VOTE
 * sends key, id, push_id and option as form fields, and Retrofit converts the body to
 * AnswerResponseSchema.
 */
package com.lorrevik.news.polling.network;

import com.lorrevik.news.polling.model.AnswerResponseSchema;
import com.lorrevik.news.util.NetworkConstant;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IPolling {
    @FormUrlEncoded
    @POST(NetworkConstant.SAVE_VOTE)
    Call<AnswerResponseSchema> saveVote(@Field(NetworkConstant.SECRET_KEY) String key, @Field(NetworkConstant.ID) String id, @Field(NetworkConstant.PUSH_ID_UNDERSCORE) String pushId, @Field(NetworkConstant.OPTION)String option);

}
