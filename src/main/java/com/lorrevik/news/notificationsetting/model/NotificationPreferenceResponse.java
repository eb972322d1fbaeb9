/*
 * Types the shared BaseResponse envelope so that its data payload is a list of Notification
 * entries. The two overrides only pass through to the base class.
 */
package com.lorrevik.news.notificationsetting.model;

import com.lorrevik.news.base.BaseResponse;

import java.util.List;

public class NotificationPreferenceResponse extends BaseResponse<List<Notification>> {

    @Override
    public List<Notification> getData() {
        return super.getData();
    }

    @Override
    public void setData(List<Notification> data) {
        super.setData(data);
    }
}
