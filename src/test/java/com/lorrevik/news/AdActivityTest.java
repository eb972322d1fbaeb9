/*
 * Robolectric tests of the ad carousel against the seed server that AppTestCase starts. The first
 * checks that the pager turns one page for every five seconds of main-looper time, wraps back to
 * the first ad, and that the close icon finishes the activity. The second checks that a paused
 * activity holds its page until it is resumed.
 */
package com.lorrevik.news;

import android.support.v4.view.ViewPager;

import com.lorrevik.news.ad.AdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdActivityTest extends AppTestCase {

    @Test
    public void carouselMovesEveryFiveSecondsAndCloseFinishes() {
        AdActivity ads = Robolectric.buildActivity(AdActivity.class).setup().get();
        ViewPager pager = (ViewPager) ads.findViewById(R.id.vp_ads);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());

        // These are the pages seen before each five-second idle: with three ads the carousel goes
        // from index 2 back to 0.
        int[] expected = {0, 1, 2, 0};
        for (int page : expected) {
            assertEquals(page, pager.getCurrentItem());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5000));
        }
        click(ads.findViewById(R.id.iv_close));
        assertTrue(ads.isFinishing());
    }

    @Test
    public void adsThatArriveWhilePausedMoveOnlyAfterResume() {
        ActivityController<AdActivity> controller;
        synchronized (server) {
            controller = Robolectric.buildActivity(AdActivity.class).setup().pause();
        }
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.vp_ads);
        waitFor(() -> pager.getAdapter() != null);
        // Five seconds of idling while paused must leave the pager on page 0; after resume the
        // same wait moves it to page 1.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(0, pager.getCurrentItem());

        controller.resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, pager.getCurrentItem());
    }
}
