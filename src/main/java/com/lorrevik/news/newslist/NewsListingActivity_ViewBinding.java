/*
 * Binds NewsListingActivity's four view fields. The constructor looks up each view by id under a
 * root view and assigns it to the activity's package-private field. unbind nulls them all and may
 * run only once.
 */
package com.lorrevik.news.newslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.news.R;
import com.tuyenmonkey.mkloader.MKLoader;

public class NewsListingActivity_ViewBinding implements Unbinder {
  private NewsListingActivity target;

  @UiThread
  public NewsListingActivity_ViewBinding(NewsListingActivity target) {
    // Uses the window's decor view as root, so it only finds the views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListingActivity_ViewBinding(NewsListingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has the wrong type; the quoted text
    // names the field in that error.
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.newsRecycler, "field 'newsRecycler'", RecyclerView.class);
    target.tvScreenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'tvScreenTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", MKLoader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListingActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails fast.
    this.target = null;

    target.newsRecycler = null;
    target.tvScreenTitle = null;
    target.toolbar = null;
    target.loader = null;
  }
}
