/*
 * Shows one news item passed in through Intent extras, either as an image article or as a cued
 * YouTube video, with share buttons and title and description text zoom. createIntent packs seven
 * string extras under the key constants, and onCreate reads them back through showData once
 * ButterKnife has bound the views. The zoom level is stored through PrefsManager under
 * Constant.ZOOM_LEVEL: showData applies it when the screen opens, and the zoom handlers step it
 * and resize the text. Each share button builds the same text and passes it to shareText, or to
 * the SMS path and shareToFacebook.
 */
package com.lorrevik.news.newsdetail;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.lorrevik.news.R;
import com.lorrevik.news.base.BaseActivity;
import com.lorrevik.news.newsdetail.model.NewsDetailData;
import com.lorrevik.news.newsdetail.presenter.INewsDetailPresenter;
import com.lorrevik.news.newsdetail.presenter.NewsDetailPresenterImpl;
import com.lorrevik.news.newsdetail.view.INewsDetailView;
import com.lorrevik.news.util.Constant;
import com.lorrevik.news.util.PrefsManager;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsDetailActivity extends BaseActivity<INewsDetailPresenter> implements INewsDetailView{

    /**
     * Extra keys: createIntent writes each value under one of these keys and showData reads it
     * back under the same key, so renaming a key on only one side drops that value.
     */
    private static final String NEWS_TITLE = "NewsTitle";
    private static final String NEWS_DESCRIPTION = "NewsDescription";
    @BindView(R.id.news_detail_image)
    ImageView ivNews;
    @BindView(R.id.news_detail_share_whatsapp)
    ImageView ivWhatsappShare;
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
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.screen_title)
    TextView tvScreenTitle;
    String title;
    String description;
    private String imageUrl;
    private String collectionId;

    private static final String SCREEN_TITLE = "screen_title";
    private static final String TAG = NewsDetailActivity.class.getSimpleName();
    private static final String IMAGE_URL = "image_url";
    private static final String COLECTION_ID = "collection_id";
    public static final String IS_VIDEO = "is_video";
    /**
     * True only when the IS_VIDEO extra is exactly "1"; it makes showData start the video player
     * instead of loading an image.
     */
    private boolean mIsVideo;
    /**
     * Set only on the first initialization that is not a restore, so it stays null until a player
     * has been delivered that way.
     */
    private YouTubePlayer mYoutubePlayer;
    YouTubePlayerSupportFragment youTubePlayerFragment;
    public static final String SHARE_URL = "shareUrl";
    private String shareLink;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        // Looks up the same id ButterKnife already bound; setSupportActionBar must get this
        // toolbar before the getSupportActionBar calls below return a bar.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // showData writes into the bound views, so it has to run after ButterKnife.bind.
        showData();
    }

    /**
     * Every value is stored as a String extra. showData calls equals on isVideo, so the caller
     * must pass a non-null value; any value other than "1" opens the screen as an image article.
     */
    public static Intent createIntent(Context context, String title, String description, String screenTitle
            , String imageUrl, String collectionId, String isVideo, String shareUrl) {
        Intent i = new Intent(context, NewsDetailActivity.class);
        i.putExtra(NEWS_TITLE, title);
        i.putExtra(NEWS_DESCRIPTION, description);
        i.putExtra(SCREEN_TITLE, screenTitle);
        i.putExtra(IMAGE_URL, imageUrl);
        i.putExtra(COLECTION_ID, collectionId);
        i.putExtra(IS_VIDEO, isVideo);
        i.putExtra(SHARE_URL, shareUrl);
        return i;
    }

    @Override
    public void showNewsDetail(NewsDetailData detail) {

    }

    private void showData() {
        AdView adView = findViewById(R.id.adView);
        if (adView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        title =  getIntent().getStringExtra(NEWS_TITLE);
        description =  getIntent().getStringExtra(NEWS_DESCRIPTION);
        imageUrl =  getIntent().getStringExtra(IMAGE_URL);
        mIsVideo = getIntent().getStringExtra(IS_VIDEO).equals("1");

        Log.d(TAG, "detail image url: " + imageUrl);
        tvScreenTitle.setText(getIntent().getStringExtra(SCREEN_TITLE));
        tvTitle.setText(title);
        collectionId =  getIntent().getStringExtra(COLECTION_ID);
        shareLink =  getIntent().getStringExtra(SHARE_URL);
        // Both branches parse HTML tags in the description into styled text; the two-argument form
        // with FROM_HTML_MODE_LEGACY is used on API 24 and up, the older one-argument form below
        // that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDescription.setText(Html.fromHtml(description));
        }

        // A stored value of -1 is treated as LEVEL_1, which gives the smallest sizes.
        int zoom_level = PrefsManager.getIntPref(Constant.ZOOM_LEVEL);
        if (zoom_level == -1) {
            zoom_level = Constant.LEVEL_1;
        }
        // Each level adds 2 sp to both views: level 1 gives 20/16 sp for title/description and
        // level 4 gives 26/22 sp. Any other stored value leaves the sizes from the layout.
        switch (zoom_level) {
            case Constant.LEVEL_1:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                break;
            case Constant.LEVEL_2:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                break;
            case Constant.LEVEL_3:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                break;
            case Constant.LEVEL_4:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,26);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                break;
            default:
                break;
        }

        // In video mode the IMAGE_URL extra is not loaded as a picture; the player later passes it
        // to cueVideo as the video id.
        if (mIsVideo) {
            ivNews.setVisibility(View.GONE);
            youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
            initializeYoutubePlayer();
        } else {
            imageUrl = imageUrl.replaceAll(" ", "%20");
            imageUrl = Uri.parse(imageUrl).buildUpon().build().toString();
            // The launcher icon shows while the image loads and stays if loading fails; the
            // callback then sets the scale type for whichever drawable is shown.
            Picasso.with(this).load(imageUrl)
                    .error(R.mipmap.ic_launcher)
                    .placeholder(R.mipmap.ic_launcher).into(ivNews, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    // A loaded photo is stretched to fill the view.
                    ivNews.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                @Override
                public void onError() {
                    // The launcher icon left after a failure is centered and not stretched.
                    ivNews.setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            });
        }
    }

    /**
     * Also called again from onActivityResult after the recovery dialog closes; the player
     * fragment is added only the first time.
     */
    private void initializeYoutubePlayer() {
        if (!youTubePlayerFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.youtube_fragment, youTubePlayerFragment).commit();
        }
        // Runs every time this method is called, including the retry from onActivityResult. The
        // API key comes from string resources.
        youTubePlayerFragment.initialize(getString(R.string.google_api_key), new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // When wasRestored is true the player has kept its earlier state, so the video is
                // not cued again and mYoutubePlayer is not replaced.
                if (!wasRestored) {
                    mYoutubePlayer = youTubePlayer;
                    youTubePlayer.cueVideo(imageUrl);
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                }
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                // Errors the user can fix get the library's dialog with request code 121, which
                // onActivityResult checks before it retries. Other errors only show a long toast.
                if (youTubeInitializationResult.isUserRecoverableError()) {
                    youTubeInitializationResult.getErrorDialog(NewsDetailActivity.this, 121).show();
                } else {
                    String error = "Some problem: " + youTubeInitializationResult.toString();
                    Toast.makeText(NewsDetailActivity.this, error, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code for 121 retries initialization, whatever the user did in the dialog.
        if (requestCode == 121) {
            initializeYoutubePlayer();
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected INewsDetailPresenter getPresenter() {
        return new NewsDetailPresenterImpl(this);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
    }
    /**
     * Converts the HTML text to plain text and sends it as text/plain to one app. Returns true
     * once that app's activity is started. Returns false, after a short toast, when no activity in
     * that package handles the intent.
     */
    private boolean shareText(String packageName, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = String.valueOf(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            text = String.valueOf(Html.fromHtml(text));
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Setting the package limits resolution to that single app, so no chooser appears and a
        // missing app raises ActivityNotFoundException.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this,"this app not installed on your device", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    @OnClick(R.id.news_detail_share_facebook)
    public void shareNewsFacebook(){
        // Share text is "LorreVik News:  " (two spaces), the title, a newline and shareLink. The
        // other share buttons build the same string.
        String text = "LorreVik News:  " + title + "\n" + shareLink;
        // Runs before the package-targeted attempts and takes no part in their fallback. It starts
        // the first resolved share activity whose class name contains "facebook", if there is one.
        shareToFacebook(text);
        // The second package is tried only when the first one has no matching activity.
        if (!shareText("com.facebook.katana",text)) {
            shareText("com.facebook.lite",text);
        }
    }
    @OnClick(R.id.news_detail_share_gmail)
    public void shareNewsGmail(){
        String text = "LorreVik News:  "+title+"\n"+shareLink;
        shareText("com.google.android.gm",text);
    }
    @OnClick(R.id.news_detail_share_whatsapp)
    public void shareNewsWhatsapp(){
        String text = "LorreVik News:  "+title+"\n"+shareLink;
        shareText("com.whatsapp",text);
    }
    @OnClick(R.id.news_detail_share_tweeter)
    public void shareNewsTweeter(){
        String text = "LorreVik News:  "+title+"\n"+shareLink;

        shareText("com.twitter.android",text);
    }
    @OnClick(R.id.news_detail_share_sms)
    public void shareNewsSms(){
        String text = "LorreVik News:  "+title+"\n"+shareLink;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = String.valueOf(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            text = String.valueOf(Html.fromHtml(text));
        }
        // From KitKat on, the text goes as ACTION_SEND, aimed at the default SMS app when one is
        // set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String myPackageName = Telephony.Sms.getDefaultSmsPackage(this);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);

            if (myPackageName != null) { // Can be null in case that there is no default, then the user would be able to choose
                // any app that support this intent.
                sendIntent.setPackage(myPackageName);
            }
            startActivity(sendIntent);
        }
        else {
            // Before KitKat, an sms: URI opens a messaging app and the text goes in the "sms_body"
            // extra.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("sms:"));
            sendIntent.putExtra("sms_body", text);
            startActivity(sendIntent);

        }
    }
    /**
     * Lists every activity that accepts a text/plain ACTION_SEND and matches on the activity class
     * name, not the package. Only the first match is started, because of the break. With no match
     * nothing happens, and the caller's shareText attempts still run.
     */
    private void shareToFacebook(String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,text);
        PackageManager pm = getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
        for (final ResolveInfo app : activityList) {
            if ((app.activityInfo.name).contains("facebook")) {
                final ActivityInfo activity = app.activityInfo;
                final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // The intent is aimed at the exact component found, with the launcher category and
                // new-task flags added, before it starts.
                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                shareIntent.setComponent(name);
                startActivity(shareIntent);
                break;
            }
        }
    }

    /**
     * For levels 1 to 3 this stores the level plus one and applies the next size pair. For
     * example, a stored LEVEL_2 writes LEVEL_2+1 and sets 24/20 sp. At LEVEL_4 it re-applies 26/22
     * sp without writing, so the level stops there. Unknown values change nothing.
     */
    @OnClick(R.id.iv_zoom_in)
    void onZoomInClicked() {
        int zoom_level = PrefsManager.getIntPref(Constant.ZOOM_LEVEL);
        if (zoom_level == -1) {
            zoom_level = Constant.LEVEL_1;
        }
        switch (zoom_level) {
            case Constant.LEVEL_1:
                PrefsManager.setPref(Constant.ZOOM_LEVEL,zoom_level+1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                break;
            case Constant.LEVEL_2:
                PrefsManager.setPref(Constant.ZOOM_LEVEL,zoom_level+1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                break;
            case Constant.LEVEL_3:
                PrefsManager.setPref(Constant.ZOOM_LEVEL,zoom_level+1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,26);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                break;
            case Constant.LEVEL_4:
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,26);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                break;
            default:
                break;
        }
    }
    /**
     * Mirrors zoom-in: for levels 2 to 4 it stores the level minus one and applies the lower
     * sizes. For example, a stored LEVEL_4 becomes 24/20 sp. LEVEL_1, or a stored -1, reaches
     * default and changes nothing, so level 1 is the floor.
     */
    @OnClick(R.id.iv_zoom_out)
    void onZoomOutClicked() {
        int zoom_level = PrefsManager.getIntPref(Constant.ZOOM_LEVEL);
        if (zoom_level == -1) {
            zoom_level = Constant.LEVEL_1;
        }
        switch (zoom_level) {
            case Constant.LEVEL_2:
                PrefsManager.setPref(Constant.ZOOM_LEVEL,zoom_level-1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                break;
            case Constant.LEVEL_3:
                PrefsManager.setPref(Constant.ZOOM_LEVEL,zoom_level-1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                break;
            case Constant.LEVEL_4:
                PrefsManager.setPref(Constant.ZOOM_LEVEL,zoom_level-1);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                break;
            default:
                break;
        }
    }
}
