/*
 * Login screen that registers the device with the server. On creation it binds its views and
 * immediately sends a registration request carrying the stored registration id or, failing that,
 * the current Firebase token; the button sends the same request again. The presenter drives
 * progress and reports back through the ILoginView methods, and on success this screen opens the
 * dashboard and closes itself.
 */
package com.lorrevik.news.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.lorrevik.news.R;
import com.lorrevik.news.base.BaseActivity;
import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.login.presenter.ILoginPresenter;
import com.lorrevik.news.login.presenter.LoginPresenterImplementer;
import com.lorrevik.news.login.view.ILoginView;
import com.lorrevik.news.util.Constant;
import com.lorrevik.news.util.PrefsManager;
import com.lorrevik.news.util.Utility;

public class LoginActivity extends BaseActivity<ILoginPresenter> implements ILoginView {

    @BindView(R.id.login_email_edt)
    EditText edtEmailId;
    @BindView(R.id.login_mobile_edt)
    EditText edtMobileNumber;
    @BindView(R.id.login_btn)
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Utility.makeFullScreen(this);
        ButterKnife.bind(this);

        // Sends the request straight away, without waiting for a button press.
        submit();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected ILoginPresenter getPresenter() {
        // Each call creates a new presenter bound to this view.
        return new LoginPresenterImplementer(this);
    }

    @Override
    public void onLoginSuccess() {
        startActivity(PCBActivity.createIntent(this));
        // Finishing removes the login screen from the back stack so Back does not return to it.
        finish();
    }

    @Override
    public void onLoginError(String message) {
        // Goes through the base class's showError, not the dialog built in onShowError.
        showError(message);
    }

    @Override
    public void onShowMobileError(String message) {
        edtMobileNumber.requestFocus();
        // Focus comes first so the error popup appears on the field the user must correct.
        edtMobileNumber.setError(message);
    }

    @Override
    public void onShowEmailError(String message) {
        edtEmailId.requestFocus();
        edtEmailId.setError(message);
    }

    @Override
    public void onShowError(String message) {
        // Builds an error-styled dialog with a single OK button and no cancel button.
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("Error");
        pDialog.setContentText(message);
        pDialog.showCancelButton(false);
        pDialog.setConfirmText(getString(android.R.string.ok));
        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        pDialog.show();
    }

    @Override
    public void showProgress() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        Utility.hideProgressDialog();
    }

    @Override
    public void onPositiveErrorButtonClick(DialogInterface sweetAlertDialog) {
        // Only closes the dialog; no retry is started.
        sweetAlertDialog.dismiss();
    }

    @OnClick(R.id.login_btn)
    public void submit() {
        String token = null;
        String mobileNumber = null;
        String emailId = null;

        // Reuse the stored registration id, otherwise fall back to the Firebase token
        String registeredDevices = PrefsManager.getStringPref(Constant.PREF_REGISTRATIONID);
        if(registeredDevices == null){
            token = FirebaseInstanceId.getInstance().getToken();
        }else{
            token = registeredDevices;
        }

        // Email and mobile are still null here; the text fields are not read, so only the push id
        // carries data.
        mPresenter.login(emailId, mobileNumber,token);
    }
}
