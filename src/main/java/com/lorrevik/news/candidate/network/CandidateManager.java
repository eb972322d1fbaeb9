package com.lorrevik.news.candidate.network;

import com.lorrevik.news.candidate.model.CandidateResponse;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;

import retrofit2.Call;

/**
 * Manager class to handle the candidate network operations
 */
public class CandidateManager {

    /**
     * Posts the candidate id; the profile reaches callback through ExecutorCallback.
     */
    public static void getCandidateInformation(int candidateId, ExecutorCallback.OnServerCallResponse callback) {
        Call<CandidateResponse> call = NetworkManager.getRetrofitClient().create(ICandidate.class).getCandidateInfo("PARTNER_SECRET_KEY", candidateId);
        call.enqueue(new ExecutorCallback<CandidateResponse>(callback));
    }
}
