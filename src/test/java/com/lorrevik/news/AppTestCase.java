package com.lorrevik.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrevik.news.dashboard.model.BannerNews;
import com.lorrevik.news.dashboard.model.BreakingNews;
import com.lorrevik.news.dashboard.model.RegionNews;
import com.lorrevik.news.database.DatabaseManager;
import com.lorrevik.news.newsdetail.model.NewsList;
import com.lorrevik.news.util.Utility;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import newsportal.NewsPortalServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the news-portal stand-in on a free port with the seed data for each test, points the app
 * at it and empties the app's cache.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected NewsPortalServer server;
    private static boolean picassoOffline;

    @Before
    public void startServer() throws Exception {
        // Pictures (YouTube thumbnails, the seed's addresses) are never fetched: no test reaches
        // outside this machine, and the placeholders show instead.
        if (!picassoOffline) {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .downloader(new Downloader() {
                        @Override
                        public Response load(Uri uri, int networkPolicy) throws IOException {
                            throw new IOException("pictures are not fetched here: " + uri);
                        }

                        @Override
                        public void shutdown() {
                        }
                    }).build());
            picassoOffline = true;
        }
        server = new NewsPortalServer(System.getProperty("news.seed.file"), 0);
        System.setProperty("news.base.url", server.baseUrl());
        Utility.hideProgressDialog();
        DatabaseManager.getInstance();
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Class<?> table : new Class<?>[]{BannerNews.class, RegionNews.class, BreakingNews.class, NewsList.class}) {
                    realm.where(table).findAll().deleteAllFromRealm();
                }
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as Retrofit answers on it from another thread. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Clicks, then lets ButterKnife's debouncing listener take the next click. */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the row of the list whose text starts with the given text. */
    public static void tapRow(ViewGroup list, String start) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).startsWith(start)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row starts with " + start + " in\n" + text(list));
    }

    /** Builds the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no start of " + expected.getSimpleName(), intent != null
                && expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** All the text that the views under root show, one line each. */
    public static String text(View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    public static String screen(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    public static String latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? text(dialog.getWindow().getDecorView()) : "";
    }
}
