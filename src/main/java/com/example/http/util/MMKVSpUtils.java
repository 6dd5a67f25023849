package com.example.http.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.http.app.App;

/**
 * The app's key-value store. MMKV's native library does not load on every host, so the values live in one
 * SharedPreferences file of the context that App.init received.
 */
public class MMKVSpUtils {

    private static final String NAME = "mmkv_default";

    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        String value = sp().getString(key, defValue);
        return value == null ? "" : value;
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
