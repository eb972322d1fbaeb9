package com.lorrevik.news.newsdetail.presenter;

import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.newsdetail.NewsManager;
import com.lorrevik.news.newsdetail.model.NewsDetailData;
import com.lorrevik.news.newsdetail.view.INewsDetailView;

/**
 * Passes detail results from NewsManager's server callback to the bound view.
 */
public class NewsDetailPresenterImpl implements INewsDetailPresenter, ExecutorCallback
        .OnServerCallResponse<NewsDetailData> {

    private INewsDetailView mNewsDetailView;

    public NewsDetailPresenterImpl(INewsDetailView view) {
        mNewsDetailView = view;
    }

    @Override
    public void getNewsDetail(int newsId) {
        NewsManager.getNewsDetail(this);
    }

    @Override
    public void onSuccess(NewsDetailData data) {

        // With no view bound, the result is dropped.
        if (mNewsDetailView != null) {
            mNewsDetailView.showNewsDetail(data);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {

    }
}
