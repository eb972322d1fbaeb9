package com.lorrevik.news.base;

/**
 * Declares no methods, so implementing it adds no behaviour.
 */
public interface IView {

    // Empty marker interface for views
}
