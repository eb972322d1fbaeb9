package com.lorrevik.news.base;

/**
 * Bound of BaseActivity's type parameter. It declares nothing to implement.
 */
public interface IPresenter {

    // Empty marker interface for presenters
}
