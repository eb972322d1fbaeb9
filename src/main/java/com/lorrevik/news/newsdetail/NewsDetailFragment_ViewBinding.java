/*
 * Connects NewsDetailFragment's annotated fields and click handlers to the inflated layout, and
 * undoes that link. The constructor looks up each view by id and stores it in the fragment. It
 * fails with an exception naming the field or method when a required view is missing or has the
 * wrong type, and it attaches a debouncing click listener to each share and zoom button. unbind
 * clears those fields and listeners and may run only once per instance.
 */
package com.lorrevik.news.newsdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null target is how a second unbind is detected.
   */
  private NewsDetailFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the fragment's fields
   * are nulled. The two zoom views have no matching field in the fragment, so this is their only
   * reference.
   */
  private View whatsAppShareView;

  private View facebookShareView;

  private View gmailShareView;

  private View tweeterShareView;

  private View smsShareView;

  private View zoomInView;

  private View zoomOutView;

  @UiThread
  public NewsDetailFragment_ViewBinding(final NewsDetailFragment target, View source) {
    this.target = target;

    View view;
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.news_detail_image, "field 'ivNews'", ImageView.class);
    // For each share button, the view is found first, then cast to ImageView for the field, and
    // the same view gets a listener that calls the fragment's handler. The description string
    // names both for error messages.
    view = Utils.findRequiredView(source, R.id.news_detail_share_whatsapp, "field 'ivWhatsAppShare' and method 'shareNewsWhatsapp'");
    target.ivWhatsAppShare = Utils.castView(view, R.id.news_detail_share_whatsapp, "field 'ivWhatsAppShare'", ImageView.class);
    whatsAppShareView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // double tap does not fire the share handler twice.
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
    // The zoom buttons bind only a method, so no field is assigned and no cast is needed.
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
    NewsDetailFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNews = null;
    target.ivWhatsAppShare = null;
    target.ivFacebookShare = null;
    target.ivGmailShare = null;
    target.ivTweeterShare = null;
    target.ivSmsShare = null;
    target.tvTitle = null;
    target.tvDescription = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // fragment through their click listeners.
    whatsAppShareView.setOnClickListener(null);
    whatsAppShareView = null;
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
