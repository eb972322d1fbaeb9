/*
 * ButterKnife binding for VideoPlayerActivity. The one-argument constructor searches from the
 * window's decor view, and the two-argument constructor looks up the required title, toolbar, app
 * bar and YouTube player views and stores them in the activity. Each lookup throws if its view is
 * missing or of another type. unbind clears all four fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.lorrevik.news.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.youtube.player.YouTubePlayerView;
import com.lorrevik.news.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity target;

    @UiThread
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
        // Uses the decor view so that every view added by setContentView is within the search
        // range.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
        this.target = target;

        target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.youTubeView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youTubeView'", YouTubePlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoPlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.screenTitle = null;
        target.toolbar = null;
        target.appBar = null;
        target.youTubeView = null;
    }
}
