// Stand-in for the YouTube Android Player API (a video service, not rebuilt here): a view whose
// initialize succeeds at once with a stand-in player that shows the video id it plays.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerView extends FrameLayout {
    private final StandInPlayer player = new StandInPlayer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView screen = new TextView(context);
        addView(screen);
        player.attach(screen);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(player, player, false);
    }
}
