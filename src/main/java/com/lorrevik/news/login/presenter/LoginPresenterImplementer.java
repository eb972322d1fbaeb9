/*
 * Runs the login request for an ILoginView: login shows progress and starts registration with this
 * presenter as callback; onSuccess records the logged-in flag, hides progress and tells the view,
 * and onFailure hides progress and passes the failure message on.
 */
package com.lorrevik.news.login.presenter;

import com.lorrevik.news.base.BaseResponse;
import com.lorrevik.news.login.manager.LoginManager;
import com.lorrevik.news.login.view.ILoginView;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.util.PrefsManager;
import com.lorrevik.news.util.Utility;

public class LoginPresenterImplementer implements  ILoginPresenter,
                                            ExecutorCallback.OnServerCallResponse<BaseResponse> {
    private ILoginView iLoginView;

    public LoginPresenterImplementer(ILoginView loginView) {
        this.iLoginView = loginView;
    }

    @Override
    public void login(String emailId, String mobileNumber, String pushId) {
        iLoginView.showProgress();
        LoginManager.register(emailId, mobileNumber, pushId, this);
    }

    @Override
    public void onSuccess(BaseResponse loginResponse) {
        if (iLoginView != null) {
            // The flag is saved before navigation, so the stored state is set even if the view is
            // then closed.
            PrefsManager.setBooleanPref(PrefsManager.USER_LOGIN,true);
            iLoginView.hideProgress();
            iLoginView.onLoginSuccess();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (iLoginView != null) {
            iLoginView.hideProgress();
            iLoginView.onLoginError(throwable.getMessage());
        }
    }

    /**
     * Accepts the input when either the mobile number or the email passes its check; the mobile
     * check runs first, and only when both fail is the error dialog shown.
     */
    private boolean loginValidation(String emailId, String mobileNumber) {

        if (Utility.isValidMobile(mobileNumber)) {
            return true;
        }
        if (Utility.isValidMail(emailId)) {
            return true;
        }
        iLoginView.onShowError("Please Insert Valid Mobile Number or Email id.");
        return false;
    }
}
