/*
 * Specializes the shared success, message and data envelope for one candidate: Gson fills Data
 * from the data object, whose candidateInfo key holds a single profile.
 */
package com.lorrevik.news.candidate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorrevik.news.base.BaseResponse;

/**
 * Answer of candidateInfo: the profile of one candidate.
 */
public class CandidateResponse extends BaseResponse<CandidateResponse.Data> {

    public static class Data {

        @SerializedName("candidateInfo")
        @Expose
        private CandidateInfo candidateInfo;

        public CandidateInfo getCandidateInfo() {
            return candidateInfo;
        }
    }
}
