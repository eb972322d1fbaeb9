/*
 * Robolectric tests of the dashboard activity against the seed server. Online, it shows the
 * banners, regions and breaking news, stores them in the database and starts the ad activity once.
 * Offline, it shows the cached dashboard if an earlier online run saved one, and otherwise a
 * no-internet dialog. The offline cases clear Utility.isConnectedToInternet before they open the
 * activity.
 */
package com.lorrevik.news;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.lorrevik.news.ad.AdActivity;
import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.database.DatabaseManager;
import com.lorrevik.news.util.Utility;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTestCase {

    private static PCBActivity openDashboard() {
        return Robolectric.buildActivity(PCBActivity.class).setup().get();
    }

    /**
     * Checks the seed's dashboard: two banner pages, two region rows, the breaking items joined by
     * a padded bar, and a story under each region with its date and 12-hour time.
     */
    private static void assertSeedDashboardShown(PCBActivity dashboard) {
        assertEquals(2, ((ViewPager) dashboard.findViewById(R.id.vp_banner)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) dashboard.findViewById(R.id.rv_regions)).getAdapter().getItemCount());
        String screen = screen(dashboard);
        assertTrue(screen, screen.contains("Bridge reopens after repairs"));
        assertTrue(screen, screen.contains("Snow expected tonight   |   Ring road closed until noon"));
        assertTrue(screen, screen.contains("City\nCity council story 1\n01 Dec, 2026\n09:00am"));
        // Noon stays after noon in the 12-hour time.
        assertTrue(screen, screen.contains("Harbour\nHarbour festival opens\n10 Dec, 2026\n12:30pm"));
    }

    @Test
    public void showsTheServersDashboardSavesItAndOpensTheAdsOnce() {
        PCBActivity dashboard = openDashboard();
        waitFor(() -> screen(dashboard).contains("Snow expected tonight"));

        assertSeedDashboardShown(dashboard);
        assertEquals(2, DatabaseManager.getInstance().getDashboardData().getBanner().size());
        // The first started activity read is the ad screen, and the second read is null, so the
        // ads were started exactly once.
        assertEquals(AdActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheCachedDashboard() {
        PCBActivity online = openDashboard();
        // Waits until both regions are saved, so the offline run that follows has a cache to read.
        waitFor(() -> DatabaseManager.getInstance().getDashboardData().getRegions().size() == 2);
        online.finish();

        Utility.isConnectedToInternet = false;
        PCBActivity offline = openDashboard();
        assertSeedDashboardShown(offline);
        assertFalse(latestDialog().contains("No internet connection"));
    }

    @Test
    public void offlineWithoutCacheShowsTheNoInternetDialog() {
        // AppTestCase empties the cached tables before each test, so this offline dashboard has
        // nothing stored to show and must raise the dialog.
        Utility.isConnectedToInternet = false;
        openDashboard();
        assertTrue(latestDialog().contains("No internet connection"));
    }
}
