/*
 * Connects NewsDetailActivity's view fields and click handlers to its layout for ButterKnife. The
 * constructor looks up each required view by id, stores it in the activity's field, and attaches a
 * DebouncingOnClickListener that calls the matching handler. Every clickable view is also kept
 * here so that unbind can detach its listener. unbind nulls the activity's fields and may run only
 * once per instance.
 */
package com.lorrevik.news.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings are already cleared.
   */
  private NewsDetailActivity target;

  /**
   * This and the other view fields below are kept only so unbind can remove their click listeners.
   */
  private View whatsappShareView;

  private View facebookShareView;

  private View gmailShareView;

  private View tweeterShareView;

  private View smsShareView;

  private View zoomInView;

  private View zoomOutView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.news_detail_image, "field 'ivNews'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.news_detail_share_whatsapp, "field 'ivWhatsappShare' and method 'shareNewsWhatsapp'");
    // One view serves as both a field and a click target, so it is found once and then cast for
    // the field.
    target.ivWhatsappShare = Utils.castView(view, R.id.news_detail_share_whatsapp, "field 'ivWhatsappShare'", ImageView.class);
    whatsappShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNewsWhatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_detail_share_facebook, "field 'ivFacebookShare' and method 'shareNewsFacebook'");
    target.ivFacebookShare = Utils.castView(view, R.id.news_detail_share_facebook, "field 'ivFacebookShare'", ImageView.class);
    facebookShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNewsFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_detail_share_gmail, "field 'ivGmailShare' and method 'shareNewsGmail'");
    target.ivGmailShare = Utils.castView(view, R.id.news_detail_share_gmail, "field 'ivGmailShare'", ImageView.class);
    gmailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNewsGmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_detail_share_tweeter, "field 'ivTweeterShare' and method 'shareNewsTweeter'");
    target.ivTweeterShare = Utils.castView(view, R.id.news_detail_share_tweeter, "field 'ivTweeterShare'", ImageView.class);
    tweeterShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNewsTweeter();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_detail_share_sms, "field 'ivSmsShare' and method 'shareNewsSms'");
    target.ivSmsShare = Utils.castView(view, R.id.news_detail_share_sms, "field 'ivSmsShare'", ImageView.class);
    smsShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNewsSms();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.news_detail_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.news_detail_description, "field 'tvDescription'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvScreenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'tvScreenTitle'", TextView.class);
    // The zoom buttons have no field in the activity; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.iv_zoom_in, "method 'onZoomInClicked'");
    zoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoomInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zoom_out, "method 'onZoomOutClicked'");
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZoomOutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws here, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNews = null;
    target.ivWhatsappShare = null;
    target.ivFacebookShare = null;
    target.ivGmailShare = null;
    target.ivTweeterShare = null;
    target.ivSmsShare = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.toolbar = null;
    target.tvScreenTitle = null;

    // Removing the listeners keeps the views from calling into a target whose fields are now null.
    whatsappShareView.setOnClickListener(null);
    whatsappShareView = null;
    facebookShareView.setOnClickListener(null);
    facebookShareView = null;
    gmailShareView.setOnClickListener(null);
    gmailShareView = null;
    tweeterShareView.setOnClickListener(null);
    tweeterShareView = null;
    smsShareView.setOnClickListener(null);
    smsShareView = null;
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
  }
}
