/*
 * A single static init that passes the application to LoadedApkHuaWei.hookHuaWeiVerifier.
 */
package com.example.ttlock.init;

import android.app.Application;

import com.llew.huawei.verifier.LoadedApkHuaWei;

public class HookModule {
    public static void init(Application application) {
        LoadedApkHuaWei.hookHuaWeiVerifier(application);
    }
}
