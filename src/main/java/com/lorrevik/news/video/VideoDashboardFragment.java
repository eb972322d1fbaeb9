/*
 * Fragment that lists video categories. Once the host activity is created, it asks VideoManager
 * for videos. If the fragment is still attached and the response carries data, it fills the
 * recycler with a VideoCategoryAdapter over the returned video info. ButterKnife binds the views
 * in onCreateView and releases them in onDestroyView.
 */
package com.lorrevik.news.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.news.R;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.util.Utility;
import com.lorrevik.news.video.adapter.VideoCategoryAdapter;
import com.lorrevik.news.video.manager.VideoManager;
import com.lorrevik.news.video.model.VideoResponseSchema;

import java.util.ArrayList;

public class VideoDashboardFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView needs it to clear the bound view
     * field.
     */
    Unbinder unbinder;

    @BindView(R.id.rv_video_category)
    RecyclerView rvVideoCategory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_dashboard, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here, after onCreateView, so the request starts only once rvVideoCategory is bound.
        getVideos();
    }

    public void getVideos() {
        VideoManager.getVideos(new ExecutorCallback.OnServerCallResponse<VideoResponseSchema>() {
            @Override
            public void onSuccess(VideoResponseSchema result) {
                // Hides the shared progress dialog whether or not the response carries data.
                Utility.hideProgressDialog();
                // The reply can arrive after the fragment has left its activity; isAdded stops the
                // use of getContext and the views in that case.
                if (isAdded()) {
                    if (result != null && result.getData() != null) {
                        VideoCategoryAdapter videoCategoryAdapter = new VideoCategoryAdapter((ArrayList) result.getData().getVideoInfo());
                        rvVideoCategory.setLayoutManager(new LinearLayoutManager(getContext()));
                        rvVideoCategory.setAdapter(videoCategoryAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Throwable exception) {
                Utility.hideProgressDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
