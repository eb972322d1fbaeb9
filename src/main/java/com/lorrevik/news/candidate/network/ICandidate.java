package com.lorrevik.news.candidate.network;

import com.lorrevik.news.candidate.model.CandidateResponse;
import com.lorrevik.news.util.NetworkConstant;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit API that asks the profile of one candidate by id.
 */
public interface ICandidate {

    @FormUrlEncoded
    @POST(NetworkConstant.CANDIDATE_INFO)
    Call<CandidateResponse> getCandidateInfo(@Field(NetworkConstant.SECRET_KEY) String key, @Field(NetworkConstant.ID) int candidateId);
}
