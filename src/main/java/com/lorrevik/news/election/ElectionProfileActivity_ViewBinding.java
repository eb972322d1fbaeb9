/*
 * Connects ElectionProfileActivity's annotated view fields to the views in its layout and clears
 * them again. Each field is looked up by resource id under the given root view, checked to be of
 * its declared type, and assigned directly to the activity. unbind reverses this by nulling the
 * same fields and may be called only once.
 */
package com.lorrevik.news.election;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

/**
 * Holds the activity between binding and unbinding; target is null once unbind has run.
 */
public class ElectionProfileActivity_ViewBinding implements Unbinder {
  private ElectionProfileActivity target;

  @UiThread
  public ElectionProfileActivity_ViewBinding(ElectionProfileActivity target) {
    // Without an explicit root, the window's decor view is searched, so any view set through
    // setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectionProfileActivity_ViewBinding(ElectionProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name identifies the failing field in that error.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
    target.ivPartySymbol = Utils.findRequiredViewAsType(source, R.id.iv_party_symbol, "field 'ivPartySymbol'", ImageView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
    target.tvReservation = Utils.findRequiredViewAsType(source, R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvScreenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'tvScreenTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionProfileActivity target = this.target;
    // A second unbind, or one after target was cleared, fails with IllegalStateException instead
    // of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling every bound field releases the activity's references to its views.
    target.ivProfilePic = null;
    target.ivPartySymbol = null;
    target.tvEducation = null;
    target.tvOccupation = null;
    target.tvAge = null;
    target.tvContact = null;
    target.tvEmail = null;
    target.tvParty = null;
    target.tvReservation = null;
    target.toolbar = null;
    target.tvScreenTitle = null;
    target.tvDescription = null;
  }
}
