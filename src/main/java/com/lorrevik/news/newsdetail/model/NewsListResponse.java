/*
 * Fixes BaseResponse's payload type to NewsListData; the overrides only delegate to the
 * superclass.
 */
package com.lorrevik.news.newsdetail.model;

import com.lorrevik.news.base.BaseResponse;

public class NewsListResponse extends BaseResponse<NewsListData> {

    @Override
    public NewsListData getData() {
        return super.getData();
    }

    @Override
    public void setData(NewsListData data) {
        super.setData(data);
    }
}
