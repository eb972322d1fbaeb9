/*
 * Handles a new push token. If a user is logged in, the server is asked to replace the stored
 * registration id with the new token; otherwise the token is only stored in preferences.
 */
package com.lorrevik.news.notification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lorrevik.news.login.manager.LoginManager;
import com.lorrevik.news.network.ExecutorCallback;
import com.lorrevik.news.util.Constant;
import com.lorrevik.news.util.PrefsManager;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = MyFirebaseInstanceIDService.class.getSimpleName();

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");

        if (PrefsManager.getBooleanPref(PrefsManager.USER_LOGIN)) {
            // The old id is read before any write below, so the server receives both the previous
            // and the new value.
            LoginManager.updatePushId(PrefsManager.getPref(Constant.PREF_REGISTRATIONID), refreshedToken, new ExecutorCallback.OnServerCallResponse() {
                @Override
                public void onSuccess(Object o) {
                    PrefsManager.setStringPref(Constant.PREF_REGISTRATIONID, refreshedToken);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // After a failed update the token is still stored, but the login flag is
                    // cleared.
                    PrefsManager.setStringPref(Constant.PREF_REGISTRATIONID, refreshedToken);
                    PrefsManager.setBooleanPref(PrefsManager.USER_LOGIN, false);
                }
            });
        } else {
            PrefsManager.setStringPref(Constant.PREF_REGISTRATIONID, refreshedToken);
        }
    }
}
