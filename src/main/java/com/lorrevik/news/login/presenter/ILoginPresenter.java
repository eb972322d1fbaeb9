/*
 * Presenter contract for login: starts registration with email, mobile and push id.
 */
package com.lorrevik.news.login.presenter;

import com.lorrevik.news.base.IPresenter;

public interface ILoginPresenter extends IPresenter {
    public void login(String emailId, String mobileNumber, String pushId);
}
