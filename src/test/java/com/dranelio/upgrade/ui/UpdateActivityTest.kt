package com.dranelio.upgrade.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.dranelio.commponent.upgrade.R
import com.dranelio.upgrade.repo.remote.entities.AppVersionInfo
import com.example.ttlock.MainActivity
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdateActivityTest {
    @get:Rule val rule = ServerRule()
    private val host = AppHost()

    private fun open(info: AppVersionInfo?): UpdateActivity {
        UpdateActivity.launch(host.app, info)
        return host.idle(100).top() as UpdateActivity
    }

    private fun UpdateActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test fun theMainScreenOffersTheNewVersionWhichDownloadsWithProgressAndInstalls() {
        host.launch(Intent(host.app, MainActivity::class.java))
        host.idle(5000) { host.top() is UpdateActivity }
        val page = host.top() as UpdateActivity
        assertEquals("最新版本：v2.0.0", page.text(R.id.tv_version))
        assertEquals("1. 修复已知问题\n2. 优化使用体验", page.text(R.id.tv_content))

        val seen = mutableListOf<String>()
        page.findViewById<TextView>(R.id.tvPb).doAfterTextChanged { seen.add(it.toString()) }
        host.tap("立即升级").idle(5000) { page.text(R.id.tv_update) == "更新完成" }
        assertTrue(seen.toString(), seen.size > 2 && seen.last() == "100%") // the percentage moved on its way
        assertEquals(100, page.findViewById<ProgressBar>(R.id.pb).progress)

        host.tap("更新完成")
        val install = host.outside.single()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = host.app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() }
        assertTrue(apk.contentEquals(File("stubs/data/ttlock-2.0.0.apk").readBytes()))
        assertTrue(page.isFinishing)

        val again = open(page.getAppVersionInfo())
        assertEquals("免流量升级", again.text(R.id.tv_update))
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.tv_free_download).visibility)
    }

    @Test fun forcedOptionalAndOfflineUpdates() {
        val info = AppVersionInfo().apply { appVersion = "3.0.0"; forceUpdate = 1; updateUrl = rule.server.baseUrl() + "download/ttlock-2.0.0.apk" }
        val forced = open(info)
        assertFalse("下次再说" in host.texts())
        assertEquals(View.GONE, forced.findViewById<View>(R.id.iv_close).visibility)
        forced.finish()

        info.forceUpdate = 0
        val optional = open(info)
        optional.findViewById<View>(R.id.iv_close).performClick()
        host.idle(100).tap("暂不升级")
        assertTrue(optional.isFinishing)

        val offline = open(info)
        val cm = host.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        host.tap("立即升级")
        assertEquals("无网络,请检查网络配置", ShadowToast.getTextOfLatestToast())
        assertEquals("立即升级", offline.text(R.id.tv_update))
        assertFalse(rule.server.requests.any { "/download/" in it })

        shadowOf(cm).setActiveNetworkInfo(network) // the confirm dialog's OK starts the same download
        host.tap("下次再说").tap("立即升级").idle(5000) { offline.text(R.id.tv_update) == "更新完成" }
        assertEquals("更新完成", offline.text(R.id.tv_update))
    }
}
