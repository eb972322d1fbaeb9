package com.lorrevik.news.newslist.presenter;

import com.lorrevik.news.base.IPresenter;

public interface INewsListPresenter extends IPresenter {
    void getNewsList(int collectionId, int newsType);

    /**
     * Paged form. start and limit pick the window read from cache and requested from the server.
     */
    void getNewsList(int collectionId, int newsType, int start, int limit);
}
