package com.lorrevik.news.election;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

/**
 * Binds the ward grid of ElectionList from its inflated view. unbind() clears it and may run only
 * once.
 */
public class ElectionList_ViewBinding implements Unbinder {
  private ElectionList target;

  @UiThread
  public ElectionList_ViewBinding(ElectionList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectionList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
