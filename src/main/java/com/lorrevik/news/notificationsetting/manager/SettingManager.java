/*
 * Static helpers that each create an ISettings service from NetworkManager's Retrofit client and
 * queue one asynchronous call, handing the result to the caller's OnServerCallResponse through an
 * ExecutorCallback. Both calls send the same constant key string alongside the push id.
 */
package com.lorrevik.news.notificationsetting.manager;

import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;
import com.lorrevik.news.notificationsetting.network.ISettings;

public class SettingManager {

    public static void getAreaList(String registrationId, ExecutorCallback.OnServerCallResponse callback) {
        NetworkManager.getRetrofitClient().create(ISettings.class).getAreaList("YOUR_PARTNER_SECRET_KEY", registrationId).enqueue(new ExecutorCallback<>(callback));
    }

    public static void setAreaList(String registrationId, String list, ExecutorCallback.OnServerCallResponse callback) {
        NetworkManager.getRetrofitClient().create(ISettings.class).setAreaList("YOUR_PARTNER_SECRET_KEY", registrationId, list).enqueue(new ExecutorCallback<>(callback));
    }
}
