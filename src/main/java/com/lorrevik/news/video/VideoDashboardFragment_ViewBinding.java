/*
 * ButterKnife binding for VideoDashboardFragment. The constructor looks up the required
 * rv_video_category view in the inflated layout and stores it in the fragment, and unbind clears
 * it again. A second unbind throws, because the first one clears the target reference.
 */
package com.lorrevik.news.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrevik.news.R;

public class VideoDashboardFragment_ViewBinding implements Unbinder {
    private VideoDashboardFragment target;

    @UiThread
    public VideoDashboardFragment_ViewBinding(VideoDashboardFragment target, View source) {
        this.target = target;

        target.rvVideoCategory = Utils.findRequiredViewAsType(source, R.id.rv_video_category, "field 'rvVideoCategory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDashboardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideoCategory = null;
    }
}
