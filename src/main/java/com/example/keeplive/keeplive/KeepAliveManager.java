/*
 * Lazily creates one shared manager whose chained setters write the callback list and the
 * time-tick switch into static Config fields, while the account setting stays on the instance.
 * init records the lock setting, starts LocalService and schedules JobHandlerService with
 * Config.JOB_SENCODE_TIME. Values stored before init are therefore already in Config when the
 * services start.
 */
package com.example.keeplive.keeplive;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.example.keeplive.keeplive.config.Config;
import com.example.keeplive.keeplive.integrate.Callback;
import com.example.keeplive.keeplive.service.JobHandlerService;
import com.example.keeplive.keeplive.service.LocalService;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the keep-alive module: collects the settings into Config, starts LocalService and
 * schedules JobHandlerService.
 */
public class KeepAliveManager {
    private static KeepAliveManager sInstance;
    private boolean isOpenAccountAlive;

    public static synchronized KeepAliveManager getInstance(Application application) {
        if (sInstance == null) {
            sInstance = new KeepAliveManager();
        }
        return sInstance;
    }

    public KeepAliveManager setLockActivityCallBack(Callback callback) {
        if (Config.callBack == null) {
            Config.callBack = new CopyOnWriteArrayList<>();
        }
        // A null callback, or one already in the list by equals, is skipped. The copy-on-write
        // list lets readers iterate while others add.
        if (callback != null && !Config.callBack.contains(callback)) {
            Config.callBack.add(callback);
        }
        return this;
    }

    public KeepAliveManager setIsOpenTimeTick(boolean isOpenTimeTick) {
        Config.mIsOpenTimeTick = isOpenTimeTick;
        return this;
    }

    public KeepAliveManager setIsOpenAccountAlive(boolean isOpenAccountAlive) {
        this.isOpenAccountAlive = isOpenAccountAlive;
        return this;
    }

    /**
     * @param isUserLock 是否把屏幕、电量广播回调给 Callback.lockStateCallback
     */
    public void init(Application application, boolean isUserLock) {
        Config.isUserLock = isUserLock;
        Intent intent = new Intent(application, LocalService.class);
        try {
            if (!Config.isUserNewKeepAlive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                application.startForegroundService(intent);
            } else {
                // A refused start is swallowed, so the job below is scheduled either way.
                application.startService(intent);
            }
        } catch (Exception ignored) {
        }
        JobHandlerService.scheduleJob(application, Config.JOB_SENCODE_TIME);
    }
}
