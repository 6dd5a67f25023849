package com.example.http.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

public class App {

    /**
     * Holds whatever init was given; every getter below returns null or fails until init has run.
     */
    private static Context context;

    private static String channel;

    public static void init(Context context, String channel) {
        App.context = context;
        App.channel = channel;
    }

    public static Context getContext() {
        return context;
    }

    public static String getChannel() {
        return channel;
    }

    /**
     * Returns an empty string before init or when the package lookup throws.
     */
    public static String getVersion() {
        if (context == null) {
            return "";
        }
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Starts empty; getDeviceId turns an empty or null stored value into "".
     */
    private static String deviceId = "";

    public static void setDeviceId(String deviceId) {
        App.deviceId = deviceId;
    }

    public static void setDefaultDeviceId() {
        deviceId = getAndroidDeviceId();
    }

    /**
     * Needs init to have run first, because context is used without a null check.
     */
    public static String getAndroidDeviceId() {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId() {
        return !TextUtils.isEmpty(deviceId) ? deviceId : "";
    }
}
