/*
 * Connects one ElectionListAdapter row holder to its views. The constructor looks up the two
 * number labels, the txt label and the card, and stores them in the holder's fields. It also
 * routes card clicks to the holder's onItemclicked. unbind reverses all of this and may run only
 * once.
 */
package com.lorrevik.news.election.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class ElectionListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ElectionListAdapter.MyViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the card after the holder's own
   * reference has been cleared.
   */
  private View cardView;

  @UiThread
  public ElectionListAdapter$MyViewHolder_ViewBinding(ElectionListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvWardNo = Utils.findRequiredViewAsType(source, R.id.numberOne, "field 'tvWardNo'", TextView.class);
    target.tvPopulation = Utils.findRequiredViewAsType(source, R.id.numberTwo, "field 'tvPopulation'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_view, "field 'parentView' and method 'onItemclicked'");
    target.parentView = Utils.castView(view, R.id.card_view, "field 'parentView'", CardView.class);
    cardView = view;
    // The debouncing listener drops a rapid repeat click before it reaches onItemclicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemclicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionListAdapter.MyViewHolder target = this.target;
    // Clearing target first means a second unbind call fails here instead of writing into a holder
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWardNo = null;
    target.tvPopulation = null;
    target.txt = null;
    target.parentView = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
