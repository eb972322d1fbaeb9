/*
 * Hands detail requests to NewsManager, registering itself as the callback, and routes the result
 * to the view. On failure it hides progress, then shows the error message.
 */
package com.lorrevik.news.newsdetail.presenter;

import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.newsdetail.NewsManager;
import com.lorrevik.news.newsdetail.model.NewsDetailResponse;
import com.lorrevik.news.newsdetail.view.INewsDetailView;

public class NewsDetailPresenterImpl implements INewsDetailPresenter, ExecutorCallback
        .OnServerCallResponse<NewsDetailResponse> {

    private INewsDetailView mNewsDetailView;

    public NewsDetailPresenterImpl(INewsDetailView view) {
        mNewsDetailView = view;
    }

    @Override
    public void getNewsDetail(int newsId) {
        // NewsManager reports back through onSuccess or onFailure on this object.
        NewsManager.getNewsDetail(newsId, this);
    }

    @Override
    public void onSuccess(NewsDetailResponse response) {

        // The constructor accepts any view, including null, so each callback checks before use.
        if (mNewsDetailView != null) {
            mNewsDetailView.showNewsDetail(response.getData());
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (mNewsDetailView != null) {
            mNewsDetailView.hideProgress();
            // getMessage can return null, which is passed on unchanged.
            mNewsDetailView.showError(throwable.getMessage());
        }
    }
}
