/*
 * Wires a DashboardAdapter.ViewHolder to its row layout. The constructor looks up five required
 * child views by id, stores them in the holder's fields, and puts a click listener on the row that
 * calls the holder's openNewsList. unbind undoes all of this by clearing the holder fields and the
 * row listener. It works once per binding: a second call throws IllegalStateException because
 * target is already null.
 */
package com.lorrevik.news.dashboard.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class DashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DashboardAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener this binding installed.
   */
  private View rowView;

  @UiThread
  public DashboardAdapter$ViewHolder_ViewBinding(final DashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivRegionImage = Utils.findRequiredViewAsType(source, R.id.region_image, "field 'ivRegionImage'", ImageView.class);
    target.tvRegionName = Utils.findRequiredViewAsType(source, R.id.region_name, "field 'tvRegionName'", TextView.class);
    target.tvRegionInfo = Utils.findRequiredViewAsType(source, R.id.region_info, "field 'tvRegionInfo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.row, "method 'openNewsList'");
    rowView = view;
    // Debouncing listener, so rapid repeated taps on the row do not each call openNewsList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNewsList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRegionImage = null;
    target.tvRegionName = null;
    target.tvRegionInfo = null;
    target.tvDate = null;
    target.tvTime = null;

    rowView.setOnClickListener(null);
    rowView = null;
  }
}
