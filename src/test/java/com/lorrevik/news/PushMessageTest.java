/*
 * Feeds data messages to the app's Firebase messaging service and inspects the notification it
 * posts. deliver() runs the handler and reads notification 202. It checks the title and that the
 * content PendingIntent holds two intents: the dashboard with CLEAR_TASK, then the target screen.
 * A message with the post keys is expected to open that story in NewsDetailActivity. A message
 * with the poll keys is expected to be titled "Polling" and to open PollingActivity. parkPoll() is
 * shared with PollingActivityTest.
 */
package com.lorrevik.news;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.newsdetail.NewsDetailActivity;
import com.lorrevik.news.notification.MyFirebaseMessagingService;
import com.lorrevik.news.polling.PollingActivity;
import com.lorrevik.news.polling.model.Polling;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushMessageTest extends AppTestCase {

    /** Delivers the message and returns the two intents that the posted notification opens. */
    private static Intent[] deliver(Map<String, String> data, String title) {
        // The handler is called directly on a service Robolectric creates, and the message is
        // built straight from the map.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Both message kinds are expected under notification id 202.
        Notification notification = shadowOf(manager).getNotification(202);
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntents returns the intents the PendingIntent was made from, in order; the
        // dashboard comes first and the target last, so the target is the screen that opens.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        assertEquals(2, intents.length);
        assertEquals(PCBActivity.class.getName(), intents[0].getComponent().getClassName());
        // CLEAR_TASK on the first intent makes opening the notification replace any task the app
        // already had.
        assertTrue((intents[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        return intents;
    }

    @Test
    public void newsMessageOpensItsStoryOverTheDashboard() {
        Map<String, String> data = new HashMap<>();
        data.put("post_id", "1001");
        data.put("post_title", "Bridge reopens");
        data.put("post_description", "<p>The bridge is <b>open</b>.</p>");
        data.put("post_image", "http://127.0.0.1:9/bridge.jpg");
        data.put("is_video", "0");
        data.put("share_url", "https://news-portal.example/news/1001");
        Intent story = deliver(data, "Bridge reopens")[1];

        assertEquals(NewsDetailActivity.class.getName(), story.getComponent().getClassName());
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, story).setup().get();
        // The assertion message is the screen text, for failures. The story is expected under a
        // "Notification" heading, then its title.
        assertTrue(screen(detail), screen(detail).startsWith("Notification\nBridge reopens\n"));
        // The description arrives as HTML and must show as plain text with its tags removed.
        assertTrue(screen(detail), screen(detail).contains("The bridge is open."));
    }

    @Test
    public void otherMessageIsAPollThatOpensThePollScreen() {
        Map<String, String> data = new HashMap<>();
        data.put("poll_id", "7");
        data.put("question", "Which park needs new benches?");
        data.put("cnt_a", "North park");
        data.put("cnt_b", "South park");
        data.put("cnt_c", "River walk");
        data.put("cnt_d", "Hill top");
        Intent poll = deliver(data, "Polling")[1];

        assertEquals(PollingActivity.class.getName(), poll.getComponent().getClassName());
        PollingActivity screen = Robolectric.buildActivity(PollingActivity.class, poll).setup().get();
        // Before any vote the poll lists its options with no shares.
        assertEquals("Which park needs new benches?\nNorth park\nSouth park\nRiver walk\nHill top\nSubmit\n", screen(screen));
    }

    /**
     * Poll 7 with four options; its texts are the ones both this suite and PollingActivityTest
     * expect on screen.
     */
    static Polling parkPoll() {
        Polling polling = new Polling();
        polling.setPollId("7");
        polling.setQuestion("Which park needs new benches?");
        polling.setOption1("North park");
        polling.setOption2("South park");
        polling.setOption3("River walk");
        polling.setOption4("Hill top");
        return polling;
    }
}
