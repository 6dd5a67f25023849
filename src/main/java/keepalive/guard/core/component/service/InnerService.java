package keepalive.guard.core.component.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by LocalService below N_MR1: takes LocalService's notification id into the foreground
 * and leaves again at once, so the keep-alive process shows no notification.
 */
public class InnerService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            startForeground(9222, new Notification());
            stopForeground(true);
        } catch (Exception ignored) {
        }
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
