/*
 * Fixes BaseResponse's payload type to NewsDetailData; both overrides only delegate to the
 * superclass and narrow the types.
 */
package com.lorrevik.news.newsdetail.model;

import com.lorrevik.news.base.BaseResponse;

public class NewsDetailResponse extends BaseResponse<NewsDetailData> {

    @Override
    public NewsDetailData getData() {
        return super.getData();
    }

    @Override
    public void setData(NewsDetailData data) {
        super.setData(data);
    }
}
