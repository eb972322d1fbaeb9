/*
 * Starts the dashboard request asynchronously; the given listener receives the server result
 * through ExecutorCallback's onSuccess or onFailure.
 */
package com.lorrevik.news.dashboard.util;

import com.lorrevik.news.dashboard.model.DashboardResponse;
import com.lorrevik.news.dashboard.network.IDashboardNetworkCall;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;

import retrofit2.Call;

/**
 * class for dashboard manager
 */

public class DashboardManager {

    /**
     * Method to get dashboard data
     *
     * @param onServerCallResponse {@link ExecutorCallback.OnServerCallResponse}
     */
    public static void getDashboardData(ExecutorCallback.OnServerCallResponse onServerCallResponse) {
        // A new service proxy is created from the shared Retrofit client on every call.
        IDashboardNetworkCall iDashboardNetworkCall = NetworkManager.getRetrofitClient().create(IDashboardNetworkCall.class);
        Call<DashboardResponse> call = iDashboardNetworkCall.getDashboardData("YOUR_PARTNER_SECRET_KEY");
        // enqueue returns at once; the callback runs when the request completes or fails.
        call.enqueue(new ExecutorCallback<>(onServerCallResponse));
    }
}
