/*
 * Response type of the ads call: a BaseResponse whose data is the list of Ad objects. The getter
 * and setter pass straight through to the base class.
 */
package com.lorrevik.news.ad.model;

import com.lorrevik.news.base.BaseResponse;

import java.util.ArrayList;

public class AdResponseSchema extends BaseResponse<ArrayList<Ad>> {

    @Override
    public ArrayList<Ad> getData() {
        return super.getData();
    }

    @Override
    public void setData(ArrayList<Ad> data) {
        super.setData(data);
    }

}
