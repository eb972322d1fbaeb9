/*
 * Gson model for the election detail payload: two lists, ward info and party info, read from the
 * JSON keys named in the annotations and exposed through plain getters and setters.
 */
package com.lorrevik.news.electiondetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectionDetailData {

    /**
     * Stays null when the JSON lacks the key, so callers must check before iterating.
     */
    @SerializedName("wardInfo")
    @Expose
    private List<WardInfo> wardInfo = null;
    @SerializedName("partyInfo")
    @Expose
    private List<PartyInfo> partyInfo = null;

    public List<WardInfo> getWardInfo() {
        return wardInfo;
    }

    public void setWardInfo(List<WardInfo> wardInfo) {
        this.wardInfo = wardInfo;
    }

    public List<PartyInfo> getPartyInfo() {
        return partyInfo;
    }

    public void setPartyInfo(List<PartyInfo> partyInfo) {
        this.partyInfo = partyInfo;
    }

}
