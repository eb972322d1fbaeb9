/*
 * View contract the login presenter calls: outcome callbacks, field-specific and general error
 * display, and progress control.
 */
package com.lorrevik.news.login.view;

import com.lorrevik.news.base.IView;

public interface ILoginView extends IView {
    void onLoginSuccess();
    void onLoginError(String message);
    void onShowMobileError(String message);
    void onShowEmailError(String message);
    void onShowError(String message);
    void showProgress();
    void hideProgress();
}
