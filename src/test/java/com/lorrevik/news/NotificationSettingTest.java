/*
 * Drives the notification-area settings screen with the helpers of AppTestCase. checked() turns
 * the visible checkbox rows into one comparable string. The first test opens the screen from the
 * dashboard menu, ticks two areas and applies them. It then expects a fresh screen to show the
 * same choice, and "select all" to tick every row. The second test expects applying with nothing
 * ticked to show the region error and no success message.
 */
package com.lorrevik.news;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.notificationsetting.NotificationSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationSettingTest extends AppTestCase {

    /**
     * Only rows laid out as children are read. With three areas and only the second ticked, the
     * result is "City- Harbour+ Hills- ".
     */
    private static String checked(NotificationSettingActivity settings) {
        RecyclerView areas = (RecyclerView) settings.findViewById(R.id.recycle_notification_list);
        StringBuilder checked = new StringBuilder();
        for (int i = 0; i < areas.getChildCount(); i++) {
            CheckBox area = (CheckBox) areas.getChildAt(i);
            checked.append(area.getText()).append(area.isChecked() ? "+ " : "- ");
        }
        return checked.toString();
    }

    @Test
    public void applyStoresTheCheckedAreasForThisDevice() {
        PCBActivity dashboard = Robolectric.buildActivity(PCBActivity.class).setup().get();
        // Takes the activity that the dashboard started on creation off the queue, so the next
        // started activity is the one the menu click opens.
        shadowOf(dashboard).getNextStartedActivity();
        shadowOf(dashboard).clickMenuItem(R.id.menu_notification_settings);
        NotificationSettingActivity settings = follow(dashboard, NotificationSettingActivity.class);
        // The areas appear after the screen opens, so the test waits until all three rows show
        // unchecked before tapping.
        waitFor(() -> checked(settings).equals("City- Harbour- Hills- "));

        tapRow((RecyclerView) settings.findViewById(R.id.recycle_notification_list), "Harbour");
        tapRow((RecyclerView) settings.findViewById(R.id.recycle_notification_list), "Hills");
        assertEquals("City- Harbour+ Hills+ ", checked(settings));
        click(settings.findViewById(R.id.btn_apply));
        // The success text comes back in a dialog once the apply call finishes, hence the wait
        // rather than a direct assert.
        waitFor(() -> latestDialog().contains("Your Notification Setting has been updated."));

        // A new instance must show Harbour and Hills ticked again, so the applied choice outlives
        // the first activity.
        NotificationSettingActivity again = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        waitFor(() -> checked(again).equals("City- Harbour+ Hills+ "));
        // chk_all then ticks every row, including City, which was never ticked.
        click(again.findViewById(R.id.chk_all));
        assertEquals("City+ Harbour+ Hills+ ", checked(again));
    }

    @Test
    public void applyWithNoAreaCheckedShowsTheError() {
        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        waitFor(() -> checked(settings).equals("City- Harbour- Hills- "));
        click(settings.findViewById(R.id.btn_apply));
        assertTrue(latestDialog().contains("You have to select at least one region"));
        assertFalse(latestDialog().contains("updated"));
    }
}
