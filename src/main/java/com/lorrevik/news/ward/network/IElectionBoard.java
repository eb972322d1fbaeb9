/*
 * Retrofit interface for the election dashboard: one form-encoded POST to the ELECTION_DASHBOARD
 * path that sends the key as the SECRET_KEY field and parses the answer into WardResponse.
 */
package com.lorrevik.news.ward.network;

import com.lorrevik.news.util.NetworkConstant;
import com.lorrevik.news.ward.model.WardResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit API that asks the wards of the election.
 */
public interface IElectionBoard {

    @FormUrlEncoded
    @POST(NetworkConstant.ELECTION_DASHBOARD)
    Call<WardResponse> getElectionDashboard(@Field(NetworkConstant.SECRET_KEY) String key);
}
