package com.lorrevik.news.video.manager;

import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.network.NetworkManager;
import com.lorrevik.news.video.model.VideoListResponseSchema;
import com.lorrevik.news.video.model.VideoResponseSchema;
import com.lorrevik.news.video.network.IVideo;

import retrofit2.Call;

/**
 * Manager class to handle the video network operations
 */
public class VideoManager {

    public static void getVideos(ExecutorCallback.OnServerCallResponse callback) {
        Call<VideoResponseSchema> call = NetworkManager.getRetrofitClient().create(IVideo.class).getVideos("YOUR_PARTNER_SECRET_KEY");
        call.enqueue(new ExecutorCallback<VideoResponseSchema>(callback));
    }

    /**
     * id is the paging cursor: the page starts at the newest video whose id is at most id.
     */
    public static void getVideosList(String typeId, String id, ExecutorCallback.OnServerCallResponse callback) {
        Call<VideoListResponseSchema> call = NetworkManager.getRetrofitClient().create(IVideo.class).getVideoList("YOUR_PARTNER_SECRET_KEY", typeId, id);
        call.enqueue(new ExecutorCallback<VideoListResponseSchema>(callback));
    }
}
