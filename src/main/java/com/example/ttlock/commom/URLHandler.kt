package com.example.ttlock.commom

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.example.ttlock.config.ARouterPath
import com.example.ttlock.utils.isExist

class URLHandler {
    companion object {
        @JvmStatic
        fun handleURL(context: Context, url: String): Boolean {
            return handleURL(context, url, null)
        }

        @JvmStatic
        fun handleURL(context: Context, url: String?, extra: Map<String, String?>?): Boolean {
            var path = url ?: return false
            var extraParam = extra?.toMutableMap()
            var uri = Uri.parse(path)
            if (uri.scheme == null || uri.scheme == "") {
                path = "dranelio://native$path"
            }

            uri = Uri.parse(path)
            // The host check keeps app-site.example web links out of the web route, so they reach
            // the native branch below.
            if ((uri.scheme == "https" || uri.scheme == "http") && uri.host != "app-site.example") {
                ARouter.getInstance()
                    .build(ARouterPath.APP_WEB_HOME)
                    .withString("url", path)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
                return true
            } else if ((uri.scheme == "dranelio" || uri.host == "app-site.example") && uri.path != null) {
                var path = getStandardPath(uri.path!!)
                // Unknown routes fall back to the main screen instead of failing.
                if (!ARouter.getInstance().isExist(context, path)) {
                    path = ARouterPath.APP_MAIN
                }

                val router = ARouter.getInstance().build(path)
                for (key in uri.queryParameterNames) {
                    router.withString(key, uri.getQueryParameter(key))
                }

                // Extras are applied after query parameters, so an extra with the same key
                // replaces the query value.
                extraParam?.forEach { (key, value) ->
                    router.withString(key, value)
                }

                router.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                router.navigation(context)
                return true
            }
            // Other schemes, or a matching URL with no path, are not handled.
            return false
        }

        /**
         * Forces a leading and a trailing slash to match ARouterPath's form, so "wx/clean" becomes
         * "/wx/clean/".
         */
        private fun getStandardPath(path: String): String {
            var ret = path
            if (!ret.startsWith("/")) {
                ret = "/$ret"
            }
            if (!ret.endsWith("/")) {
                ret = "$ret/"
            }
            return ret
        }
    }
}
