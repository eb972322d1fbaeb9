/*
 * Retrofit callback that turns each reply into at most one onSuccess or onFailure on the wrapped
 * listener. A reply counts as success only when the HTTP status is 200, the body is present and
 * its success flag matches Constant.TRUE; otherwise the server's error message or a generic
 * localized message is reported, and transport errors pass through unchanged.
 */
package com.lorrevik.news.network;

import android.text.TextUtils;

import com.lorrevik.news.R;
import com.lorrevik.news.application.PCBApplication;
import com.lorrevik.news.base.BaseResponse;
import com.lorrevik.news.exception.PcbThrowable;
import com.lorrevik.news.util.Constant;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the callback of all network requests
 */
public class ExecutorCallback<T> implements Callback<T> {
    private OnServerCallResponse onServerCallResponse;

    public ExecutorCallback(OnServerCallResponse onServerCallResponse) {
        this.onServerCallResponse = onServerCallResponse;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful covers every 2xx code, so the extra check matters: a 201 or 204 reply is
        // reported as the generic failure.
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            // The cast assumes T is a BaseResponse type; any other body type throws
            // ClassCastException here.
            BaseResponse baseResponse = (BaseResponse) response.body();
            if (baseResponse != null && onServerCallResponse != null) {
                // The flag is a string, compared ignoring case against Constant.TRUE.
                if (baseResponse.isSuccess().equalsIgnoreCase(Constant.TRUE)) {
                    onServerCallResponse.onSuccess(response.body());
                } else {
                    // The server's error message is passed on; without one, the generic failure.
                    if (!TextUtils.isEmpty(baseResponse.getErrorMessage())) {
                        onServerCallResponse.onFailure(new PcbThrowable(baseResponse.getErrorMessage()));
                    } else {
                        throwException();
                    }
                }
            } else {
                throwException();
            }
        } else {
            throwException();
        }
    }

    /**
     * Reports a generic failure to the server callback.
     */
    private void throwException() {
        if (onServerCallResponse != null) {
            onServerCallResponse.onFailure(new PcbThrowable(PCBApplication.getInstance().getString(R.string.something_went_wrong)));
        }
    }


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (onServerCallResponse != null) {
            // The original throwable is forwarded, so its message may be a low-level network error
            // rather than app text.
            onServerCallResponse.onFailure(t);
        }
    }

    public interface OnServerCallResponse<T> {

        /**
         * Success response if valid json is reached
         */
        void onSuccess(T response);

        /**
         * Failure response in case of call failures
         */
        void onFailure(Throwable throwable);
    }
}
