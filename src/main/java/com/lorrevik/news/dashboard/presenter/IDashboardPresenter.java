package com.lorrevik.news.dashboard.presenter;

import com.lorrevik.news.base.IPresenter;

/**
 * Interface for Dashboard presenter
 */

public interface IDashboardPresenter extends IPresenter {

    /**
     * Method to get dashboard data
     */
    void getDashboardData();
}
