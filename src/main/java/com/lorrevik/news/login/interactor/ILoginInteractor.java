/*
 * Interactor contract for the login flow, adding a no-argument login call.
 */
package com.lorrevik.news.login.interactor;

import com.lorrevik.news.base.IInteractor;

public interface ILoginInteractor extends IInteractor {
    public void login();
}
