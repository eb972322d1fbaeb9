/*
 * Gson model of one candidate's full profile. Every field is a String filled from the JSON key
 * named in its annotation. There are only getters, so values come solely from deserialization.
 */
package com.lorrevik.news.candidate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A candidate's profile, shown by ElectionProfileActivity.
 */
public class CandidateInfo {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Age arrives as a string, not a number, so a caller must parse it before comparing or doing
     * arithmetic.
     */
    @SerializedName("age")
    @Expose
    private String age;

    /**
     * Filled from the key mobile_no and kept exactly as the server sent it, without any formatting
     * or validation here.
     */
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("qualification")
    @Expose
    private String qualification;

    @SerializedName("occupation")
    @Expose
    private String occupation;

    @SerializedName("party_full_name")
    @Expose
    private String partyFullName;

    @SerializedName("reservation_name")
    @Expose
    private String reservationName;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("symbol")
    @Expose
    private String symbol;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * A key missing from the JSON leaves its field null, so any of these getters may return null
     * and callers should check before use.
     */
    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public String getQualification() {
        return qualification;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getPartyFullName() {
        return partyFullName;
    }

    public String getReservationName() {
        return reservationName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getDescription() {
        return description;
    }
}
