/*
 * Gson model of one party in a ward. It holds the party's name and symbol, plus the nested list of
 * its candidates read from the candidateInfo key.
 */
package com.lorrevik.news.electiondetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One party standing in a ward, with its candidates there.
 */
public class PartyInfo {

    @SerializedName("party_full_name")
    @Expose
    private String partyFullName;

    @SerializedName("party_symbol")
    @Expose
    private String partySymbol;

    @SerializedName("candidateInfo")
    @Expose
    private List<CandidateInfo> candidateInfo;

    public String getPartyFullName() {
        return partyFullName;
    }

    public String getPartySymbol() {
        return partySymbol;
    }

    /**
     * Returns the deserialized list itself rather than a copy. It is null when the key is absent
     * and may also be empty.
     */
    public List<CandidateInfo> getCandidateInfo() {
        return candidateInfo;
    }
}
