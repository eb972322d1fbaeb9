package com.lorrevik.news.newsdetail;

import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;
import com.lorrevik.news.newsdetail.network.IGetNews;

/**
 * Static entry points for news requests. Each call builds the service from the shared Retrofit
 * client and enqueues it, so results arrive asynchronously through callResponse. start and limit
 * are passed as given.
 */
public class NewsManager {
	private static final String AUTH_TOKEN = "YOUR_AUTH_TOKEN";

	public static void getNewsList(int collectionId, int newsTypeId, ExecutorCallback.OnServerCallResponse callResponse) {
		NetworkManager.getRetrofitClient().create(IGetNews.class).getNewsList(AUTH_TOKEN, collectionId, newsTypeId).enqueue(new ExecutorCallback<>(callResponse));
	}

	public static void getNewsList(int collectionId, int newsTypeId, int start, int limit, ExecutorCallback.OnServerCallResponse callResponse) {
		NetworkManager.getRetrofitClient().create(IGetNews.class).getNewsList(AUTH_TOKEN, collectionId, newsTypeId, start, limit).enqueue(new ExecutorCallback<>(callResponse));
	}


	public static void getNewsDetail (int newsId, ExecutorCallback.OnServerCallResponse callResponse) {
		NetworkManager.getRetrofitClient().create(IGetNews.class).getNewsDetail(AUTH_TOKEN, newsId).enqueue(new ExecutorCallback<>(callResponse));
	}
}
