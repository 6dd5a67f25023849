/*
 * Registers FQLifeCycleManager with the application and adds a listener. Also closes a fixed set
 * of activity classes through AppManager, unless a blacklisted activity is currently marked as
 * started.
 */
package com.module.external.base.lifecycler;

import android.app.Application;

import com.module.external.business.ui.charge.activity.BatterySacreensaverActivity;
import com.module.external.business.ui.lock.activity.sp1.LockActivity;
import com.module.external.business.ui.lock.activity.sp3.CTLockActivity;
import com.module.external.scene.ui.cp.ExAdCpCenterActivity;
import com.module.external.scene.ui.noscene.ExAdCpCenterNotSceneActivity;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHelper {

    /**
     * Each call registers the same singleton callbacks again and appends the listener again, so
     * repeated calls make each event arrive several times.
     */
    public static void registerActivityLifecycle(Application application, LifecycleListener listener) {
        FQLifeCycleManager.getInstance().register(application);
        FQLifeCycleManager.getInstance().addListener(listener);
    }

    /**
     * 关闭所有锁屏 Activity
     */
    public static void finishAllLockActivity() {
        // Skips the whole close while a blacklisted activity has started and not yet stopped.
        if (!FQLifeCycleManager.getInstance().isBlackListStart()) {
            // 关闭所有锁屏 Activity
            List<Class> finishLockList = getFinishLockList();
            // The try wraps the whole loop, so an exception for one class stops the remaining
            // classes from being closed.
            try {
                for (Class aClass : finishLockList) {
                    if (null != aClass) {
                        AppManager.getAppManager().killActivity(aClass);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 需要关闭的 Activity
     */
    public static List<Class> getFinishLockList() {
        // A new list on each call. It overlaps the FQLifeCycleManager blacklist but adds the two
        // ExAdCpCenter activities and does not name ExternalSceneBaseActivity.
        List<Class> blackList = new ArrayList<>();
        blackList.add(LockActivity.class);
        blackList.add(CTLockActivity.class);
        blackList.add(BatterySacreensaverActivity.class);
        blackList.add(ExAdCpCenterActivity.class);
        blackList.add(ExAdCpCenterNotSceneActivity.class);
        return blackList;
    }
}
