/*
 * Builds the IAds Retrofit service from NetworkManager's client and enqueues the getAds call
 * asynchronously. The caller's listener is wrapped in an ExecutorCallback, which receives the
 * call's response or failure. Each call creates a new service instance.
 */
package com.lorrevik.news.ad.manager;

import com.lorrevik.news.ad.model.AdResponseSchema;
import com.lorrevik.news.ad.network.IAds;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;

import retrofit2.Call;

public class AdManager {

    public static void getAds( ExecutorCallback.OnServerCallResponse response ) {
        IAds ads = NetworkManager.getRetrofitClient().create( IAds.class );
        final Call<AdResponseSchema> adResponseSchemaCall = ads.getAds( "YOUR_PARTNER_SECRET_KEY" );

        adResponseSchemaCall.enqueue( new ExecutorCallback<AdResponseSchema>( response ) );
    }
    
}
