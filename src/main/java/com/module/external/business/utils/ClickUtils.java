package com.module.external.business.utils;

/**
 * True for a call that follows the last accepted one within MIN_DELAY_MS.
 */
public class ClickUtils {
    private static final long MIN_DELAY_MS = 500;
    private static long sLastClickMs = -MIN_DELAY_MS;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickMs < MIN_DELAY_MS) {
            return true;
        }
        sLastClickMs = now;
        return false;
    }
}
