package com.example.keeplive.keeplive.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import keepalive.util.KeepAliveUtils;

import com.example.keeplive.keeplive.config.Config;

/**
 * Each time it runs, it checks the ":l" service and ":lockremote" process, and starts LocalService
 * and RemoteService if either is missing.
 */
public final class JobHandlerService extends JobService {

    //当前jobservice 运行次数
    public static int runCount;
    /**
     * Set by the static scheduleJob; stays null until scheduleJob runs.
     */
    public static JobScheduler jobScheduler;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after every job: as in onStopJob, the services are started again when the ":l"
        // service or the ":lockremote" process is gone; the job re-armed in onStartJob stays.
        if (!KeepAliveUtils.isServiceRunning(getApplicationContext(), (getPackageName() + ":l")) || !KeepAliveUtils.isProcessRunning(getApplicationContext(), (getPackageName() + ":lockremote"))) {
            startKeepAliveServices(this);
        }
    }


    /**
     * scheduleJob 设置轮询机制
     *
     * @param context context
     * @param time    间隔时间
     */
    public static void scheduleJob(Context context, int time) {
        // Exceptions are swallowed, so a failed schedule leaves no job behind.
        try {
            jobScheduler = (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
            ComponentName componentName = new ComponentName(context.getPackageName(), JobHandlerService.class.getName());
            JobInfo.Builder builder;
            // Fixed id 10: scheduling again replaces the pending job with that id rather than
            // adding a second one.
            builder = new JobInfo.Builder(10, componentName)
                    //在设备重启后的时候继续进行轮询
                    .setPersisted(true);
            // From N on, a periodic job cannot repeat more often than every 15 minutes. Instead a
            // one-shot delayed job is used, and onStartJob re-arms it, so time acts as the
            // interval.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // time is in milliseconds.
                builder.setMinimumLatency(time);
            } else {
                builder.setPeriodic(time);
            }
            jobScheduler.schedule(builder.build());
        } catch (Exception ignored) {
        }
    }


    /**
     * startKeepAliveServices 开启守护
     *
     * @param context context
     */
    public final void startKeepAliveServices(Context context) {
        try {
            Intent localService = new Intent(context, LocalService.class);
            Intent remoteService = new Intent(context, RemoteService.class);
            // From O, services must be started with startForegroundService. Each one must then
            // call startForeground within a few seconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(localService);
                context.startForegroundService(remoteService);
            } else {
                context.startService(localService);
                context.startService(remoteService);
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            runCount++;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Re-arms the one-shot job before the service check, so the chain continues even
                // if that check throws.
                scheduleJob(this, Config.JOB_SENCODE_TIME);
            }
            if (!KeepAliveUtils.isServiceRunning(getApplicationContext(), (getPackageName() + ":l")) || !KeepAliveUtils.isProcessRunning(getApplicationContext(), (getPackageName() + ":lockremote"))) {
                startKeepAliveServices(this);
            }
        } catch (Exception ignored) {
        }
        // false means the work is already done, so no jobFinished call is expected.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (!KeepAliveUtils.isServiceRunning(getApplicationContext(), (getPackageName() + ":l")) || !KeepAliveUtils.isProcessRunning(getApplicationContext(), (getPackageName() + ":lockremote"))) {
            startKeepAliveServices(this);
        }
        // false asks the system not to reschedule this run; the services are restarted here
        // instead.
        return false;
    }


}
