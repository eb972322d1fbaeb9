/*
 * Gson model of the counts for four options. Each count arrives as a string, so totals or shares
 * need Integer.parseInt on each one, and a missing key yields null rather than 0.
 */
package com.lorrevik.news.polling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Vote counts of the four options after a vote, as strings.
 */
public class AnswerData {

    @SerializedName("cnt_a")
    @Expose
    private String cntA;

    @SerializedName("cnt_b")
    @Expose
    private String cntB;

    @SerializedName("cnt_c")
    @Expose
    private String cntC;

    @SerializedName("cnt_d")
    @Expose
    private String cntD;

    public String getCntA() {
        return cntA;
    }

    public String getCntB() {
        return cntB;
    }

    public String getCntC() {
        return cntC;
    }

    public String getCntD() {
        return cntD;
    }
}
