/*
 * Keeps one process-wide list of live activities with no duplicates, plus a current activity that
 * is set separately. The list methods are synchronized, while the current-activity getter and
 * setter are not. Removing an activity also clears it as current.
 */
package com.module.external.base.lifecycler;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of living activities and the resumed one, filled by FQLifeCycleManager.
 */
public class AppManager {

    private static final AppManager sInstance = new AppManager();

    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;

    public static AppManager getAppManager() {
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * Finishes every living activity of this class.
     */
    public synchronized void killActivity(Class<?> cls) {
        // Loops over a copy, so removeActivity calls made during the loop cannot break it. Exact
        // class equality leaves subclasses alone, and activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
