/*
 * Connects PollingActivity's @BindView fields and its @OnClick submit handler to the views in the
 * activity's layout, and undoes that on unbind. The one-argument constructor uses the window's
 * decor view as the root. Each lookup is required, so a missing id or a view of the wrong type
 * stops binding with an error naming the field. The submit view is kept so that unbind can remove
 * its click listener.
 */
package com.lorrevik.news.polling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class PollingActivity_ViewBinding implements Unbinder {
  private PollingActivity target;

  private View submitButtonView;

  @UiThread
  public PollingActivity_ViewBinding(PollingActivity target) {
    // Binding from the decor view means the activity's content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PollingActivity_ViewBinding(final PollingActivity target, View source) {
    this.target = target;

    View view;
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.rbOption1 = Utils.findRequiredViewAsType(source, R.id.rb_option_1, "field 'rbOption1'", AppCompatRadioButton.class);
    target.rbOption2 = Utils.findRequiredViewAsType(source, R.id.rb_option_2, "field 'rbOption2'", AppCompatRadioButton.class);
    target.rbOption3 = Utils.findRequiredViewAsType(source, R.id.rb_option_3, "field 'rbOption3'", AppCompatRadioButton.class);
    target.rbOption4 = Utils.findRequiredViewAsType(source, R.id.rb_option_4, "field 'rbOption4'", AppCompatRadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The submit view is found once and serves both the btnSubmit field and the click handler,
    // which is why the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    submitButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not call onSubmitClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingActivity target = this.target;
    // unbind may run only once. The target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.rbOption1 = null;
    target.rbOption2 = null;
    target.rbOption3 = null;
    target.rbOption4 = null;
    target.radioGroup = null;
    target.btnSubmit = null;
    target.toolbar = null;

    // Removing the listener drops the activity reference that the anonymous click handler holds.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
