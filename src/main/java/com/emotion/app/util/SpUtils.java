/*
 * Reads and writes string values in one private SharedPreferences file named by FILE_NAME. get
 * returns defaultValue for a missing key. put and clear write through apply, so the write to disk
 * happens in the background. clear removes every key at once, user_id among them.
 */
package com.emotion.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (user_id, user_name, key_time).
 */
public class SpUtils {

    public static final String FILE_NAME = "emotion";

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void put(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void clear(Context context) {
        preferences(context).edit().clear().apply();
    }
}
