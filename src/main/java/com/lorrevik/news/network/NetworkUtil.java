/*
 * Holds three base URLs: the main API root, the image host root and the weather service root.
 */
package com.lorrevik.news.network;

/**
 * Saves network params
 */
public class NetworkUtil {
    public static final String BASE_URL = "https://news-portal.example/Api/index/";
    public static final String IMAGE_BASE_URL = "https://news-portal.example/";
    public static final String WEATHER_BASE_URL = "http://api.openweathermap.org/";
}
