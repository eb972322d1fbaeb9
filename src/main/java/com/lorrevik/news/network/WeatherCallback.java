/*
 * Retrofit callback for weather requests, mirroring ExecutorCallback but judging the body by its
 * own cod field. A reply succeeds only when the HTTP status is 200, the body is a non-null
 * WeatherResponseSchema and cod equals 200; a different cod gives the fixed message Data not
 * found, a missing body or other status the generic message, and transport errors pass through
 * unchanged.
 */
package com.lorrevik.news.network;

import com.lorrevik.news.R;
import com.lorrevik.news.application.PCBApplication;
import com.lorrevik.news.exception.PcbThrowable;
import com.lorrevik.news.weather.model.WeatherResponseSchema;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherCallback <T> implements Callback<T> {
    private OnServerCallResponse onServerCallResponse;

    public WeatherCallback(OnServerCallResponse onServerCallResponse) {
        this.onServerCallResponse = onServerCallResponse;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.code() == HttpURLConnection.HTTP_OK) {
            // The cast assumes T is WeatherResponseSchema; other body types throw
            // ClassCastException.
            WeatherResponseSchema weatherResponseSchema = (WeatherResponseSchema) response.body();
            if (weatherResponseSchema != null && onServerCallResponse != null) {
                // Example: HTTP 200 with a body whose cod is 404 reaches onFailure with Data not
                // found.
                if (weatherResponseSchema.getCod() == 200) {
                    onServerCallResponse.onSuccess(response.body());
                } else {
                    onServerCallResponse.onFailure(new PcbThrowable("Data not found"));
                }
            } else {
                throwException();
            }
        } else {
            throwException();
        }

    }

    /**
     * Common method to report a generic failure to the server callback.
     */
    private void throwException() {
        if (onServerCallResponse != null) {
            onServerCallResponse.onFailure(new PcbThrowable(PCBApplication.getInstance().getString(R.string.something_went_wrong)));
        }
    }


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (onServerCallResponse != null) {
            onServerCallResponse.onFailure(t);
        }
    }


    /**
     * Separate from ExecutorCallback's interface of the same shape, so a listener must implement
     * this one to be used here.
     */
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
