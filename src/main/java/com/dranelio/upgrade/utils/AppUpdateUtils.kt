/*
 * Keeps one shared instance that downloads an upgrade APK and later installs it. download reports
 * the start on the caller's thread. A worker thread then streams the response into a ".part" file
 * and posts progress, completion or failure through the main-thread Handler. Only a full, renamed
 * file sits at the path that checkLocationApk tests and startInstall opens.
 */
package com.dranelio.upgrade.utils

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import com.dranelio.upgrade.callback.AppDownloadListener
import com.dranelio.upgrade.repo.remote.entities.AppVersionInfo
import com.example.http.RequestManager
import com.example.http.app.App
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Downloads a version's APK to files/upgrade/ (one file per version) and installs it. */
class AppUpdateUtils private constructor() {

    companion object {
        private val instance = AppUpdateUtils()

        @JvmStatic
        fun getInstance() = instance
    }

    private val main = Handler(Looper.getMainLooper())

    /**
     * The name depends only on appVersion: "2.1" gives files/upgrade/app_2.1.apk, so infos with
     * equal versions share one file.
     */
    private fun apkFile(info: AppVersionInfo) =
        File(App.getContext().filesDir, "upgrade/app_${info.appVersion}.apk")

    fun checkLocationApk(info: AppVersionInfo?): Boolean = info != null && apkFile(info).isFile

    fun startInstall(info: AppVersionInfo?) {
        val context = App.getContext()
        // A null info returns before anything starts. getUriForFile throws
        // IllegalArgumentException unless a FileProvider with this authority covers the file.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".upgrade.fileprovider", apkFile(info ?: return))
        context.startActivity(Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** Progress 0-100 reaches the listener on the main thread; the file only appears once complete. */
    fun download(info: AppVersionInfo?, listener: AppDownloadListener?) {
        val url = info?.updateUrl
        // A missing URL fails at once, without calling downloadStart.
        if (url.isNullOrEmpty()) {
            listener?.downloadFail("no updateUrl")
            return
        }
        val file = apkFile(info)
        listener?.downloadStart()
        Thread {
            val part = File(file.path + ".part")
            try {
                file.parentFile?.mkdirs()
                val conn = URL(RequestManager.redirect(url)).openConnection() as HttpURLConnection
                if (conn.responseCode != HttpURLConnection.HTTP_OK) throw IllegalStateException("HTTP ${conn.responseCode}")
                val total = conn.contentLengthLong
                var done = 0L
                var shown = -1
                conn.inputStream.use { input ->
                    part.outputStream().use { out ->
                        val buf = ByteArray(DEFAULT_BUFFER_SIZE)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            // Computed in Long: a total of 2,000,000 with 500,000 done gives 25,
                            // and an unknown length (-1) keeps it at 0.
                            val p = if (total > 0) (done * 100 / total).toInt() else 0
                            // shown starts at -1, so the first read always posts; after that, only
                            // a changed percent posts.
                            if (p != shown) {
                                shown = p
                                main.post { listener?.downloading(p) }
                            }
                        }
                    }
                }
                // && binds before ||, so a short body (total 1000, done 900) fails without
                // renaming; with no known length, only the rename decides.
                if (total > 0 && done != total || !part.renameTo(file)) throw IllegalStateException("incomplete")
                main.post { listener?.downloadComplete(file.path) }
            } catch (e: Exception) {
                part.delete()
                LogUtils.log("download failed: $e")
                main.post { listener?.downloadFail(e.message) }
            }
        }.start()
    }
}
