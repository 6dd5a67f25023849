/*
 * Configures and starts the TopOn ad SDK. initTopOn turns off direct download in the Toutiao
 * network manager, ties network logging to the debug flag, runs the integration check and sets the
 * app channel. It then calls ATSDK.init with this module's app id and key.
 */
package com.example.ttlock.init

import android.app.Application
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATSDKInitListener
import com.anythink.network.toutiao.TTATInitManager
import com.example.http.app.App

object AdModule {
    private const val appId = ""
    private const val appKey = ""

    fun initTopOn(context: Application,isDebug:Boolean) {
        TTATInitManager.getInstance().setIsOpenDirectDownload(false)
        ATSDK.setNetworkLogDebug(isDebug)
        ATSDK.integrationChecking(context.applicationContext)
        ATSDK.setChannel(App.getChannel())
        ATSDK.init(context, appId, appKey, object : ATSDKInitListener {
            override fun onSuccess() {

            }

            override fun onFail(error: String) {

            }
        })

    }
}
