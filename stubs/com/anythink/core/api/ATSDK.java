// Stand-in for TopOn's ATSDK (com.anythink.core.api): the stand-in needs no account, so init succeeds
// (on the main thread) and the log and channel settings are only kept.
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.AdStore;

public class ATSDK {
    private static boolean networkLogDebug;
    private static String channel;

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void integrationChecking(Context context) {
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void init(Context context, String appId, String appKey, ATSDKInitListener listener) {
        AdStore.main().post(listener::onSuccess);
    }
}
