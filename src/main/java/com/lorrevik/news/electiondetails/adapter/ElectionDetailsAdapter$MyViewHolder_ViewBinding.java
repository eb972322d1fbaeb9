/*
 * Binds an ElectionDetailsAdapter party row holder to its symbol image, its party name and its
 * nested candidate list, and clears those fields on unbind.
 */
package com.lorrevik.news.electiondetails.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class ElectionDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ElectionDetailsAdapter.MyViewHolder target;

  @UiThread
  public ElectionDetailsAdapter$MyViewHolder_ViewBinding(ElectionDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.partyImg = Utils.findRequiredViewAsType(source, R.id.electionDetailsAdapter_partySymbol_img, "field 'partyImg'", ImageView.class);
    target.txtPartyName = Utils.findRequiredViewAsType(source, R.id.electionDetailsAdapter_partyName_txt, "field 'txtPartyName'", TextView.class);
    // rvCandidateList is the inner RecyclerView that ElectionDetailsAdapter fills with a
    // CandidatesAdapter.
    target.rvCandidateList = Utils.findRequiredViewAsType(source, R.id.rv_candidates, "field 'rvCandidateList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionDetailsAdapter.MyViewHolder target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.partyImg = null;
    target.txtPartyName = null;
    target.rvCandidateList = null;
  }
}
