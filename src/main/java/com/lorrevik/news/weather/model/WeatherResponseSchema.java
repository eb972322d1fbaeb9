package com.lorrevik.news.weather.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Weather answer; cod is the status code that WeatherCallback checks.
 */
public class WeatherResponseSchema {

    @SerializedName("cod")
    @Expose
    private int cod;

    public int getCod() {
        return cod;
    }
}
