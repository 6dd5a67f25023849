package com.module.external.business.utils.log;

import android.util.Log;

import com.module.external.business.BuildConfig;

/**
 * Logs of the external module, only when LOG_DEBUG is on.
 */
public class ExLogUtils {
    private static final String TAG = "ExLog";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
