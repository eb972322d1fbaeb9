/*
 * Shows one news item passed in through its arguments: a title, an HTML description, and either a
 * picture or a cued YouTube video, plus share buttons and zoom controls. onActivityCreated runs
 * showData, which reads the arguments, applies the stored zoom level, and then either loads the
 * picture with Picasso or creates the player fragment. For videos, setUserVisibleHint adds and
 * initializes the player when the page becomes visible and releases and removes it when the page
 * is hidden; initializeYoutubePlayer refuses to add the same player fragment twice. The share
 * handlers build one message from the title and share link and send it as plain text. The zoom
 * handlers step the saved level and resize both text views.
 */
package com.lorrevik.news.newsdetail;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.lorrevik.news.R;
import com.lorrevik.news.util.Constant;
import com.lorrevik.news.util.PrefsManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsDetailFragment extends Fragment {
    /**
     * Argument keys. The detail slider fills a Bundle with these and showData reads them back, so
     * both sides must use the same constants.
     */
    public static final String NEWS_TITLE = "NewsTitle";
    public static final String IMAGE_URL = "image_url";
    /**
     * Holds a string flag, not a boolean. showData treats only "1" as video, and the slider passes
     * the item's flag through unchanged.
     */
    public static final String IS_VIDEO = "is_video";
    public static final String NEWS_DESCRIPTION = "NewsDescription";
    public static final String COLLECTION_ID = "collectionId";
    public static final String SHARE_URL = "shareUrl";

    @BindView(R.id.news_detail_image)
    ImageView ivNews;

    @BindView(R.id.news_detail_share_whatsapp)
    ImageView ivWhatsAppShare;

    @BindView(R.id.news_detail_share_facebook)
    ImageView ivFacebookShare;

    @BindView(R.id.news_detail_share_gmail)
    ImageView ivGmailShare;

    @BindView(R.id.news_detail_share_tweeter)
    ImageView ivTweeterShare;

    @BindView(R.id.news_detail_share_sms)
    ImageView ivSmsShare;

    @BindView(R.id.news_detail_title)
    TextView tvTitle;

    @BindView(R.id.news_detail_description)
    TextView tvDescription;
    /**
     * Copied from the arguments in showData. mImageUrl is rewritten there for pictures and is
     * handed to cueVideo for videos.
     */
    private String mTitle, mDescription, mImageUrl;
    private boolean mIsVideo;
    /**
     * Set only when initialization succeeds without a restore. setUserVisibleHint uses a non-null
     * value as the sign that there is a player to release.
     */
    private YouTubePlayer mYoutubePlayer;
    private String collectionId;
    /**
     * Starts empty, but showData overwrites it with the SHARE_URL argument. That is null if the
     * key is absent, and the share messages then end in the text "null".
     */
    private String shareLink="";
    /**
     * Created in showData only for video items, so it stays null for pictures and before showData
     * runs. setUserVisibleHint checks for that.
     */
    YouTubePlayerSupportFragment youTubePlayerFragment;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_detail, container, false);
        // Binding here fills the @BindView fields and wires the click handlers before showData
        // touches them in onActivityCreated.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists and the fragment is attached, so the bound views and
        // getContext() are ready for showData.
        showData();
    }

    private void showData() {
        mTitle = getArguments().getString(NEWS_TITLE);
        mDescription = getArguments().getString(NEWS_DESCRIPTION);
        mImageUrl = getArguments().getString(IMAGE_URL);
        // Throws if IS_VIDEO is missing. Any value other than "1", including "0", means a picture.
        mIsVideo = getArguments().getString(IS_VIDEO).equals("1");

        tvTitle.setText(mTitle);
        collectionId = getArguments().getString(COLLECTION_ID);
        shareLink=getArguments().getString(SHARE_URL);
        // Html.fromHtml with a flags argument exists only from API 24, and 0 keeps the legacy
        // parsing. Older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDescription.setText(Html.fromHtml(mDescription, 0));
        } else {
            tvDescription.setText(Html.fromHtml(mDescription));
        }

        // A -1 from the preferences is treated as LEVEL_1, which gives a 20sp title and a 16sp
        // description.
        int level=PrefsManager.getIntPref(Constant.ZOOM_LEVEL);
        if(level==-1){
            level=Constant.LEVEL_1;
        }

        // Each level adds 2sp to both views and keeps the title 4sp above the description: 20/16,
        // 22/18, 24/20, 26/22. A level matching no case leaves the layout's sizes untouched. The
        // zoom handlers below must follow the same table.
        switch (level)
        {
            case Constant.LEVEL_1:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;

            case Constant.LEVEL_2:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;

            case Constant.LEVEL_3:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                break;

            case Constant.LEVEL_4:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                break;

        }

        if (mIsVideo) {
            ivNews.setVisibility(View.GONE);
            // The player fragment is only created here. It is put on screen by
            // initializeYoutubePlayer.
            youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();

            // setUserVisibleHint may have run before showData, while mIsVideo was still false, and
            // done nothing. The page already on screen therefore starts its player here.
            if(getUserVisibleHint()) {
                initializeYoutubePlayer();
            }
        } else {
            // Escaping spaces again cannot double-escape, because text the slider already escaped
            // has no spaces left. The Uri round trip yields the string Picasso loads.
            mImageUrl = mImageUrl.replaceAll(" ", "%20");
            mImageUrl = Uri.parse(mImageUrl).buildUpon().build().toString();
            // The launcher icon shows while loading and on failure. The callback then stretches a
            // loaded picture to fill the view with FIT_XY, and fits the fallback icon
            // proportionally with FIT_CENTER.
            Picasso.with(getContext())
                    .load(mImageUrl)
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(ivNews, new Callback() {
                                @Override
                                public void onSuccess() {
                                    ivNews.setScaleType(ImageView.ScaleType.  FIT_XY);
                                }

                                @Override
                                public void onError() {
                                    ivNews.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }
                            }
                    );
        }
    }

    private void initializeYoutubePlayer() {
        // Stops the same fragment from being added twice, since showData, setUserVisibleHint and
        // onActivityResult can each call this.
        if (youTubePlayerFragment.isAdded()) {
            return;
        }
        // The layout must provide R.id.youtube_fragment as the container. initialize is called
        // right after commit, without waiting for the transaction to execute.
        getChildFragmentManager().beginTransaction().
                add(R.id.youtube_fragment, youTubePlayerFragment).commit();
        youTubePlayerFragment.initialize(getString(R.string.google_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                // When the player restores its own state, no video is cued and mYoutubePlayer is
                // left unchanged.
                if (!wasRestored) {
                    mYoutubePlayer = player;
                    // the video id is passed in the image url argument
                    player.cueVideo(mImageUrl);
                    player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                YouTubeInitializationResult result) {
                // YouTube error
                if (result.isUserRecoverableError()) {
                    // 121 is the same request code that onActivityResult checks before retrying
                    // initialization.
                    result.getErrorDialog(getActivity(), 121).show();
                } else {
                    String errorMessage = "Some problem: " + result.toString();
                    Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only video pages react. For pictures, and before showData sets mIsVideo, the hint is
        // just recorded by the superclass.
        if (mIsVideo) {
            if (!isVisibleToUser) {
                // Release and removal happen only after a successful initialization has stored the
                // player.
                if(mYoutubePlayer!=null) {
                    mYoutubePlayer.release();
                    mYoutubePlayer = null;
                    // commitAllowingStateLoss lets the removal go through even if visibility
                    // changes after state was saved. Once the fragment is removed, isAdded is
                    // false again, so the next visible hint re-adds and re-initializes the same
                    // instance.
                    getChildFragmentManager().beginTransaction().remove(youTubePlayerFragment).commitAllowingStateLoss();
                }
            }

            if (isVisibleToUser) {
                if (youTubePlayerFragment != null) {
                    initializeYoutubePlayer();
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 121 the result code is ignored and initialization is retried. Other
        // request codes do nothing.
        if (requestCode == 121) {
            initializeYoutubePlayer();
            return;
        }
    }

    /**
     * Sends text as plain text to the given package only. HTML tags are stripped and entities
     * decoded first, so "a &amp; b" becomes "a & b". Returns false, after showing a toast, when
     * that package has no matching activity.
     */
    private boolean shareText(String appName, String text) {
        String formatedText = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            formatedText = String.valueOf(Html.fromHtml(text, 0));
        } else {
            formatedText = String.valueOf(Html.fromHtml(text));
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // Pinning the intent to one package makes startActivity throw ActivityNotFoundException
        // when that app is missing, instead of showing a chooser; the false return relies on this.
        sendIntent.setPackage(appName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, formatedText);

        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(), "this app not installed on your device", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @OnClick(R.id.news_detail_share_facebook)
    public void shareNewsFacebook() {
        // The message is a fixed prefix, the title, and the share link after a line break.
        // shareToFacebook first launches any matching resolver it finds. Then shareText tries the
        // first package name and, only if that one is missing, the second.
        String shareText = "PCB News- " + mTitle +"\n"+shareLink;
        shareToFacebook(shareText);
        if(!shareText("com.facebook.katana", shareText)) {
            shareText("com.facebook.lite", shareText);
        }

    }

    @OnClick(R.id.news_detail_share_gmail)
    public void shareNewsGmail() {
        String shareText = "PCB News- " + mTitle +"\n"+shareLink;
        shareText("com.google.android.gm", shareText);
    }

    @OnClick(R.id.news_detail_share_whatsapp)
    public void shareNewsWhatsapp() {
        String shareText = "PCB News- " + mTitle +"\n"+shareLink;
        shareText("com.whatsapp", shareText);
    }

    @OnClick(R.id.news_detail_share_tweeter)
    public void shareNewsTweeter() {
        String shareText = "PCB News- " + mTitle +"\n"+shareLink;
        shareText("com.twitter.android", shareText);
    }

    @OnClick(R.id.news_detail_share_sms)
    public void shareNewsSms() {
        String shareText = "PCB News- " + mTitle +"\n"+shareLink;
        // Html.fromHtml treats the "\n" as whitespace, so the title and link arrive separated by a
        // space rather than a line break. The same happens in shareText.
        String formatedText = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            formatedText = String.valueOf(Html.fromHtml(shareText, 0));
        } else {
            formatedText = String.valueOf(Html.fromHtml(shareText));
        }

        // From API 19 the default SMS app is looked up through Telephony and the intent is pinned
        // to it. With no default app, the intent stays open to any plain-text ACTION_SEND handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String defaultSmsPackageName = Telephony.Sms
                    .getDefaultSmsPackage(getContext());

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, formatedText);

            if (defaultSmsPackageName != null) {
                sendIntent.setPackage(defaultSmsPackageName);
            }
            startActivity(sendIntent);
        } else {
            // Older versions open the messaging screen through the sms: scheme and pass the
            // message in the sms_body extra.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("sms:"));
            sendIntent.putExtra("sms_body", formatedText);
            startActivity(sendIntent);
        }
    }

    /**
     * Lists every activity that accepts a plain-text ACTION_SEND, then launches the first one
     * whose activity class name contains "facebook", aiming the intent at that exact component. If
     * none matches, nothing is started.
     */
    private void shareToFacebook(String msg) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(sendIntent, 0);

        for (final ResolveInfo app : activityList) {
            if (app.activityInfo.name.contains("facebook")) {
                final ActivityInfo activity = app.activityInfo;
                final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // The launcher category and the NEW_TASK and RESET_TASK_IF_NEEDED flags are added
                // only once a component has matched, just before it is started.
                sendIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setComponent(name);
                startActivity(sendIntent);
                break;
            }
        }
    }

    @OnClick(R.id.iv_zoom_in)
    void onZoomInClicked() {
        // Uses the same -1 default as showData. Each case stores level+1 and applies the sizes
        // showData uses one level up; at LEVEL_2, for example, it saves LEVEL_2+1 and sets
        // 24sp/20sp. At LEVEL_4 no case matches, so zooming in stops there.
        int level=PrefsManager.getIntPref(Constant.ZOOM_LEVEL);
        if(level==-1){
            level=Constant.LEVEL_1;
        }

        switch (level)
        {
            case Constant.LEVEL_1:PrefsManager.setPref(Constant.ZOOM_LEVEL,level+1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;

            case Constant.LEVEL_2: PrefsManager.setPref(Constant.ZOOM_LEVEL,level+1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                break;

            case Constant.LEVEL_3: PrefsManager.setPref(Constant.ZOOM_LEVEL,level+1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                break;

        }

    }

    @OnClick(R.id.iv_zoom_out)
    void onZoomOutClicked() {
        // Mirrors zoom in: each case stores level-1 and applies the next smaller sizes; at
        // LEVEL_3, for example, it saves LEVEL_3-1 and sets 22sp/18sp. At LEVEL_1, or with the -1
        // default, nothing changes.
        int level=PrefsManager.getIntPref(Constant.ZOOM_LEVEL);
        if(level==-1){
            level=Constant.LEVEL_1;
        }
        switch (level)
        {

            case Constant.LEVEL_2:PrefsManager.setPref(Constant.ZOOM_LEVEL,level-1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case Constant.LEVEL_3:PrefsManager.setPref(Constant.ZOOM_LEVEL,level-1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;

            case Constant.LEVEL_4: PrefsManager.setPref(Constant.ZOOM_LEVEL,level-1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                break;
        }
    }

}
