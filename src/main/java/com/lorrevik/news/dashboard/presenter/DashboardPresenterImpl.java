/*
 * Drives the dashboard screen from two sources: it first shows whatever DatabaseManager has
 * cached, then, when online, asks DashboardManager for fresh data with itself as the callback. The
 * isDashboardEmpty flag, set before the request, records whether the screen started with a loader
 * or with cached content. A successful response is saved to the database before the view is
 * refreshed, so the next launch starts from it. Every view call is skipped when no view was
 * supplied.
 */
package com.lorrevik.news.dashboard.presenter;

import com.lorrevik.news.R;
import com.lorrevik.news.application.PCBApplication;
import com.lorrevik.news.dashboard.model.DashboardData;
import com.lorrevik.news.dashboard.model.DashboardResponse;
import com.lorrevik.news.dashboard.util.DashboardManager;
import com.lorrevik.news.dashboard.view.IDashboardView;
import com.lorrevik.news.database.DatabaseManager;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.util.Utility;

/**
 * Presenter implementation for {@link IDashboardView}
 */

public class DashboardPresenterImpl implements IDashboardPresenter, ExecutorCallback.OnServerCallResponse<DashboardResponse> {

    /**
     * Set on each getDashboardData call from the cached state and read later in onSuccess, so it
     * reflects the cache as it was before the current request.
     */
    private boolean isDashboardEmpty = false;

    private IDashboardView iDashboardView;

    public DashboardPresenterImpl(IDashboardView iDashboardView) {
        this.iDashboardView = iDashboardView;
    }

    @Override
    public void getDashboardData() {
        if (iDashboardView != null) {
            DashboardData dashboardData = DatabaseManager.getInstance().getDashboardData();

            // The cache counts as empty when nothing was read or when banner or regions are empty;
            // breaking news is not checked, so cached breaking items alone still give an empty
            // state.
            if (dashboardData == null || Utility.isEmpty(dashboardData.getBanner()) || Utility.isEmpty(dashboardData.getRegions()))
                isDashboardEmpty = true;
            else
                isDashboardEmpty = false;

            /**
             * Check whether saved data exists or not, if exists show the data to user otherwise show shimmer effect
             */
            if (isDashboardEmpty) {
                // A loader appears only when there is nothing cached to show, so returning users
                // see stored content immediately while the refresh runs.
                iDashboardView.showProgress();
            } else {
                iDashboardView.showDashboardData(dashboardData);
            }

            /**
             * Check whether the device is connected to internet or not
             */
            if (Utility.isConnectedToInternet) {
                // The network refresh runs even when cached data is already on screen; its result
                // arrives asynchronously in onSuccess or onFailure of this presenter.
                DashboardManager.getDashboardData(this);
            } else {
                // Offline with a usable cache stays silent, so the cached content is left on
                // screen without an error.
                if (dashboardData == null || Utility.isEmpty(dashboardData.getBanner()) || Utility.isEmpty(dashboardData.getRegions()))
                    iDashboardView.showError(PCBApplication.getInstance().getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onSuccess(DashboardResponse data) {
        if (iDashboardView != null) {
            iDashboardView.hideProgress();

            /**
             * Whenever the dashboard data received update the same in database
             */
            DatabaseManager.getInstance().saveDashboard(data.getData());

            if (isDashboardEmpty)
                iDashboardView.updateDashboardData(data.getData());
            else
                iDashboardView.updateDashboardData(data.getData());
        }
    }

    @Override
    public void onFailure(Throwable error) {
        if (iDashboardView != null) {
            iDashboardView.hideProgress();
            // Shows the Throwable's own message, which may be null when the failure carried none.
            iDashboardView.showError(error.getMessage());
        }
    }
}
