package com.lorrevik.news.electiondetails.network;

import com.lorrevik.news.electiondetails.model.ElectionDetailResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Interface that helps to get the details of a ward from server
 */
public interface IGetElectionDetail {

    /**
     * Sent as a form-encoded POST. The ward id travels in the "id" field, so the name must match
     * what the server reads.
     */
    @FormUrlEncoded
    @POST("getWardDetailByWardId")
    Call<ElectionDetailResponse> getElectionDetail(@Field("partnerSecretKey") String partnerSecurityKey,
                                            @Field("id") int wardId);

}
