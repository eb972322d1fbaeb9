/*
 * Binds BaseResponse's payload type to DashboardData; both overrides only delegate to the
 * superclass.
 */
package com.lorrevik.news.dashboard.model;

import com.lorrevik.news.base.BaseResponse;

public class DashboardResponse extends BaseResponse<DashboardData> {

    @Override
    public DashboardData getData() {
        return super.getData();
    }

    @Override
    public void setData(DashboardData data) {
        super.setData(data);
    }
}
