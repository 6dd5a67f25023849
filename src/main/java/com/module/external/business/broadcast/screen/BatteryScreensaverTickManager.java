/*
 * Gives the battery screensaver a single shared tick manager. It tells its base class which system
 * broadcasts to match: the screen turning on, and external power being connected or removed.
 * Callers create it through getInstance(Context) before the argument-free getter can return it.
 */
package com.module.external.business.broadcast.screen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.module.external.business.broadcast.base.BaseTickManager;

/**
 * 类描述：屏保管理器，管理 屏保主程序、屏保
 */

public class BatteryScreensaverTickManager extends BaseTickManager {

    private static BatteryScreensaverTickManager sInstance;

    /**
     * Returns null until getInstance(Context) has run once, because this getter never creates the
     * instance.
     */
    public static BatteryScreensaverTickManager getInstance() {
        return sInstance;
    }

    /**
     * Only the first call's context is used. Later calls return the same instance and ignore their
     * argument.
     */
    public static BatteryScreensaverTickManager getInstance(Context mContext) {
        if (sInstance == null) {
            //不能持有 activity context 防止内存泄漏
            sInstance = new BatteryScreensaverTickManager(mContext.getApplicationContext());
        }
        return sInstance;
    }

    public BatteryScreensaverTickManager(Context context) {
        super(context);
    }

    //屏保主程序的key值 BATTERY_SCREENSAVER_MAIN，屏保界面的key值 BATTERY_SCREENSAVER_ACTIVITY
    public static final String BATTERY_SCREENSAVER_ACTIVITY = "BATTERY_SCREENSAVER_ACTIVITY";
    public static final String BATTERY_SCREENSAVER_MAIN = "BATTERY_SCREENSAVER_MAIN";

    /**
     * The actions added here decide which system broadcasts the base class's filter matches. A
     * null filter is left untouched.
     */
    @Override
    protected void addAction(IntentFilter intentFilter) {
        if (intentFilter != null) {
            //屏幕亮屏
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            //电量监听广播事件
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);

        }
    }
}
