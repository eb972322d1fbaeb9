/*
 * Gson model of one ward in the election dashboard answer: the id, the ward number and the
 * population arrive as JSON strings and are only read back through getters.
 */
package com.lorrevik.news.ward.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ward of the election list. prabhagNo reads like "Ward 7".
 */
public class Ward {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("prabhag_no")
    @Expose
    private String prabhagNo;

    @SerializedName("population")
    @Expose
    private String population;

    public String getId() {
        return id;
    }

    public String getPrabhagNo() {
        return prabhagNo;
    }

    public String getPopulation() {
        return population;
    }
}
