package com.example.ttlock.utils;

import android.os.SystemClock;

public class CheckDoubleClick {

    private static final long SPLASH_INTERVAL = 1000L;
    private static long lastSplashTime = -SPLASH_INTERVAL;

    /** True when called again within a second of the last call. */
    public static synchronized boolean isSplashFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastSplashTime < SPLASH_INTERVAL;
        lastSplashTime = now;
        return fast;
    }
}
