/*
 * Fetches one ward's election details: builds the service from the shared Retrofit client, posts
 * the ward id with a fixed partner key, and hands the reply to ExecutorCallback, which routes it
 * to the given callback.
 */
package com.lorrevik.news.electiondetails.network;

import com.lorrevik.news.electiondetails.model.ElectionDetailResponse;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Manager class to handle all network operations
 */
public class ElectionDetailManager {
    public static void getElectionDetails(int wardId, ExecutorCallback.OnServerCallResponse callback) {
        Retrofit retrofit = NetworkManager.getRetrofitClient();
        IGetElectionDetail iGetElectionDetail = retrofit.create(IGetElectionDetail.class);
        Call<ElectionDetailResponse> electionDetailResponseCall = iGetElectionDetail.getElectionDetail("PARTNER_SECRET_KEY",wardId);
        // enqueue returns at once; the result arrives later through the callback.
        electionDetailResponseCall.enqueue(new ExecutorCallback(callback));
    }
}
