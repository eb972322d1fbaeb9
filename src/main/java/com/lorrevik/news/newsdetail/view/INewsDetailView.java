/*
 * Callbacks the detail presenter drives: progress, the loaded detail, or an error message.
 */
package com.lorrevik.news.newsdetail.view;

import com.lorrevik.news.base.IView;
import com.lorrevik.news.newsdetail.model.NewsDetailData;

public interface INewsDetailView extends IView{

    void showProgress();

    void hideProgress();

    void showNewsDetail(NewsDetailData newsDetailData);

    void showError(String error);
}
