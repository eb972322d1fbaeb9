/*
 * Robolectric tests of the login activity against the seed server. The activity registers the
 * device's push id. On success it sets the USER_LOGIN preference, starts the dashboard and
 * finishes. On refusal it shows the server's message in an error dialog and stays open.
 */
package com.lorrevik.news;

import com.lorrevik.news.dashboard.PCBActivity;
import com.lorrevik.news.login.LoginActivity;
import com.lorrevik.news.util.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void registersThePushTokenAndOpensTheDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login flag shows that the registration answer was handled, so the test waits for it
        // before it checks which activity was started.
        waitFor(() -> PrefsManager.getBooleanPref(PrefsManager.USER_LOGIN));

        assertTrue(shadowOf(login).peekNextStartedActivity().getComponent().getClassName().equals(PCBActivity.class.getName()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusedRegistrationShowsTheServersError() {
        // A stored registration id is sent instead of the Firebase token; the server refuses an
        // empty one.
        PrefsManager.setStringPref("PREF_REGISTRATIONID", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The text waited for is the server's refusal message, which appears in the same dialog as
        // the word "Error".
        waitFor(() -> latestDialog().contains("A push id is needed to register the device."));

        assertTrue(latestDialog().contains("Error"));
        assertFalse(PrefsManager.getBooleanPref(PrefsManager.USER_LOGIN));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }
}
