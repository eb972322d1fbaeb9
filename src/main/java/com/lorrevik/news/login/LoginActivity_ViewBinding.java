/*
 * Connects LoginActivity's fields and login button to the views in its layout: the constructor
 * looks up each required view by id and wires a debounced click to submit, and unbind reverses
 * this. unbind may be called at most once per binding.
 */
package com.lorrevik.news.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's root view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.edtEmailId = Utils.findRequiredViewAsType(source, R.id.login_email_edt, "field 'edtEmailId'", EditText.class);
    target.edtMobileNumber = Utils.findRequiredViewAsType(source, R.id.login_mobile_edt, "field 'edtMobileNumber'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'btnLogin' and method 'submit'");
    target.btnLogin = Utils.castView(view, R.id.login_btn, "field 'btnLogin'", Button.class);
    loginButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so submit is not run
    // twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call fails here instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmailId = null;
    target.edtMobileNumber = null;
    target.btnLogin = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
