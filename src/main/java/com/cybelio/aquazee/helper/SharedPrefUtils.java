/*
 * Reads and writes strings in the default preferences, reached through the static application
 * context, so these calls need GlobalApplication.onCreate to have run.
 */
package com.cybelio.aquazee.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cybelio.aquazee.app.GlobalApplication;

/**
 * Plain values kept in the app's default shared preferences.
 */
public class SharedPrefUtils {
    private static SharedPreferences getPrefs() {
        Context context = GlobalApplication.getAppContext();
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void saveToPrefs(String key, String value) {
        // apply returns before the value reaches disk, but a following getFromPrefs already sees
        // it.
        getPrefs().edit().putString(key, value).apply();
    }

    public static String getFromPrefs(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void removeFromPrefs(String key) {
        getPrefs().edit().remove(key).apply();
    }
}
