package com.lorrevik.news.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client. The base URL is NetworkUtil.BASE_URL unless the system property
 * news.base.url points the app at another server.
 */
public class NetworkManager {

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofitClient() {
        String baseUrl = System.getProperty("news.base.url", NetworkUtil.BASE_URL);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
