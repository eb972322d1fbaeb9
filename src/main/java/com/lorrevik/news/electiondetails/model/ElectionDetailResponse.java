/*
 * Binds the shared response envelope to ElectionDetailData; both overrides only delegate to the
 * base class, fixing the data type.
 */
package com.lorrevik.news.electiondetails.model;

import com.lorrevik.news.base.BaseResponse;

public class ElectionDetailResponse extends BaseResponse<ElectionDetailData> {
    @Override
    public ElectionDetailData getData() {
        return super.getData();
    }

    @Override
    public void setData(ElectionDetailData data) {
        super.setData(data);
    }
}
