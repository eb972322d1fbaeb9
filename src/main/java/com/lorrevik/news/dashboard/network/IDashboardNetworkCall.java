/*
 * Declares the dashboard request as a form-encoded POST to the "dashboard" path of the Retrofit
 * base URL, sending the partner key as a single form field and parsing the body into
 * DashboardResponse.
 */
package com.lorrevik.news.dashboard.network;

import com.lorrevik.news.dashboard.model.DashboardResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Interface for calling web service of dashboard
 */

public interface IDashboardNetworkCall {

    @FormUrlEncoded
    @POST("dashboard")
    Call<DashboardResponse> getDashboardData(@Field("partnerSecretKey") String partnerSecretKey);
}
