package com.lorrevik.news.dashboard.view;

import com.lorrevik.news.base.IView;
import com.lorrevik.news.dashboard.model.DashboardData;

/**
 * Interface for Dashboard view
 */

public interface IDashboardView extends IView {

    /**
     * Method to display loader
     */
    void showProgress();

    /**
     * Method to hide loader
     */
    void hideProgress();

    /**
     * Method to show error
     *
     * @param message error message
     */
    void showError(String message);

    /**
     * Method to show dashboard data saved in the database
     *
     * @param dashboardData {@link DashboardData}
     */
    void showDashboardData(DashboardData dashboardData);

    /**
     * Method to update data on UI
     *
     * @param dashboardData {@link DashboardData}
     */
    void updateDashboardData(DashboardData dashboardData);
}
