/*
 * Static entry points for the two account requests, registering a user and replacing a stored push
 * id. Each builds the service from the shared Retrofit client, sends a fixed partner key with its
 * arguments, and enqueues the call with ExecutorCallback, so the caller's callback receives either
 * the parsed BaseResponse or a failure.
 */
package com.lorrevik.news.login.manager;

import com.lorrevik.news.base.BaseResponse;
import com.lorrevik.news.login.network.IRegisterUser;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Manager class to handle all network operations
 */
public class LoginManager {
    public static void register(String emailId, String mobileNumber,String pushId, ExecutorCallback.OnServerCallResponse callback) {
        Retrofit retrofit = NetworkManager.getRetrofitClient();
        IRegisterUser iRegisterUser = retrofit.create(IRegisterUser.class);
        Call<BaseResponse> registerResponseCall = iRegisterUser.registerUser("PARTNER_SECRET_KEY", emailId, mobileNumber, pushId);
        registerResponseCall.enqueue(new ExecutorCallback(callback));
    }

    /**
     * Pass the id being replaced as oldPushId; it is posted as old_Id, the new one as new_Id.
     */
    public static void updatePushId(String oldPushId, String newPushId, ExecutorCallback.OnServerCallResponse callback) {
        Retrofit retrofit = NetworkManager.getRetrofitClient();
        IRegisterUser iRegisterUser = retrofit.create(IRegisterUser.class);
        Call<BaseResponse> updateTokenCall = iRegisterUser.updatePushId("PARTNER_SECRET_KEY", oldPushId, newPushId);
        updateTokenCall.enqueue(new ExecutorCallback(callback));
    }
}
