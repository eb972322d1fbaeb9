/*
 * Wires a NewsListingAdapter.NewsRowHolder to its row layout. The constructor looks up four child
 * views by id in the source view, stores them in the holder's fields, and hooks a click on the row
 * to the holder's showNewsDetail. unbind reverses this by nulling those fields and removing the
 * listener, and it may run only once per binding.
 */
package com.lorrevik.news.newslist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class NewsListingAdapter$NewsRowHolder_ViewBinding implements Unbinder {
  private NewsListingAdapter.NewsRowHolder target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View newsRowView;

  @UiThread
  public NewsListingAdapter$NewsRowHolder_ViewBinding(final NewsListingAdapter.NewsRowHolder target,
      View source) {
    this.target = target;

    View view;
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.newsImages = Utils.findRequiredViewAsType(source, R.id.newsImages, "field 'newsImages'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_row, "method 'showNewsDetail'");
    newsRowView = view;
    // The debouncing listener drops rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showNewsDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListingAdapter.NewsRowHolder target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTitle = null;
    target.newsImages = null;
    target.tvDate = null;
    target.tvTime = null;

    newsRowView.setOnClickListener(null);
    newsRowView = null;
  }
}
