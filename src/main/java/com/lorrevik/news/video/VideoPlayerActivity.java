/*
 * Plays one YouTube video named by the intent. onCreate binds the views, sets the toolbar text and
 * back action, then starts the YouTube player with the app's API key. This activity is the
 * listener, so success loads the video, and failure shows either the library's recovery dialog or
 * a toast. When the recovery dialog returns, onActivityResult starts initialization again.
 */
package com.lorrevik.news.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.lorrevik.news.R;

/**
 * YouTubePlayerView needs YouTubeBaseActivity as its host to manage the player's lifecycle.
 */
public class VideoPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.youtube_view)
    YouTubePlayerView youTubeView;
    private static final String VIDEO_TITLE = "VIDEO_TITLE";
    private static final String VIDEO_ID = "VIDEO_ID";
    /**
     * Read once from the intent in initViews; loadVideo uses it when the player first starts.
     */
    private String videoId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        String title = getIntent().getStringExtra(VIDEO_TITLE);
        videoId = getIntent().getStringExtra(VIDEO_ID);
        screenTitle.setText(title);
        // The toolbar is not installed as an action bar here, so its navigation click is wired
        // directly to Back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        youTubeView.initialize(getString(R.string.google_api_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player already holds its video and position, so loading again would restart
        // playback.
        if (!wasRestored) {
            player.loadVideo(videoId);
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            // 121 is the request code that onActivityResult matches in order to retry.
            errorReason.getErrorDialog(this, 121).show();
        } else {
            // A non-recoverable error only gets a long toast with the result's text, and the
            // player stays uninitialized.
            Toast.makeText(this, "Some problem: " + errorReason.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // retry after the user resolved the recoverable error
        if (requestCode == 121) {
            youTubeView.initialize(getString(R.string.google_api_key), this);
        }
    }

    /**
     * videoId is the YouTube video id passed to loadVideo; title fills the toolbar text.
     */
    public static Intent createIntent(Context context, String title, String videoId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(VIDEO_TITLE, title);
        intent.putExtra(VIDEO_ID, videoId);
        return intent;
    }
}
