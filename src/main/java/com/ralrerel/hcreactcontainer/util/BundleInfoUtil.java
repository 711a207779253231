/*
 * Reads and writes three string entries in one private SharedPreferences file. Every call reopens
 * that file through sp(context). Saves go through apply(), which updates the in-memory values at
 * once and writes to disk in the background.
 */
package com.ralrerel.hcreactcontainer.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * React Native bundle的版本、加载路径及对应的app版本，存于SharedPreferences
 */
public final class BundleInfoUtil {
    /**
     * Renaming the file or a key leaves values saved under the old name unreadable.
     */
    private static final String SP_NAME = "rn_bundle_info";
    private static final String KEY_BUNDLE_VERSION = "bundleVersion";
    private static final String KEY_BUNDLE_PATH = "bundlePath";
    private static final String KEY_APP_VERSION = "appVersion";

    private BundleInfoUtil() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getBundleVersion(Context context) {
        // Gives an empty string, not null, when no version has been saved yet.
        return sp(context).getString(KEY_BUNDLE_VERSION, "");
    }

    public static void saveBundleVersion(Context context, String version) {
        sp(context).edit().putString(KEY_BUNDLE_VERSION, version).apply();
    }

    /**
     * Nothing in this class reads the path or the app version back; only the version has a getter.
     */
    public static void saveBundlePath(Context context, String path) {
        sp(context).edit().putString(KEY_BUNDLE_PATH, path).apply();
    }

    public static void saveAppVersion(Context context, String appVersion) {
        sp(context).edit().putString(KEY_APP_VERSION, appVersion).apply();
    }
}
