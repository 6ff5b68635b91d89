package com.velvalio.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one SharedPreferences file. Writes are applied
 * asynchronously, but a read right after a write already sees the new value.
 */
public class SharedPref {
    private static final String PREF_NAME = "app_pref";

    private final SharedPreferences mPreferences;

    private SharedPref(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Android keeps one SharedPreferences object per file and process, so a new wrapper per call
     * is cheap and always works on the given context's file.
     */
    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public void savePref(String key, String value) {
        // apply() writes to disk in the background; a process killed right after may lose the
        // value on disk.
        mPreferences.edit().putString(key, value).apply();
    }

    public void savePref(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void savePref(String key, long value) {
        // A key holds one type: reading a long key with getStringPref throws ClassCastException.
        mPreferences.edit().putLong(key, value).apply();
    }

    public String getStringPref(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public boolean getBooleanPref(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public long getLongPref(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }
}
