package com.lorrevik.news.ward.network;

import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;
import com.lorrevik.news.ward.model.WardResponse;

import retrofit2.Call;

/**
 * Manager class to handle the election dashboard network operations
 */
public class ElectionBoardManager {

    /**
     * The ward list reaches callback through ExecutorCallback.
     */
    public static void getElectionDashboard(ExecutorCallback.OnServerCallResponse callback) {
        Call<WardResponse> call = NetworkManager.getRetrofitClient().create(IElectionBoard.class).getElectionDashboard("PARTNER_SECRET_KEY");
        call.enqueue(new ExecutorCallback<WardResponse>(callback));
    }
}
