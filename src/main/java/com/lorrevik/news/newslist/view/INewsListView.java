/*
 * Callbacks the news list presenter drives: progress and sync indicators, errors, and lists shown
 * from cache or server.
 */
package com.lorrevik.news.newslist.view;

import com.lorrevik.news.base.IView;
import com.lorrevik.news.newsdetail.model.NewsListData;

public interface INewsListView extends IView {
    void hideProgress();

    void hideSync();

    void showError(String message);

    void showNewsList(NewsListData newsList, boolean isFromServer);

    void showNewsListFromCache(NewsListData newsList);

    void showProgress();

    void showSync();
}
