/*
 * Binds a CandidatesAdapter row holder to its photo, name and reservation views, and clears these
 * three fields again on unbind.
 */
package com.lorrevik.news.electiondetails.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class CandidatesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CandidatesAdapter.ViewHolder target;

  @UiThread
  public CandidatesAdapter$ViewHolder_ViewBinding(CandidatesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws an exception naming the field if a view is missing from the row or has
    // another type.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
    target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
    target.tvCandidateReservation = Utils.findRequiredViewAsType(source, R.id.tv_candidate_reservation, "field 'tvCandidateReservation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CandidatesAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilePic = null;
    target.tvCandidateName = null;
    target.tvCandidateReservation = null;
  }
}
