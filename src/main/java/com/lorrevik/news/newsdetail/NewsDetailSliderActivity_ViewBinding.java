/*
 * Finds the activity's pager, screen title and toolbar in its layout and stores them in the
 * annotated fields, and clears them again in unbind.
 */
package com.lorrevik.news.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class NewsDetailSliderActivity_ViewBinding implements Unbinder {
  private NewsDetailSliderActivity target;

  @UiThread
  public NewsDetailSliderActivity_ViewBinding(NewsDetailSliderActivity target) {
    // Without an explicit root, lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailSliderActivity_ViewBinding(NewsDetailSliderActivity target, View source) {
    this.target = target;

    target.vpDetailPager = Utils.findRequiredViewAsType(source, R.id.detail_pager, "field 'vpDetailPager'", ViewPager.class);
    target.tvScreenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'tvScreenTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailSliderActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDetailPager = null;
    target.tvScreenTitle = null;
    target.toolbar = null;
  }
}
