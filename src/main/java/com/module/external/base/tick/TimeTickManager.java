/*
 * Subscribes a BaseTickManager receiver to the per-minute time tick and date change broadcasts, as
 * a lazily created singleton bound to the application context. Callers register listeners under
 * the string keys declared here, and each key holds at most one listener.
 */
package com.module.external.base.tick;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.module.external.business.broadcast.base.BaseTickManager;

public class TimeTickManager extends BaseTickManager {
    public static final String HOME_MAIN_FRAGMENT = "HomeMainFragment";
    public static final String CALENDAR_HOME = "CALENDAR_HOME";
    public static final String LOCK_ACTIVITY = "LOCK_ACTIVITY";
    public static final String BATTERY_ACTIVITY = "BATTERY_ACTIVITY";
    public static final String OUTSIDE_ACTION = "OUTSIDE_ACTION";
    public static final String MINE_FRAGMENT = "MINE_FRAGMENT";

    private static TimeTickManager sInstance;

    public static TimeTickManager getInstance(Context context) {
        if (sInstance == null) {
            // Only the first call's context is used; later calls return the same instance and
            // ignore their argument.
            sInstance = new TimeTickManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public TimeTickManager(Context context) {
        super(context);
    }

    @Override
    protected void addAction(IntentFilter intentFilter) {
        if (intentFilter != null) {
            intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
        }
    }
}
