/*
 * BroadcastReceiver whose onReceive reads the incoming intent's action and tests it against the
 * media-scanner-finished action.
 */
package com.example.ttlock.file;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScanSdOutsideReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent .getAction();
        //接收媒体扫描完成的广播
        if (Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(action)) {
        }
    }
}
