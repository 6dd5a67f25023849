// Stand-in for the "huawei verifier" hook library (com.llew.huawei.verifier), which no registry serves. On
// Huawei devices the library lifts the system's limit on registered broadcast receivers; other devices, like
// this host, need nothing, so the stand-in only records that the hook was asked for.
package com.llew.huawei.verifier;

import android.content.Context;

public class LoadedApkHuaWei {

    public static boolean hooked;

    public static void hookHuaWeiVerifier(Context context) {
        hooked = true;
    }
}
