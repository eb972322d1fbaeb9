/*
 * Checks the splash screen's delayed hand-off on Robolectric's main looper. After about two
 * seconds it starts the login screen on a fresh install, or the dashboard when USER_LOGIN is set,
 * and finishes itself.
 */
package com.lorrevik.news;

import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.login.LoginActivity;
import com.lorrevik.news.splash.SplashActivity;
import com.lorrevik.news.util.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestCase {

    @Test
    public void freshInstallGoesToLoginAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 1.9 s nothing has been started and the splash is still open, so the delay is longer
        // than 1900 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 200 ms, 2.1 s in all, passes the delay. The login screen is started and the
        // splash finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        follow(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInDeviceGoesToDashboard() {
        // Set before the activity is built, so the flag is in place whenever the splash reads it.
        PrefsManager.setBooleanPref(PrefsManager.USER_LOGIN, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Exactly two seconds is enough for the hand-off here.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(splash, PCBActivity.class);
    }
}
