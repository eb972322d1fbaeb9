// Stand-in for Fabric (the host of Crashlytics, a crash-reporting service, not rebuilt here): logs
// the kits it is started with.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    public static void with(Context context, Object... kits) {
        Log.i("Fabric", "started with " + kits.length + " kit(s)");
    }
}
