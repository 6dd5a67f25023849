package com.example.http.statistics.provider

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.example.http.app.App
import com.umeng.commonsdk.UMConfigure

object UMHelper {
    /**
     * Asks UMeng for the OAID; without one the Android id is the device id. Stores it with App.setDeviceId,
     * then runs the block on the main thread.
     */
    fun getOaId(block: () -> Unit) {
        UMConfigure.getOaid(App.getContext()) { oaid ->
            if (TextUtils.isEmpty(oaid)) App.setDefaultDeviceId() else App.setDeviceId(oaid)
            Handler(Looper.getMainLooper()).post { block() }
        }
    }
}
