/*
 * Follows the video path from the dashboard's menu to a category, its paged list and the player.
 * It checks the loading row at the list's end and that a stopped fling fetches the next page. A
 * tapped video must open the player with that video loaded. A second test expects an empty type to
 * show no rows at all and a failed request to show an error dialog.
 */
package com.lorrevik.news;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.video.VideoListActivity;
import com.lorrevik.news.video.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoTest extends AppTestCase {

    @Test
    public void categoryOpensItsPagedVideosAndAVideoOpensThePlayer() {
        PCBActivity dashboard = Robolectric.buildActivity(PCBActivity.class).setup().get();
        // Takes the activity the dashboard started on creation off the queue, so follow below
        // finds the one started by the category tap.
        shadowOf(dashboard).getNextStartedActivity();
        shadowOf(dashboard).clickMenuItem(R.id.menu_videos);
        // Categories load after the menu click, so the test waits for the list view and both names
        // to appear.
        waitFor(() -> dashboard.findViewById(R.id.rv_video_category) != null
                && screen(dashboard).contains("Local news\nSports\n"));

        tapRow((RecyclerView) dashboard.findViewById(R.id.rv_video_category), "Local news");
        VideoListActivity list = follow(dashboard, VideoListActivity.class);
        RecyclerView videos = (RecyclerView) list.findViewById(R.id.rv_videos);
        // Ten videos, newest first, then the loading row, as the type has eleven.
        waitFor(() -> videos.getAdapter().getItemCount() == 11);
        // The list's header is the category name, followed by its newest video, bulletin 12.
        assertTrue(screen(list).startsWith("Local news\nLocal bulletin 12\n"));

        // Scrolling to row 10 and idling the looper lays that row out, so
        // findViewHolderForAdapterPosition can return it.
        videos.scrollToPosition(10);
        shadowOf(getMainLooper()).idle();
        assertTrue(videos.findViewHolderForAdapterPosition(10).itemView instanceof ProgressBar);
        // A fling that the user stops: two scroll state changes at the end while one page loads.
        videos.fling(0, 8000);
        videos.stopScroll();
        // The next page starts below the last id shown: the one video left; no loading row is left.
        waitFor(() -> screen(list).contains("Local bulletin 2\n"));
        // The count stays at 11 because the loading row gives way to the new video, so row 10's
        // view type is what shows the change.
        assertEquals(11, videos.getAdapter().getItemCount());
        assertTrue(!(videos.findViewHolderForAdapterPosition(10).itemView instanceof ProgressBar));

        // Scrolls back so the row for bulletin 12 is laid out again before it is tapped.
        videos.scrollToPosition(0);
        shadowOf(getMainLooper()).idle();
        tapRow(videos, "Local bulletin 12");
        VideoPlayerActivity player = follow(list, VideoPlayerActivity.class);
        // The player here shows "(playing)" for loadVideo and "(cued)" for cueVideo, so this text
        // proves the activity loads the tapped video rather than only cueing it.
        assertEquals("Local bulletin 12\nVideo localVid12 (playing)\n", screen(player));
    }

    @Test
    public void anEmptyTypeShowsNoRowsAndAFailedPageShowsTheError() {
        VideoListActivity empty = Robolectric.buildActivity(VideoListActivity.class, VideoListActivity.createIntent(
                RuntimeEnvironment.getApplication(), "Archive", "9", "1000")).setup().get();
        // For this request the list must end with no rows, not even a loading row.
        waitFor(() -> ((RecyclerView) empty.findViewById(R.id.rv_videos)).getAdapter().getItemCount() == 0);

        // With the test server stopped, the page request fails and the failure is expected as a
        // dialog titled "Error".
        server.stop();
        Robolectric.buildActivity(VideoListActivity.class, VideoListActivity.createIntent(
                RuntimeEnvironment.getApplication(), "Local news", "1", "512")).setup();
        waitFor(() -> latestDialog().startsWith("Error\n"));
    }
}
