/*
 * Looks up the five views of ElectionDetailsActivity and stores them in its fields, then clears
 * those fields again in unbind. The one-argument constructor searches the activity's whole window,
 * so the content layout must already be set. unbind may be called only once.
 */
package com.lorrevik.news.electiondetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class ElectionDetailsActivity_ViewBinding implements Unbinder {
  private ElectionDetailsActivity target;

  @UiThread
  public ElectionDetailsActivity_ViewBinding(ElectionDetailsActivity target) {
    // Uses the decor view, which is the window's root, so every view of the content layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectionDetailsActivity_ViewBinding(ElectionDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type, and the error message
    // names the field.
    target.candidateListView = Utils.findRequiredViewAsType(source, R.id.electionDetails_candidate_rv, "field 'candidateListView'", RecyclerView.class);
    target.txtArea = Utils.findRequiredViewAsType(source, R.id.electionDetails_area_txt, "field 'txtArea'", TextView.class);
    target.tvWardNo = Utils.findRequiredViewAsType(source, R.id.electionDetails_wardno_btn, "field 'tvWardNo'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvScreenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'tvScreenTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionDetailsActivity target = this.target;
    // target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.candidateListView = null;
    target.txtArea = null;
    target.tvWardNo = null;
    target.toolbar = null;
    target.tvScreenTitle = null;
  }
}
