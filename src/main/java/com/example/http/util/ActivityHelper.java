package com.example.http.util;

import android.app.Activity;

public class ActivityHelper {

    //Activity是否无效
    public static boolean isInvalidActivity(Activity activity) {
        // Null, destroyed and finishing all count as invalid, so callers skip UI work.
        if (null == activity || activity.isDestroyed() || activity.isFinishing()) {
            return true;
        }
        return false;
    }
}
