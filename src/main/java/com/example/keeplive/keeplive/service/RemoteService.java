/*
 * onCreate makes the binder, posts a foreground notification on O and later (unless
 * Config.isUserNewKeepAlive is set), then binds LocalService. On connect it calls showNotification
 * on LocalService's binder through AIDL; on disconnect it starts LocalService again. Clients
 * binding here get RemoteBinder, whose showNotification does nothing, and onDestroy drops the
 * binding.
 */
package com.example.keeplive.keeplive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import keepalive.guard.core.KeepAliveAidl;

import com.example.keeplive.R;
import com.example.keeplive.keeplive.config.Config;

/**
 * Runs in the ":lockremote" process and guards LocalService the way LocalService guards it: each
 * binds the other and starts it again when the connection drops.
 */
public class RemoteService extends Service {

    public RemoteBinder binder;

    @Override
    public void onCreate() {
        super.onCreate();
        if (binder == null) {
            binder = new RemoteBinder();
        }
        // Started with startForegroundService from O on, so it must go into the foreground too.
        if (!Config.isUserNewKeepAlive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            String id = "key_dug_notification";
            // The channel is high importance but silent: it has no lights, vibration or sound.
            NotificationChannel notificationChannel = new NotificationChannel(id, "d", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(getColor(R.color.color_FFB000));
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            manager.createNotificationChannel(notificationChannel);
            startForeground(9223, new Notification.Builder(this, id).build());
        }
        try {
            // Without BIND_AUTO_CREATE, the binding only connects while LocalService exists, for
            // example after KeepAliveManager.init starts it. BIND_ABOVE_CLIENT ranks LocalService
            // above this service.
            this.bindService(new Intent(this, LocalService.class), localConnection, Context.BIND_ABOVE_CLIENT);
        } catch (Exception ignored) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate this service, with a null intent, after its
        // process is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unbindService throws IllegalArgumentException when the earlier bind failed; that
            // exception is ignored.
            this.unbindService(localConnection);
        } catch (Exception ignored) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public ServiceConnection localConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                if (service != null) {
                    // A RemoteException arrives when LocalService's process dies during the call.
                    new KeepAliveAidl.Stub.Proxy(service).showNotification("title", "CONTENT", R.mipmap.ic_launcher);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // This fires when LocalService's process dies. The binding remains, so
            // onServiceConnected runs again once the start below brings the service back.
            Intent localIntent = new Intent(RemoteService.this, LocalService.class);
            try {
                // Same choice as in onCreate: a foreground start is used only on O and later
                // without the new keep-alive mode.
                if (Config.isUserNewKeepAlive || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    RemoteService.this.startService(localIntent);
                } else {
                    RemoteService.this.startForegroundService(localIntent);
                }
            } catch (Exception ignored) {
            }
        }
    };

    /**
     * 暴露给LocalService的Binder
     */
    public final class RemoteBinder extends KeepAliveAidl.Stub {
        @Override
        public void showNotification(String title, String content, int iconRes) {
        }
    }
}
