package com.lorrevik.news.newsdetail.model;

/**
 * The "newsDetail" object of a news detail response. No screen reads its fields.
 */
public class NewsDetail {
}
