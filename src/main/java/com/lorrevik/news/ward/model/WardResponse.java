/*
 * Gson model of the election dashboard answer: BaseResponse is typed with Data, its data part,
 * which holds the list of wards read from the wardList key.
 */
package com.lorrevik.news.ward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorrevik.news.base.BaseResponse;

import java.util.List;

/**
 * Answer of electionDashboard: the list of wards.
 */
public class WardResponse extends BaseResponse<WardResponse.Data> {

    public static class Data {

        @SerializedName("wardList")
        @Expose
        private List<Ward> wardList;

        public List<Ward> getWardList() {
            return wardList;
        }
    }
}
