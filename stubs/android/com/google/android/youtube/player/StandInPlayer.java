// Stand-in for the YouTube Android Player API (a video service, not rebuilt here): a player that
// plays nothing and shows, in a TextView, the id of the video it was asked to cue or load.
package com.google.android.youtube.player;

import android.widget.TextView;

class StandInPlayer implements YouTubePlayer, YouTubePlayer.Provider {
    private TextView screen;
    private String shown = "";

    void attach(TextView screen) {
        this.screen = screen;
        screen.setText(shown);
    }

    private void show(String text) {
        shown = text;
        if (screen != null) {
            screen.setText(text);
        }
    }

    @Override
    public void cueVideo(String videoId) {
        show("Video " + videoId + " (cued)");
    }

    @Override
    public void loadVideo(String videoId) {
        show("Video " + videoId + " (playing)");
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
    }

    @Override
    public void release() {
        show("");
    }
}
