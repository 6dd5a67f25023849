package com.example.ttlock.utils;

import com.example.http.util.MMKVSpUtils;

/** The app module's name for the one key-value store, MMKVSpUtils. */
public class MMKVUtils {

    public static boolean getBoolean(String key, boolean defValue) {
        return MMKVSpUtils.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKVSpUtils.putBoolean(key, value);
    }
}
