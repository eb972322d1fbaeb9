/*
 * Runs the token-refresh service in three login states and checks what it leaves in PrefsManager.
 * A logged-in device asks the server to move its registration from the stored id to the new token,
 * and stays logged in once that succeeds. A refused move stores the token and logs the device out.
 * A logged-out device only stores the token. TOKEN is the id the refresh is expected to store.
 */
package com.lorrevik.news;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lorrevik.news.base.BaseResponse;
import com.lorrevik.news.login.manager.LoginManager;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.notification.MyFirebaseInstanceIDService;
import com.lorrevik.news.util.PrefsManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TokenRefreshTest extends AppTestCase {

    /**
     * Read once from the shared FirebaseInstanceId, which hands out one token for the whole
     * process, so it equals what the service gets.
     */
    private static final String TOKEN = FirebaseInstanceId.getInstance().getToken();

    private static void logIn(String pushId) {
        PrefsManager.setBooleanPref(PrefsManager.USER_LOGIN, true);
        PrefsManager.setStringPref("PREF_REGISTRATIONID", pushId);
    }

    private static void refresh() {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
    }

    @Test
    public void loggedInDeviceMovesItsRegistrationToTheNewToken() {
        final AtomicBoolean registered = new AtomicBoolean();
        // Registers "old-token" with the test server first, so the later update has a known
        // registration to move.
        LoginManager.register(null, null, "old-token", new ExecutorCallback.OnServerCallResponse<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                registered.set(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        // Only onSuccess sets the flag, so the test goes on only after the registration succeeded.
        waitFor(registered::get);
        logIn("old-token");

        refresh();
        // The stored id turns into the new token once the server accepts the move.
        waitFor(() -> TOKEN.equals(PrefsManager.getStringPref("PREF_REGISTRATIONID")));
        // The accepted move keeps USER_LOGIN true.
        assertTrue(PrefsManager.getBooleanPref(PrefsManager.USER_LOGIN));
    }

    @Test
    public void refusedUpdateStoresTheTokenAndLogsOut() {
        // The server holds no registration under this id, so the update is expected to be refused.
        logIn("token-the-server-never-saw");
        refresh();
        waitFor(() -> !PrefsManager.getBooleanPref(PrefsManager.USER_LOGIN));
        assertEquals(TOKEN, PrefsManager.getStringPref("PREF_REGISTRATIONID"));
    }

    @Test
    public void loggedOutDeviceOnlyStoresTheToken() {
        // No wait is needed: with USER_LOGIN false the token is stored by the time onTokenRefresh
        // returns, and the flag stays false.
        refresh();
        assertEquals(TOKEN, PrefsManager.getStringPref("PREF_REGISTRATIONID"));
        assertFalse(PrefsManager.getBooleanPref(PrefsManager.USER_LOGIN));
    }
}
