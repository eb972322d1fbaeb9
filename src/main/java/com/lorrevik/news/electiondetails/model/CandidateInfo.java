/*
 * Gson model of a candidate as listed under a party in a ward, holding id, name and photo as
 * strings. The id is a string here, while CandidateManager takes an int, so a caller must parse
 * it.
 */
package com.lorrevik.news.electiondetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One candidate in a party's row of a ward.
 */
public class CandidateInfo {

    @SerializedName("candidate_id")
    @Expose
    private String candidateId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("photo")
    @Expose
    private String photo;

    public String getCandidateId() {
        return candidateId;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
