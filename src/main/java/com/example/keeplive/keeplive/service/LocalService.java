package com.example.keeplive.keeplive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;

import keepalive.guard.core.KeepAliveAidl;
import keepalive.guard.core.component.receiver.TimeTickReceiver;
import keepalive.guard.core.component.service.InnerService;
import keepalive.util.KeepAliveUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.keeplive.R;
import com.example.keeplive.keeplive.config.Config;
import com.example.keeplive.keeplive.integrate.Callback;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps the process busy with several things: an optional foreground notification, a binding to
 * RemoteService, broadcast receivers, and a per-minute timer that feeds Config.callBack.
 */
public class LocalService extends Service {

    public LockScreenReceiver lockReceiver;

    public TimeTickReceiver timeTickReceiver;
    public KeepAliveBinder binder;

    public final static int defaultFlags = 0;
    /**
     * Set in onDestroy on the main thread and read by the sleeper thread; volatile makes the
     * change visible there.
     */
    public volatile boolean running = true;


    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per instance and returned from onBind.
        if (binder == null) {
            binder = new KeepAliveBinder();
        }

        // If injection throws, ARouter is initialised with the application and injection is tried
        // once more. A second failure is ignored.
        try {
            ARouter.getInstance().inject(this);
        } catch (Exception e) {
            try {
                ARouter.init(this.getApplication());
                ARouter.getInstance().inject(this);
            } catch (Exception e1) {

            }
        }
        // On O and above, a service started with startForegroundService must call startForeground,
        // and that needs a notification channel. This is skipped when isUserNewKeepAlive is set.
        if (!Config.isUserNewKeepAlive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(this);
            String id = "key_dug_notification";
            // High importance, but with lights, vibration and sound switched off.
            NotificationChannel notificationChannel = new NotificationChannel(id, "d", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(getColor(R.color.color_FFB000));
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(id);
            // Notification id for this foreground service; startForeground rejects zero.
            startForeground(9222, builder.build());
        }
        Config.runMode = 1;
        if (Config.isUserLock) {
            if (lockReceiver == null) {
                this.lockReceiver = new LockScreenReceiver();
            }
            // Registered at runtime because SCREEN_ON and SCREEN_OFF are not delivered to manifest
            // receivers. ACTION_BATTERY_CHANGED is sticky, so the current value arrives right
            // after registration.
            final IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(Intent.ACTION_BATTERY_LOW);
            filter.addAction(Intent.ACTION_BATTERY_OKAY);
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            this.registerReceiver(lockReceiver, filter);
        }
        try {
            if (!Config.isUserNewKeepAlive) {
                // BIND_ABOVE_CLIENT makes the system treat RemoteService as more important than
                // this service.
                this.bindService(new Intent(this, RemoteService.class), remoteConnection, Context.BIND_ABOVE_CLIENT);
            }
        } catch (Exception e) {

        }
        try {
            // InnerService is started only below N_MR1.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
                startService(new Intent(this, InnerService.class));
        } catch (Exception e) {

        }

        if (Config.callBack != null) {
            KeepAliveUtils.notifyCallbacks(this, 1, "", null);
        }
        if (Config.mIsOpenTimeTick) {
            if (timer == null) {
                timer = new Timer();
            }
            // 对齐到下一整分钟开始每分钟回调一次
            int mSecond = Calendar.getInstance().get(Calendar.SECOND);
            if (mSecond != 0) {
                mSecond = 60 - mSecond;
            }
            // A TimerTask can be scheduled only once; scheduling timeTickTask again throws
            // IllegalStateException.
            timer.schedule(timeTickTask, mSecond * 1000, 60 * 1000);
        } else {
            // Fallback to the system TIME_TICK broadcast. It also fires once a minute and reaches
            // only receivers registered at runtime.
            if (Config.mIsOpenTimeTickRece) {
                try {
                    this.timeTickReceiver = new TimeTickReceiver();
                    final IntentFilter filter1 = new IntentFilter();
                    filter1.addAction(Intent.ACTION_TIME_TICK);
                    this.registerReceiver(timeTickReceiver, filter1);
                } catch (Exception e) {

                }
            }
        }
        running = true;
        // The thread sleeps in 30-minute steps until running is false, so it can outlive onDestroy
        // by up to 30 minutes.
        new Thread(this::sleepWhileRunning).start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first so the sleeper thread ends at its next wake-up.
        running = false;
        if (Config.callBack != null) {
            KeepAliveUtils.notifyCallbacks(this, 2, "", null);
        }
        // All teardown shares one try, so a throw from an earlier step skips the steps after it.
        try {
            if (!Config.isUserNewKeepAlive) {
                if (remoteConnection != null) {
                    this.unbindService(remoteConnection);
                }
            }

            // Uses the same isUserLock check as registration, so only a receiver that was
            // registered gets unregistered.
            if (Config.isUserLock) {
                if (lockReceiver != null) {
                    this.unregisterReceiver(lockReceiver);
                }
            }
            if (timeTickReceiver != null) {
                this.unregisterReceiver(timeTickReceiver);
            }
            if (timer != null) {
                timer.cancel();
            }
            this.stopSelf();
        } catch (Exception e) {

        }

    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // START_STICKY asks the system to recreate the service after its process is killed; it is
        // then delivered a null intent.
        return START_STICKY;
    }

    private void sleepWhileRunning() {
        while (running) {
            SystemClock.sleep(1000 * 60 * 30);
        }
    }


    /**
     * When RemoteService disconnects because its process died, it is started again from here.
     */
    public ServiceConnection remoteConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
            try {
                if (binder != null) {
                    KeepAliveAidl remoteBinder;
                    if (service == null) {
                        remoteBinder = null;
                    } else {
                        // Within the same process, the binder's own object is used directly.
                        // Across processes, a Proxy carries the calls over the binder.
                        IInterface localInterface = service.queryLocalInterface("com.example.keeplive.KeepAliveAidl");
                        remoteBinder = localInterface instanceof KeepAliveAidl
                                ? (KeepAliveAidl) localInterface
                                : new KeepAliveAidl.Stub.Proxy(service);
                    }
                    remoteBinder.showNotification("title", "CONTENT", R.mipmap.ic_launcher);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(final ComponentName name) {

            final Intent remoteIntent = new Intent(LocalService.this, RemoteService.class);
            try {
                // Same rule as onCreate: startForegroundService from O, unless isUserNewKeepAlive
                // is set.
                if (Config.isUserNewKeepAlive || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    LocalService.this.startService(remoteIntent);
                } else {
                    LocalService.this.startForegroundService(remoteIntent);
                }
            } catch (Exception ignored) {

            }
        }
    };

    /**
     * 暴露给RemoteService的Binder
     */
    public final class KeepAliveBinder extends KeepAliveAidl.Stub {
        @Override
        public void showNotification(final String title, final String content, final int iconRes) {
        }
    }

    /**
     * Runs on the Timer's own background thread and does nothing while Config.callBack is null or
     * empty.
     */
    public TimerTask timeTickTask = new TimerTask() {
        @Override
        public void run() {
            if (Config.callBack != null && Config.callBack.size() > 0) {
                for (Callback callback : Config.callBack) {
                    callback.timeTick(getApplication(), new Date());
                }
            }
        }
    };
    public Timer timer = null;


    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }


    public class LockScreenReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context ctx, final Intent intent) {
            // Every registered action, screen or power, is passed on with code 0 and the action
            // string.
            KeepAliveUtils.notifyCallbacks(ctx, 0, intent.getAction(), intent);
        }
    }
}
