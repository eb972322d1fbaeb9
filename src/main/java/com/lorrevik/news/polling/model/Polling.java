/*
 * Carries a poll between components. Setters fill it, writeToParcel flattens its six strings in a
 * fixed order, and CREATOR rebuilds it through the Parcel constructor, which reads them back in
 * that same order.
 */
package com.lorrevik.news.polling.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A poll received by push: its id, its question and four options. Passed to PollingActivity as a
 * Parcelable.
 */
public class Polling implements Parcelable {

    private String pollId;
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private String option4;

    /**
     * The empty constructor lets a caller build a poll field by field with the setters.
     */
    public Polling() {
    }

    public String getPollId() {
        return pollId;
    }

    public void setPollId(String pollId) {
        this.pollId = pollId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order.
        dest.writeString(this.pollId);
        // Parcel.writeString accepts null, so an option that was never set comes back as null
        // after the round trip.
        dest.writeString(this.question);
        dest.writeString(this.option1);
        dest.writeString(this.option2);
        dest.writeString(this.option3);
        dest.writeString(this.option4);
    }

    /**
     * A new field must be written and read at the same position in both methods. For example,
     * appending option5 after option4 in both keeps the other six fields aligned.
     */
    protected Polling(Parcel in) {
        this.pollId = in.readString();
        this.question = in.readString();
        this.option1 = in.readString();
        this.option2 = in.readString();
        this.option3 = in.readString();
        this.option4 = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels a Polling, so
     * the name must not change.
     */
    public static final Parcelable.Creator<Polling> CREATOR = new Parcelable.Creator<Polling>() {
        @Override
        public Polling createFromParcel(Parcel source) {
            return new Polling(source);
        }

        @Override
        public Polling[] newArray(int size) {
            // Lets the platform allocate a typed Polling array when it reads a list or array of
            // polls from a Parcel.
            return new Polling[size];
        }
    };
}
