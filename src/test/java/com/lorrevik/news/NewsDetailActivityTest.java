/*
 * Robolectric tests of the single-story detail activity, reached by tapping a dashboard banner.
 * They cover the story's text, and the zoom buttons with the stored ZOOM_LEVEL preference that
 * sets text sizes. They also cover the share buttons' SEND intents, and a video banner that cues
 * its video in place of the image.
 */
package com.lorrevik.news;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.newsdetail.NewsDetailActivity;
import com.lorrevik.news.util.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailActivityTest extends AppTestCase {

    /**
     * Opens the dashboard and waits for the seed to load, then drops the ad start. It shows the
     * banner at the given index, taps the image on the page with the matching title, and builds
     * the detail activity from the intent that was started. The pager can hold neighbouring pages
     * as children, so the page is found by its title and not by child index.
     */
    private static NewsDetailActivity openBanner(int index) {
        PCBActivity dashboard = Robolectric.buildActivity(PCBActivity.class).setup().get();
        waitFor(() -> screen(dashboard).contains("Snow expected tonight"));
        shadowOf(dashboard).getNextStartedActivity();
        ViewPager pager = (ViewPager) dashboard.findViewById(R.id.vp_banner);
        pager.setCurrentItem(index, false);
        waitFor(() -> pager.getChildCount() > index);
        View image = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((TextView) pager.getChildAt(i).findViewById(R.id.tv_title)).getText().toString()
                    .equals(index == 0 ? "Bridge reopens after repairs" : "Mayor's winter address")) {
                image = pager.getChildAt(i).findViewById(R.id.iv_banner_image);
            }
        }
        click(image);
        return follow(dashboard, NewsDetailActivity.class);
    }

    /**
     * Converts the text size from pixels to sp by dividing it by the pixel size of 1 sp, so 20f
     * means 20 sp at any display density.
     */
    private static float sp(View detail, int id) {
        TextView view = (TextView) detail.findViewById(id);
        return view.getTextSize() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, view.getResources().getDisplayMetrics());
    }

    @Test
    public void bannerOpensItsStoryWithZoomKeptBetweenOneAndFour() {
        NewsDetailActivity detail = openBanner(0);
        View root = detail.getWindow().getDecorView();
        String screen = screen(detail);
        assertTrue(screen, screen.startsWith("Top story\nBridge reopens after repairs\n"));
        assertTrue(screen, screen.contains("The old bridge is open again."));
        assertEquals(20f, sp(root, R.id.news_detail_title), 0.1f);

        // From the default level 1, four taps would reach level 5, so the stored 4 shows that
        // zoom-in stops at 4.
        for (int i = 0; i < 4; i++) {
            click(root.findViewById(R.id.iv_zoom_in));
        }
        assertEquals(4, PrefsManager.getIntPref("ZOOM_LEVEL"));
        // The title grows 2 sp per level from 20 sp at level 1, so levels 3 and 4 give 24 and 26.
        // The description grows from 16 sp in the same steps, so level 4 gives 22.
        assertEquals(26f, sp(root, R.id.news_detail_title), 0.1f);
        assertEquals(22f, sp(root, R.id.news_detail_description), 0.1f);

        click(root.findViewById(R.id.iv_zoom_out));
        assertEquals(3, PrefsManager.getIntPref("ZOOM_LEVEL"));
        assertEquals(24f, sp(root, R.id.news_detail_title), 0.1f);
        // From level 3, three zoom-outs would reach 0, but the level stops at 1, where the
        // description is back to 16 sp.
        for (int i = 0; i < 3; i++) {
            click(root.findViewById(R.id.iv_zoom_out));
        }
        assertEquals(1, PrefsManager.getIntPref("ZOOM_LEVEL"));
        assertEquals(16f, sp(root, R.id.news_detail_description), 0.1f);
    }

    @Test
    public void storedZoomLevelAppliesWhenTheStoryOpens() {
        // A level 3 stored before the story opens gives the 24 sp title at once, so the activity
        // reads the preference when it builds the story.
        PrefsManager.setPref("ZOOM_LEVEL", 3);
        NewsDetailActivity detail = openBanner(0);
        assertEquals(24f, sp(detail.getWindow().getDecorView(), R.id.news_detail_title), 0.1f);
    }

    @Test
    public void shareButtonsSendTheTitleAndLinkToTheirApp() {
        NewsDetailActivity detail = openBanner(0);
        // The text passes through Html.fromHtml, which folds the white space.
        String text = "LorreVik News: Bridge reopens after repairs https://news-portal.example/news/1";
        // Buttons and packages are paired by index. Each share must be a text/plain SEND aimed at
        // that package and carrying the same text.
        int[] buttons = {R.id.news_detail_share_whatsapp, R.id.news_detail_share_gmail, R.id.news_detail_share_tweeter, R.id.news_detail_share_facebook};
        String[] packages = {"com.whatsapp", "com.google.android.gm", "com.twitter.android", "com.facebook.katana"};
        for (int i = 0; i < buttons.length; i++) {
            click(detail.findViewById(buttons[i]));
            Intent send = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(packages[i], send.getPackage());
            assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        }
        // The SMS button is checked for its text only.
        click(detail.findViewById(R.id.news_detail_share_sms));
        assertEquals(text, shadowOf(detail).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void videoBannerCuesItsVideoInsteadOfTheImage() {
        NewsDetailActivity detail = openBanner(1);
        String screen = screen(detail);
        assertTrue(screen, screen.contains("Video mayorVideoId (cued)"));
        assertEquals(View.GONE, detail.findViewById(R.id.news_detail_image).getVisibility());

        // The retry after the player's recovery dialog keeps the one player.
        detail.onActivityResult(121, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        assertTrue(screen(detail).contains("Video mayorVideoId (cued)"));
    }
}
