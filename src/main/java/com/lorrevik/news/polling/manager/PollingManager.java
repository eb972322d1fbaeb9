/*
 * Sends a poll vote to the server. saveVote builds a Retrofit call through the shared client,
 * passing the fixed Constant.KEY, then queues it so that the caller's callback later gets either
 * the parsed AnswerResponseSchema or the failure.
 */
package com.lorrevik.news.polling.manager;

import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;
import com.lorrevik.news.polling.model.AnswerResponseSchema;
import com.lorrevik.news.polling.network.IPolling;
import com.lorrevik.news.util.Constant;

import retrofit2.Call;

public class PollingManager {
    public static void saveVote(String id, String pushId, String option, ExecutorCallback.OnServerCallResponse callback) {
        Call<AnswerResponseSchema> call = NetworkManager.getRetrofitClient().create(IPolling.class).saveVote(Constant.KEY, id, pushId, option);
        // enqueue returns at once, and callback receives the outcome through ExecutorCallback.
        call.enqueue(new ExecutorCallback<AnswerResponseSchema>(callback));
    }
}
