/*
 * Keeps static foreground flags that FQLifeCycleManager sets from its activity callbacks. Also
 * checks through ActivityManager whether one hard-coded process is currently visible, which
 * FQLifeCycleManager uses before it declares the app backgrounded.
 */
package com.module.external.base.lifecycler;

import android.app.ActivityManager;
import android.content.Context;

import com.example.http.app.App;
import com.module.external.business.utils.CollectionUtils;
import com.module.external.business.utils.log.ExLogUtils;

import java.util.List;

public class CommonLifeCycleUtils {

    /**
     * True while at least one started activity outside the FQLifeCycleManager blacklist is up.
     */
    private static boolean isToForeground = false;

    public static boolean isToSetting = false;

    /**
     * Same as isToForeground, but counting every started activity, blacklisted ones included.
     */
    private static boolean isToForegroundAll = false;

    public static void setToForeground(boolean toForeground) {
        isToForeground = toForeground;
    }

    public static void setToForegroundAll(boolean toForeground) {
        isToForegroundAll = toForeground;
    }

    public static boolean isToForeground() {
        return isToForeground;
    }

    public static boolean isToForegroundAll() {
        return isToForegroundAll;
    }

    /**
     * 判断应用是否处理顶层
     */
    public static boolean topProcessName() {
        // The name is fixed, so the check reports on that process only, not on whatever process
        // runs this code.
        String packageName = "com.example.dranelio";
        Context context = App.getContext();
        if (context != null) {
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
                    if (!CollectionUtils.isEmpty(runningApps)) {
                        // Returns true on the first process whose importance is exactly
                        // IMPORTANCE_VISIBLE and whose name matches; a process at
                        // IMPORTANCE_FOREGROUND does not pass this equality test.
                        for (ActivityManager.RunningAppProcessInfo processInfo : runningApps) {
                            //可见的
                            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                                if (packageName.equals(processInfo.processName)) {
                                    ExLogUtils.d(">回到了，是 topProcessName");
                                    return true;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on a null context, a null service, an empty or null list, no match, or a caught
        // exception, so every failure path reads as not visible.
        ExLogUtils.d(">回到了，不是 topProcessName");
        return false;
    }
}
