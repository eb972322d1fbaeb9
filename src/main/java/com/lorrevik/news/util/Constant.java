/*
 * App-wide constants: preference key names, four level numbers, the key sent with vote requests, a
 * "True" string, and the database name and version.
 */
package com.lorrevik.news.util;

public class Constant {

    public static final String PREF_NAME = "PREF_NAME";

    public static final String PREF_USERID = "PREF_USERID";

    public static final String PREF_REGISTRATIONID = "PREF_REGISTRATIONID";

    public final static int LEVEL_1 = 1;
    public final static int LEVEL_2 = 2;
    public final static int LEVEL_3 = 3;
    public final static int LEVEL_4 = 4;

    public static final String KEY = "YOUR_PARTNER_SECRET_KEY";

    public static final String PUSH_ID = "";

    public static final String TRUE = "True";

    /**
     * These two are not final, so any code can reassign them at runtime.
     */
    public static String DATABASE_NAME = "PCB_data";
    public static long DATABASE_VERSION = 2;

    public static final String ZOOM_LEVEL = "ZOOM_LEVEL";
}
