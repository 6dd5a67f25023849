/*
 * Gives the screen state a single shared tick manager. Its filter matches screen-on, screen-off
 * and user-unlock broadcasts, and the string constants are the keys listed beside it.
 */
package com.module.external.business.broadcast.screen;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.module.external.business.broadcast.base.BaseTickManager;

/**
 * 类描述：滴答管理器，管理 屏幕、外部程序
 */

public class ScreenTickManager extends BaseTickManager {

    private static ScreenTickManager sInstance;

    /**
     * Only the first call's context is used. There is no argument-free getter here, so every
     * caller must pass a context.
     */
    public static ScreenTickManager getInstance(Context mContext) {
        if (sInstance == null) {
            //不能持有 activity context 防止内存泄漏
            sInstance = new ScreenTickManager(mContext.getApplicationContext());
        }
        return sInstance;
    }

    public ScreenTickManager(Context context) {
        super(context);
    }


    //锁屏的key值 LOCK_ACTIVITY ，首页的key值 HomeMainFragment，服务的key值 LOCAL_SERVICE，MAIN_APP
    public static final String LOCK_ACTIVITY = "LOCK_ACTIVITY";
    /**
     * Its value is HomeMainFragment, not the constant's own name, so code that compares raw
     * strings must use that spelling.
     */
    public static final String HOME_MAIN_FRAGMENT = "HomeMainFragment";
    public static final String LOCAL_SERVICE = "LOCAL_SERVICE";
    public static final String MAIN_APP = "MAIN_APP";

    /**
     * Screen on and screen off broadcasts reach only receivers registered at runtime, not ones
     * declared in the manifest.
     */
    @Override
    protected void addAction(IntentFilter intentFilter) {
        if (intentFilter != null) {
            //屏幕亮屏
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            //屏幕熄屏
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            //屏幕解锁(锁定时时收不到)
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        }
    }
}
