package com.lorrevik.news.newslist.presenter;

import com.lorrevik.news.base.IPresenter;

public interface INewsListPresenter extends IPresenter {
    void getNewsList(int pageSize, int newsType);

    /**
     * Paged form. startRow and recordPerPage pick the window read from cache and requested from
     * the server.
     */
    void getNewsList(int pageSize, int newsType, int startRow, int recordPerPage);
}
