package com.lorrevik.news;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrevik.news.banner.BannerPagerAdapter;
import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.newsdetail.NewsDetailSliderActivity;
import com.lorrevik.news.newsdetail.model.NewsList;
import com.lorrevik.news.newslist.NewsListingActivity;
import com.lorrevik.news.newslist.adapter.NewsListingAdapter;
import com.lorrevik.news.util.PrefsManager;
import com.lorrevik.news.util.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric tests of the region news listing and the paged detail slider against the seed
 * server. A dashboard region row opens the listing, which holds ten stories per page and asks for
 * the next page when scrolled to its end. Offline, the listing falls back to the database cache.
 * Tapping a story opens the slider on that story, with zoom, sharing and video pages.
 */
public class NewsListTest extends AppTestCase {

    /** Opens the dashboard and taps the region row with the given name. */
    private static NewsListingActivity openRegion(String region) {
        PCBActivity dashboard = Robolectric.buildActivity(PCBActivity.class).setup().get();
        waitFor(() -> screen(dashboard).contains(region + "\n"));
        // Clears the ad activity start, so follow finds the listing's intent.
        shadowOf(dashboard).getNextStartedActivity();
        // The trailing newline makes the match need the whole region name, not just a longer name
        // that starts with it.
        tapRow((RecyclerView) dashboard.findViewById(R.id.rv_regions), region + "\n");
        return follow(dashboard, NewsListingActivity.class);
    }

    private static RecyclerView grid(NewsListingActivity listing) {
        return (RecyclerView) listing.findViewById(R.id.newsRecycler);
    }

    private static String firstTitle(NewsListingActivity listing) {
        // Reads the title of the adapter's item 0, which after a page load is the first row of
        // that page.
        return ((NewsList) ((NewsListingAdapter) grid(listing).getAdapter()).getItem(0)).getTitle();
    }

    private static NewsDetailSliderActivity tapNews(NewsListingActivity listing, String title) {
        tapRow(grid(listing), title + "\n");
        return follow(listing, NewsDetailSliderActivity.class);
    }

    /**
     * The visible page is the adapter item at the pager's current index; its view holds the
     * story's text and its buttons.
     */
    private static View page(NewsDetailSliderActivity slider) {
        ViewPager pager = (ViewPager) slider.findViewById(R.id.detail_pager);
        return ((BannerPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void regionOpensItsNewsAndScrollingToTheEndAsksTheNextPage() throws InterruptedException {
        NewsListingActivity listing = openRegion("City");
        assertTrue(screen(listing).startsWith("City\n"));
        waitFor(() -> grid(listing).getAdapter().getItemCount() == 10);
        assertTrue(screen(listing).contains("City council story 1\n01 Dec, 2026\n09:00am"));

        RecyclerView grid = grid(listing);
        grid.scrollToPosition(9);
        shadowOf(getMainLooper()).idle();
        // A fling that the user stops: two scroll state changes at the end while one page loads.
        grid.fling(0, 8000);
        grid.stopScroll();
        // The server's rows 10 to 19 (start 10, limit 20), asked once.
        waitFor(() -> firstTitle(listing).equals("City council story 11"));
        // The extra idle and a real 200 ms sleep give a second, unwanted page request time to
        // arrive; the list must still start at story 11 rather than show a third page.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
        // A loaded page replaces the rows instead of adding to them: the adapter still holds 10
        // items, starting at story 11.
        assertEquals(10, grid(listing).getAdapter().getItemCount());
        assertEquals("City council story 11", firstTitle(listing));
    }

    @Test
    public void offlineListingShowsTheCacheOrTheNoInternetDialog() {
        Utility.isConnectedToInternet = false;
        // With no cache yet, a listing opened offline can only show the dialog.
        NewsListingActivity empty = Robolectric.buildActivity(NewsListingActivity.class,
                NewsListingActivity.createIntent(RuntimeEnvironment.getApplication(), 11, 1, "City")).setup().get();
        assertTrue(latestDialog().contains("No internet connection"));
        empty.finish();

        Utility.isConnectedToInternet = true;
        // This online run fills the cache for the same listing, which is opened directly in
        // offline mode below.
        NewsListingActivity online = openRegion("City");
        waitFor(() -> grid(online).getAdapter().getItemCount() == 10);
        online.finish();

        Utility.isConnectedToInternet = false;
        NewsListingActivity offline = Robolectric.buildActivity(NewsListingActivity.class,
                NewsListingActivity.createIntent(RuntimeEnvironment.getApplication(), 11, 1, "City")).setup().get();
        // Offline, the listing shows the ten cached rows at once, without waiting for the server.
        assertEquals(10, grid(offline).getAdapter().getItemCount());
        assertTrue(screen(offline).contains("City council story 2"));
    }

    @Test
    public void newsItemOpensThePagesOfItsTypeAtTheTappedStory() {
        NewsListingActivity listing = openRegion("City");
        waitFor(() -> grid(listing).getAdapter().getItemCount() == 10);
        // Story 4 sits at index 3, so the slider opens on index 3 among the ten stories of its
        // type.
        NewsDetailSliderActivity slider = tapNews(listing, "City council story 4");

        ViewPager pager = (ViewPager) slider.findViewById(R.id.detail_pager);
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertTrue(screen(slider).startsWith("City\n"));
        View page = page(slider);
        assertTrue(text(page).startsWith("City council story 4\n"));

        click(page.findViewById(R.id.iv_zoom_in));
        // One zoom-in from the default level 1 stores level 2 in the same preference that the
        // single-story screen uses.
        assertEquals(2, PrefsManager.getIntPref("ZOOM_LEVEL"));
        click(page.findViewById(R.id.news_detail_share_whatsapp));
        Intent send = shadowOf(slider).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("PCB News- City council story 4 https://news-portal.example/news/1004", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void videoNewsPageCuesItsVideo() {
        // The Harbour region has two stories in the seed, and the festival story carries a video.
        NewsListingActivity listing = openRegion("Harbour");
        waitFor(() -> grid(listing).getAdapter().getItemCount() == 2);
        NewsDetailSliderActivity slider = tapNews(listing, "Harbour festival opens");

        View page = page(slider);
        assertTrue(text(page), text(page).contains("Video hb1VideoId (cued)"));
        // isShown is false when the image view or one of its parents is not visible.
        assertFalse(page.findViewById(R.id.news_detail_image).isShown());
    }
}
