/*
 * Robolectric test that only destroying the polling activity schedules the messaging service.
 * Pausing and stopping leave no alarm. Destroying sets exactly one elapsed-realtime alarm, five
 * seconds ahead, whose PendingIntent starts MyFirebaseMessagingService.
 */
package com.lorrevik.news;

import android.app.AlarmManager;
import android.content.Context;
import android.os.SystemClock;

import com.lorrevik.news.notification.MyFirebaseMessagingService;
import com.lorrevik.news.polling.PollingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LifecycleTest extends AppTestCase {

    @Test
    public void destroyedActivitySchedulesTheMessagingServiceFiveSecondsAhead() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        // Pausing and stopping without destroy must leave the alarm list empty.
        Robolectric.buildActivity(PollingActivity.class,
                PollingActivity.createIntent(RuntimeEnvironment.getApplication(), PushMessageTest.parkPoll())).setup().pause().stop();
        assertNull(alarms.getNextScheduledAlarm());

        Robolectric.buildActivity(PollingActivity.class,
                PollingActivity.createIntent(RuntimeEnvironment.getApplication(), PushMessageTest.parkPoll())).setup().destroy();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        // The trigger time must be within 100 ms either side of the current elapsed time plus
        // 5000.
        assertEquals(SystemClock.elapsedRealtime() + 5000, alarm.getTriggerAtMs(), 100);
        assertTrue(shadowOf(alarm.operation).isService());
        assertEquals(MyFirebaseMessagingService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
