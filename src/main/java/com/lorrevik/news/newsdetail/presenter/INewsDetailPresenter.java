/*
 * Presenter contract for the detail screen: request one item by id.
 */
package com.lorrevik.news.newsdetail.presenter;

import com.lorrevik.news.base.IPresenter;

public interface INewsDetailPresenter extends IPresenter {

    void getNewsDetail(int newsId);
}
