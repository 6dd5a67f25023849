// Stand-in for the WeChat app and its OpenSDK (a sign-in service, not rebuilt): it answers a login request
// with an auth code "<openid>.<nonce>" for the account signed in on this device, which the replacement
// server's OAuth paths accept.
package com.example.stubs

import android.content.Context
import android.os.Handler
import java.util.UUID

object WeChatApp {
    /** The WeChat account signed in on the device (system property wechat.openid); null or blank: none. */
    @JvmStatic
    var openid: String? = System.getProperty("wechat.openid", "wx_openid_demo")

    /** Answers later on the main thread, as WeChat does when the user returns: (0, code) or (errCode, errStr). */
    @JvmStatic
    fun sendAuthReq(context: Context, onResp: (Int, String) -> Unit) {
        val account = openid
        Handler(context.mainLooper).post {
            if (account.isNullOrBlank()) onResp(-4, "未登录微信") else onResp(0, "$account.${UUID.randomUUID()}")
        }
    }
}
