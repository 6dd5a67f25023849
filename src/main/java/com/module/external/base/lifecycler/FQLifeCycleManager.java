/*
 * Tracks whether the app is in the foreground by counting started and stopped activities through
 * the Application lifecycle callbacks, in two tiers: one counts every activity, the other ignores
 * the blacklisted activity types. Each tier's transitions are mirrored into CommonLifeCycleUtils,
 * and the narrower tier also notifies registered LifecycleListeners. Going to background also
 * requires that nothing in the tier is resumed and that the process check in CommonLifeCycleUtils
 * reports not visible. Created and destroyed activities are added to and removed from AppManager's
 * stack, and the resumed one is kept as its current activity.
 */
package com.module.external.base.lifecycler;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.external.business.ui.charge.activity.BatterySacreensaverActivity;
import com.module.external.business.ui.charge.helper.ExAdCpNotSceneApi;
import com.module.external.business.ui.lock.activity.sp1.LockActivity;
import com.module.external.business.ui.lock.activity.sp3.CTLockActivity;
import com.module.external.business.utils.launch.OutsideNotify;
import com.module.external.business.utils.log.ExLogUtils;
import com.module.external.scene.ui.base.ExternalSceneBaseActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FQLifeCycleManager implements Application.ActivityLifecycleCallbacks {

    private static volatile FQLifeCycleManager sInstance;

    private boolean isToForeground = false;
    private boolean isToForegroundBlack = false;
    private boolean isResume = false;
    private boolean isResumeBlack = false;
    /**
     * count is started minus stopped activities outside the blacklist; countBlack is the same
     * tally for every activity.
     */
    private int count = 0;
    private int countBlack = 0;

    /**
     * Set when a blacklisted activity starts and cleared when any blacklisted one stops, so with
     * two of them up the first stop already clears it.
     */
    private boolean isBlackListStart = false;
    /**
     * Copy-on-write, so a listener can be added while a callback is iterating without a
     * ConcurrentModificationException.
     */
    private List<LifecycleListener> mListeners = new CopyOnWriteArrayList<>();

    public static FQLifeCycleManager getInstance() {
        if (sInstance == null) {
            sInstance = new FQLifeCycleManager();
        }
        return sInstance;
    }

    public void register(Application application) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public boolean isBlackListStart() {
        return isBlackListStart;
    }

    /**
     * 黑名单list
     */
    private boolean isInBlacklistActivity(Activity activity) {
        // Matches by instanceof, so any subclass of these types, such as a subclass of
        // ExternalSceneBaseActivity, is blacklisted too.
        if (
                activity instanceof LockActivity
                        || activity instanceof CTLockActivity
                        || activity instanceof BatterySacreensaverActivity
                        || activity instanceof ExternalSceneBaseActivity
        ) {
            return true;
        }
        return false;
    }

    public void addListener(LifecycleListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(activity);//添加Activity到栈
        // Every new activity cancels OutsideNotify, whatever its type.
        OutsideNotify.cancel();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Incremented before the blacklist check, so every activity counts toward the overall
        // foreground state.
        countBlack++;
        if (!isToForegroundBlack) {
            isToForegroundBlack = true;
            CommonLifeCycleUtils.setToForegroundAll(true);
            ExLogUtils.d(">回到了前台，彻底");
        }

        if (isInBlacklistActivity(activity)) {
            // 黑名单
            isBlackListStart = true;
            return;
        }
        count++;
        if (!isToForeground) {
            isToForeground = true;
            CommonLifeCycleUtils.setToForeground(true);
            ExLogUtils.d(">回到了前台");
            if (mListeners != null) {
                for (LifecycleListener listener : mListeners) {
                    // Fires only on the transition: starting A and then B notifies once, for A.
                    // The background duration passed is always 0.
                    listener.onBecameForeground(activity, 0);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AppManager.getAppManager().setCurrentActivity(activity);
        // isResumeBlack tracks any resumed activity, while isResume ignores blacklisted ones;
        // onActivityPaused clears them under the same rule.
        isResumeBlack = true;
        if (isInBlacklistActivity(activity)) {
            // 黑名单
            return;
        }
        isResume = true;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        isResumeBlack = false;
        if (isInBlacklistActivity(activity)) {
            return;
        }
        isResume = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Clears the current activity only when it is the one stopping, so a newer activity that
        // already resumed stays current.
        if (AppManager.getAppManager().getCurrentActivity() == activity) {
            AppManager.getAppManager().setCurrentActivity(null);
        }

        countBlack--;
        // Defaults to true so that, when the overall tier is not ending, the plain tier below
        // cannot end either.
        boolean isTopProcess = true;
        // Example: the last activity stops, countBlack goes from 1 to 0 and nothing is resumed, so
        // the process check runs; only if it reports not visible does the overall tier end.
        if (!isResumeBlack && isToForegroundBlack && countBlack <= 0) {
            isTopProcess = CommonLifeCycleUtils.topProcessName();
            if (!isTopProcess) {
                ExLogUtils.d(">回到了后台，彻底");
                isToForegroundBlack = false;
                CommonLifeCycleUtils.setToForegroundAll(false);
            }
        }

        // Blacklisted stops skip count-- to mirror onActivityStarted, which never incremented
        // count for them, but may still end the plain foreground when they were the last ones up.
        if (isInBlacklistActivity(activity)) {
            isBlackListStart = false;
        } else {
            count--;
        }
        // isTopProcess stays true unless the check above ran and failed, so the plain tier can end
        // only on the same stop that ends the overall tier.
        if (!isResume && isToForeground && count <= 0 && !isTopProcess) {
            ExLogUtils.d(">回到了后台");
            isToForeground = false;
            CommonLifeCycleUtils.setToForeground(false);
            if (mListeners != null) {
                for (LifecycleListener listener : mListeners) {
                    listener.onBecameBackground(activity.getClass().getSimpleName());
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        AppManager.getAppManager().removeActivity(activity);//从栈中移除Activity
        // Only while the plain tier is in background: the destroyed activity's fully qualified
        // class name is matched against several package substrings, and any match launches the
        // ExAdCpNotScene activity.
        if (!isToForeground) {
            String className = activity.getClass().getName();
            if (className.contains("com.andy") || className.contains("com.boni") ||
                    className.contains("com.oppo.charge") || className.contains("com.oppo.market") ||
                    className.contains("com.oppo.settings")) {
                ExAdCpNotSceneApi.startExAdCpNotSceneActivity();
            }
        }
    }

}
