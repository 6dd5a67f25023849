/*
 * Uses the activity methods from Android 8.1 on, and the older window flags on every version,
 * which also keep the screen on while the window shows.
 */
package com.module.external.business.ui.lock.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a lock screen show over the keyguard and wake the screen.
 */
public class ExLockUtils {

    public static void setLockerWindow(Activity activity, Window window) {
        // setShowWhenLocked and setTurnScreenOn exist only from API 27, so older versions rely on
        // the flags alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        }
        // A null window skips the flags, while the activity calls above still apply.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
