/*
 * Loads a news list for the view cache-first. Each getNewsList form shows rows stored in
 * DatabaseManager for the news type, or a progress indicator when none are stored. When online, it
 * then fetches from the server through NewsManager with this object as the callback. onSuccess
 * saves the fresh rows and shows them marked as from the server, while onFailure shows the error
 * message. Every step is skipped when the view given to the constructor is null.
 */
package com.lorrevik.news.newslist.presenter;

import com.lorrevik.news.R;
import com.lorrevik.news.application.PCBApplication;
import com.lorrevik.news.database.DatabaseManager;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.newsdetail.NewsManager;
import com.lorrevik.news.newsdetail.model.NewsList;
import com.lorrevik.news.newsdetail.model.NewsListData;
import com.lorrevik.news.newsdetail.model.NewsListResponse;
import com.lorrevik.news.newslist.view.INewsListView;
import com.lorrevik.news.util.Utility;

import java.util.List;

public class NewsListPresenterImpl implements INewsListPresenter, ExecutorCallback.OnServerCallResponse<NewsListResponse> {

    private INewsListView mNewsListView;

    public NewsListPresenterImpl(INewsListView newsListView) {
        this.mNewsListView = newsListView;
    }

    @Override
    public void onSuccess(NewsListResponse newsListResponse) {
        if (mNewsListView != null) {
            mNewsListView.hideSync();
            mNewsListView.hideProgress();
            List<NewsList> newsListList = null;
            if(newsListResponse.getData() != null){
                newsListList = newsListResponse.getData().getNewsList();
            }
            // An empty or missing list only hides the indicators and leaves the rows already shown
            // as they are.
            if (!Utility.isEmpty(newsListList)) {
                // The whole batch is stored under the news type id of its first item.
                DatabaseManager.getInstance().saveNewsList(newsListList, newsListList.get(0).getNewsTypeId());
                mNewsListView.showNewsList(newsListResponse.getData(), true);
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (mNewsListView != null) {
            mNewsListView.hideSync();
            mNewsListView.hideProgress();
            mNewsListView.showError(throwable.getMessage());
        }
    }

    @Override
    public void getNewsList(int collectionId, int newsType) {
        if (mNewsListView != null) {
            List<NewsList> newsLists = DatabaseManager.getInstance().getNewsList(String.valueOf(newsType));
            if (!Utility.isEmpty(newsLists)) {
                NewsListData newsListData = new NewsListData();
                newsListData.setNewsList(newsLists);
                mNewsListView.showNewsList(newsListData, false);
            } else {
                mNewsListView.showProgress();
            }
            if (Utility.isConnectedToInternet) {
                mNewsListView.showSync();
                NewsManager.getNewsList(collectionId, newsType, this);
            } else  if (Utility.isEmpty(newsLists)) {
                mNewsListView.showError(PCBApplication.getInstance().getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void getNewsList(int collectionId, int newsType, int start, int limit) {
        if (mNewsListView != null) {
            // The cached window is chosen by start and limit, and the same values go to the server
            // request.
            List<NewsList> newsLists = DatabaseManager.getInstance().getNewsList(String.valueOf(newsType), start, limit);
            if (!Utility.isEmpty(newsLists)) {
                NewsListData newsListData = new NewsListData();
                newsListData.setNewsList(newsLists);
                // Paged cache reads go to showNewsListFromCache, but the server reply still
                // arrives through onSuccess and showNewsList.
                mNewsListView.showNewsListFromCache(newsListData);
            } else {
                mNewsListView.showProgress();
            }
            if (Utility.isConnectedToInternet) {
                mNewsListView.showSync();
                NewsManager.getNewsList(collectionId, newsType, start, limit, this);
            } else  if (Utility.isEmpty(newsLists)) {
                mNewsListView.showError(PCBApplication.getInstance().getString(R.string.no_internet));
            }
        }
    }
}
