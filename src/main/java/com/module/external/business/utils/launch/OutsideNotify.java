package com.module.external.business.utils.launch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.http.app.App;
import com.module.external.base.lifecycler.CommonLifeCycleUtils;
import com.module.external.business.R;
import com.module.external.business.utils.log.ExLogUtils;

/**
 * Starts a screen from outside the app. From the background (Android 10+ blocks such starts) it also
 * posts a full-screen notification that opens it; cancel() removes that notification once a screen is up.
 */
public class OutsideNotify {
    private static final int NOTIFY_ID = 1801;
    private static final String CHANNEL_ID = "ex_outside";

    public static void startActivity(Context context, Intent intent, Class<?> cls) {
        intent.setClass(context, cls);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ExLogUtils.e("OutsideNotify", "startActivity: " + e.getMessage());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !CommonLifeCycleUtils.isToForegroundAll()) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "outside", NotificationManager.IMPORTANCE_HIGH));
            PendingIntent pi = PendingIntent.getActivity(context, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            nm.notify(NOTIFY_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setFullScreenIntent(pi, true)
                    .build());
        }
    }

    public static void cancel() {
        Context context = App.getContext();
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
        }
    }
}
