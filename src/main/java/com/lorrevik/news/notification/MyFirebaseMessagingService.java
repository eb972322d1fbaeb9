/*
 * Turns each incoming data message into one system notification. A message carrying "post_id"
 * becomes a news notification with a big picture downloaded from its image URL, and it opens the
 * news detail screen. Any other message is read as a poll whose question is shown as big text, and
 * it opens the poll screen. Either way, the notification opens the dashboard first with the target
 * screen on top, and analytics events record receipt, display and failures.
 */
package com.lorrevik.news.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorrevik.news.R;
import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.newsdetail.NewsDetailActivity;
import com.lorrevik.news.polling.PollingActivity;
import com.lorrevik.news.polling.model.Polling;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Map;

/**
 * MyFirebaseMessagingService
 * Extending FirebaseMessagingService of Google Firebase to receive notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    private static final String NEWS_TITLE = "NewsTitle";
    private static final String NEWS_DESCRIPTION = "NewsDescription";
    private static final String SCREEN_TITLE = "screen_title";
    private static final String IMAGE_URL = "image_url";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Answers.getInstance().logCustom(new CustomEvent("Notification Received"));
        // Only the data map is passed on; other parts of the message are not read.
        Map<String, String> data = remoteMessage.getData();
        showNotification(data);
    }


    /**
     * Method to show notification
     *
     * @param map data in notification payload
     */
    private void showNotification(Map<String, String> map) {

        // Any exception, including one from a missing key in the map, is caught at the end and
        // logged, and then no notification is shown.
        try {
            for (String key : map.keySet()) {
                Log.d(TAG, "map key:" + key);
                Log.d(TAG, "map value:" + map.get(key));
            }

            NotificationCompat.Style style;
            Intent intent;
            String title;
            String text;
            if (map.containsKey("post_id")) {
                // From Android N the form with a mode flag is used; earlier versions only offer
                // the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text = String.valueOf(Html.fromHtml(map.get("post_description"), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    text = String.valueOf(Html.fromHtml(map.get("post_description")));
                }

                intent = NewsDetailActivity.createIntent(this, map.get("post_title"), text, "Notification",
                        map.get("post_image"), map.get("post_id"), map.get("is_video"), map.get("share_url"));

                String url;
                // Only "is_video" equal to "1" selects the video thumbnail, built from
                // "post_image" as a video id. Otherwise "post_image" is treated as a plain URL
                // with its spaces escaped.
                if (map.containsKey("is_video") && map.get("is_video").equals("1")) {
                    url = "https://img.youtube.com/vi/" + map.get("post_image") + "/0.jpg";
                } else {
                    url = Uri.parse(map.get("post_image").replaceAll(" ", "%20")).buildUpon().build().toString();
                }
                // The download runs on the thread that called onMessageReceived and yields null if
                // it fails.
                Bitmap bm = getBitmapfromUrl(url);
                style = new NotificationCompat.BigPictureStyle().bigPicture(bm)
                        .setSummaryText(text);
                title = map.get("post_title");

            } else {
                // Any message without "post_id" takes this branch, so its text is the "question"
                // value.
                text = map.get("question");

                Polling polling = new Polling();
                polling.setPollId(map.get("poll_id"));
                polling.setQuestion(map.get("question"));
                // The four "cnt_" values fill the poll's four options in order from a to d.
                polling.setOption1(map.get("cnt_a"));
                polling.setOption2(map.get("cnt_b"));
                polling.setOption3(map.get("cnt_c"));
                polling.setOption4(map.get("cnt_d"));

                intent = PollingActivity.createIntent(this, polling);

                style = new NotificationCompat.BigTextStyle().bigText(text);
                title = "Polling";
            }

            Intent previousIntent = PCBActivity.createIntent(this);

            // The dashboard intent starts a fresh task and clears any existing one, so it becomes
            // the root beneath the target screen.
            previousIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // The request code comes from the current time, truncated to int, which keeps each
            // notification's PendingIntent from matching an earlier one. FLAG_ONE_SHOT lets it
            // fire only once.
            PendingIntent contentIntent = PendingIntent.getActivities(this,
                    (int) Calendar.getInstance().getTimeInMillis(),
                    new Intent[]{previousIntent, intent},
                    PendingIntent.FLAG_ONE_SHOT);


            Uri defaultSoundUri = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Notification notification = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.small_logo)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentIntent(contentIntent)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentText(text)
                    .setStyle(style)
                    .build();

            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);

            // A fixed id means a new notification replaces the previous one if it is still
            // showing.
            notificationManager.notify(202, notification);

            Answers.getInstance().logCustom(new CustomEvent("Notification Displayed"));

        } catch (Exception e) {
            Crashlytics.logException(e);
            Answers.getInstance().logCustom(new CustomEvent("Notification Exception").putCustomAttribute("Exception", e.getMessage()));

        }
    }

    /**
     * Opens a connection to the URL and decodes the response body as a bitmap on the calling
     * thread.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);

        } catch (Exception e) {
            e.printStackTrace();
            // Returns null on any failure, after printing the trace and sending the exception
            // message as an analytics event.
            Answers.getInstance().logCustom(new CustomEvent("Notification Exception").putCustomAttribute("Exception", e.getMessage()));
            return null;
        }
    }
}
