// Stand-in for UMeng's common SDK (com.umeng.commonsdk.UMConfigure), which no registry serves: it records
// the init calls and answers the OAID request with the value a run sets (none by default, as on a device
// without an OAID provider).
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static String preInitChannel;
    public static String initChannel;
    public static String oaid;

    public static void preInit(Context context, String appKey, String channel) {
        preInitChannel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initChannel = channel;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(oaid));
    }
}
