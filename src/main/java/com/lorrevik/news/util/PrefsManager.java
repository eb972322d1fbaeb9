/*
 * Static wrapper over the app's default SharedPreferences, reached through the PCBApplication
 * instance so that callers need no Context. Each setter opens an editor, writes one value and
 * calls apply, which saves to disk asynchronously while readers in the same process see the new
 * value at once. Getters return fixed defaults for absent keys.
 */
package com.lorrevik.news.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorrevik.news.application.PCBApplication;

public class PrefsManager {

    /**
     * Flag that SplashActivity reads to choose between the dashboard and the login screen.
     */
    public static final String USER_LOGIN = "user_login";

    private static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(PCBApplication.getInstance());
    }

    public static void setStringPref(String pref, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(pref, value);
        editor.apply();
    }

    /**
     * Returns null for an absent key, whereas getPref returns the empty string, so callers should
     * pick the one that matches their null checks.
     */
    public static String getStringPref(String pref) {
        return getSharedPreferences().getString(pref, null);
    }

    public static void setBooleanPref(String pref, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(pref, value);
        editor.apply();
    }

    public static String getPref(String pref) {
        return getSharedPreferences().getString(pref, "");
    }

    public static boolean getBooleanPref(String pref) {
        return getSharedPreferences().getBoolean(pref, false);
    }

    public static void setPref(String pref, int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(pref, value);
        editor.apply();
    }

    public static int getIntPref(String pref) {
        // An absent key returns -1.
        return getSharedPreferences().getInt(pref, -1);
    }

    /**
     * clear removes every key in the default file, including the login flag.
     */
    public static void invalidatePrefs() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.clear();
        editor.apply();
    }

    public static void remove(String var) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.remove(var);
        editor.apply();
    }
    
}
