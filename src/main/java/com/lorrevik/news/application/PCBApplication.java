/*
 * Process-wide setup and hooks. onCreate stores the instance for getInstance, registers itself for
 * activity lifecycle events and starts Crashlytics through Fabric. It also caches the current
 * connectivity in Utility's static flag and initializes the Mobile Ads SDK with the app id set in
 * the constructor. Among the lifecycle callbacks, only onActivityDestroyed has a body: it
 * schedules MyFirebaseMessagingService to start five seconds later.
 */
package com.lorrevik.news.application;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.lorrevik.news.notification.MyFirebaseMessagingService;
import com.lorrevik.news.util.Utility;

import io.fabric.sdk.android.Fabric;

public class PCBApplication extends Application implements Application.ActivityLifecycleCallbacks{

    /**
     * Set in onCreate, so getInstance returns null before the application's onCreate has run.
     */
    private static PCBApplication sPcbApplication;
    private final String adMobAppId;
    public static final String USEREMAIL="newsdesk@mail.example";

    public PCBApplication(){

        adMobAppId ="YOUR_ADMOB_APP_ID";

    }
    @Override
    public void onCreate() {
        super.onCreate();
        sPcbApplication = this;
        registerActivityLifecycleCallbacks(this);

        Fabric.with(this, new Crashlytics());

        // A snapshot taken once at startup. BaseActivity.checkInternet reads this static flag
        // instead of checking the network again.
        Utility.isConnectedToInternet = Utility.isConnectedToInternet( this );

        MobileAds.initialize(this,adMobAppId);
    }

    public static PCBApplication getInstance() {
        return sPcbApplication;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * Called for each destroyed activity, as onCreate registers these callbacks. It schedules a
     * one-shot start of MyFirebaseMessagingService.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        Intent messagingService = new Intent(getApplicationContext(), MyFirebaseMessagingService.class);
        // Request code 1 and an identical Intent make every call match the same PendingIntent, so
        // a new alarm replaces one that is still pending rather than adding another. FLAG_ONE_SHOT
        // lets that PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getService( getApplicationContext(), 1, messagingService, PendingIntent.FLAG_ONE_SHOT);

        AlarmManager alarmManager = (AlarmManager) getSystemService( Context.ALARM_SERVICE);
        // ELAPSED_REALTIME takes a time since boot, so the 5 s delay is added to the current one.
        alarmManager.set( AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 5000, pendingIntent);
    }
}
