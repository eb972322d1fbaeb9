// Stand-in for Crashlytics (a crash-reporting service, not rebuilt here): logs what it is given.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.w("Crashlytics", "exception", throwable);
    }
}
