package com.example.ttlock.ui.splash

import android.os.Looper
import com.example.commponent_ad.AdConfig
import com.example.commponent_ad.repository.AdRepository
import com.example.http.app.App
import com.example.http.util.MMKVSpUtils
import com.example.ttlock.MainActivity
import com.example.ttlock.config.AppConfig
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 4: a start after the first shows the splash ad, then the second one, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    @get:Rule val rule = ServerRule()
    private val host = AppHost()

    /**
     * Starts the app again: consent given, permissions asked, the server's switches stored by an earlier start and
     * the device id known (App's OAID wait skips a start that comes within a second of another, as tests do).
     */
    private fun startAgain(): SplashActivity {
        AppConfig.putAgreement()
        App.setDeviceId("device-1")
        MMKVSpUtils.putBoolean("splash_page_permission", true)
        MMKVSpUtils.putBoolean("isFirstInstall", false)
        AdRepository.adRepository.loadAdData()
        host.idle(5000) { AdConfig.getAdInfoByPosition("fqql_lqskp") != null }
        return host.launch() as SplashActivity
    }

    private fun mainShown() = host.stack.any { it.get() is MainActivity }

    @Test fun splashAdThenSecondSplashAdThenMainScreen() {
        val splash = startAgain()
        host.idle(2000) { splash.binding.flContainer.childCount > 0 }
        assertTrue(host.texts().toString(), "广告 b_fqql_lqkp" in host.texts())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(host.texts().toString(), "广告 b_fqql_lqskp" in host.texts())
        assertTrue(!mainShown())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        host.idle(2000) { mainShown() }
        assertTrue(mainShown())
    }
}
