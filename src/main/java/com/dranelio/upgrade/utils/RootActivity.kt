/*
 * launchActivity puts the version into the Intent under KEY_INFO, and getAppVersionInfo reads it
 * back. download hands it, with the subclass's listener, to AppUpdateUtils; without an override,
 * no listener hears progress.
 */
package com.dranelio.upgrade.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dranelio.upgrade.callback.AppDownloadListener
import com.dranelio.upgrade.repo.remote.entities.AppVersionInfo

/** Base of the upgrade screens: carries the offered version and downloads it. */
abstract class RootActivity : AppCompatActivity() {

    companion object {
        private const val KEY_INFO = "app_version_info"

        @JvmStatic
        fun launchActivity(context: Context?, info: AppVersionInfo?, cls: Class<*>) {
            // A null context starts nothing; the info travels as a Serializable extra.
            val intent = Intent(context ?: return, cls).putExtra(KEY_INFO, info)
            // Starting an activity from a non-Activity context needs a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun getAppVersionInfo(): AppVersionInfo? = intent.getSerializableExtra(KEY_INFO) as AppVersionInfo?

    fun download() {
        AppUpdateUtils.getInstance().download(getAppVersionInfo(), obtainDownloadListener())
    }

    open fun obtainDownloadListener(): AppDownloadListener? = null
}
