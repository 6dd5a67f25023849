package com.dranelio.upgrade.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.dranelio.commponent.upgrade.R
import com.dranelio.upgrade.AppVersion
import com.dranelio.upgrade.repo.remote.entities.AppVersionInfo
import com.example.http.RequestManager
import com.example.stubs.StubServer
import com.example.ttlock.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpdateActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before fun setUp() {
        server = StubServer.start()
        RequestManager.serverUrl = server.baseUrl()
    }

    @After fun tearDown() = server.close()

    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertTrue("timed out", cond())
    }

    private fun open(info: AppVersionInfo): UpdateActivity {
        UpdateActivity.launch(app, info)
        return Robolectric.buildActivity(UpdateActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun UpdateActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test fun mainScreenOffersTheServersVersionWhichDownloadsWithProgressAndInstalls() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val page = Robolectric.buildActivity(UpdateActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("最新版本：v2.0.0", page.text(R.id.tv_version))
        assertEquals(AppVersion.showUpdateDialog.value!!.updateDescription, page.text(R.id.tv_content))

        val seen = mutableSetOf<String>()
        page.findViewById<View>(R.id.tv_update).performClick()
        idleUntil { seen.add(page.text(R.id.tvPb)); page.text(R.id.tv_update) == "更新完成" }
        assertTrue(seen.size > 2) // the percentage moved on the way
        assertEquals("100%", page.text(R.id.tvPb))
        assertEquals(100, page.findViewById<ProgressBar>(R.id.pb).progress)

        page.findViewById<View>(R.id.tv_update).performClick()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() }
        assertTrue(apk.contentEquals(java.io.File("stubs/data/ttlock-2.0.0.apk").readBytes()))
        assertTrue(page.isFinishing)

        val again = open(AppVersion.showUpdateDialog.value!!)
        assertEquals("免流量升级", again.text(R.id.tv_update))
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tv_free_download).visibility)
    }

    @Test fun forcedOptionalAndOfflineUpdates() {
        val info = AppVersionInfo().apply { appVersion = "3.0.0"; forceUpdate = 1; updateUrl = server.baseUrl() + "download/ttlock-2.0.0.apk" }
        val forced = open(info)
        assertEquals(View.GONE, forced.findViewById<View>(R.id.iv_close).visibility)
        assertEquals(View.GONE, forced.findViewById<View>(R.id.tv_next).visibility)

        info.forceUpdate = 0
        val optional = open(info)
        optional.findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = optional.supportFragmentManager.findFragmentByTag("SecondConfirmDialogFragment") as SecondConfirmDialogFragment
        assertEquals("立即升级", dialog.binding.tvUpdate.text.toString())
        dialog.binding.tvCancel.performClick()
        assertTrue(optional.isFinishing)

        val offline = open(info)
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = cm.activeNetworkInfo
        cm.setActiveNetworkInfo(null)
        offline.findViewById<View>(R.id.tv_update).performClick()
        assertEquals("无网络,请检查网络配置", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("立即升级", offline.text(R.id.tv_update))
        assertFalse(server.requests.any { it.contains("/download/") })

        cm.setActiveNetworkInfo(network) // the confirm dialog's OK starts the same download
        offline.findViewById<View>(R.id.tv_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (offline.supportFragmentManager.findFragmentByTag("SecondConfirmDialogFragment") as SecondConfirmDialogFragment).binding.tvUpdate.performClick()
        idleUntil { offline.text(R.id.tv_update) == "更新完成" }
    }
}
