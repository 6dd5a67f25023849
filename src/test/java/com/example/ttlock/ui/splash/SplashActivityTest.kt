/*
 * Checks the splash screen's consent flow, and the permission helper, under Robolectric against
 * the fake server held by ServerRule. The first test is one story whose steps depend on the state
 * the earlier steps leave behind. A first launch with no stored consent shows the policy dialog,
 * and its links open outside the app. Refusing and then going back returns to the dialog, while
 * agreeing stores consent and registers. A second launch with a deep link skips the dialog and
 * passes the link on to the main screen. The second test calls PermissionUtils directly on a bare
 * activity.
 */
package com.example.ttlock.ui.splash

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.example.http.API
import com.example.ttlock.MainActivity
import com.example.ttlock.R
import com.example.ttlock.config.AppConfig
import com.example.ttlock.testing.AppHost
import com.example.ttlock.testing.ServerRule
import com.example.ttlock.utils.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Each test gets its own fake server, whose data can be edited before the app asks for it and
     * whose received request paths are checked afterwards.
     */
    @get:Rule val rule = ServerRule()

    /**
     * True when any open window holds a shown TextView with this id; windows without that view
     * give null from findViewById and count as false.
     */
    private fun AppHost.shows(id: Int) = windows().any { it.findViewById<TextView>(id)?.isShown == true }
    private fun AppHost.string(id: Int) = app.getString(id)

    @Test fun firstStartAsksConsentThenRegistersAndReachesMainLaterStartsSkipIt() {
        rule.server.data["dict"].asJsonArray[0].asJsonObject.addProperty("dictValue", "0") // ad-in-switch off
        rule.upToDate() // else the update screen may open above the main screen before it is seen
        val host = AppHost(grantPermissions = false)
        host.launch()
        host.idle(200)
        assertTrue(host.shows(R.id.btn_agree))

        val contents = host.windows().firstNotNullOf { it.findViewById<TextView>(R.id.tv_contents) }
        val text = contents.text as Spanned
        // Clicking every clickable span in the policy text fires each link once; the check below
        // compares sets, so order does not matter and exactly these two pages must have gone
        // outside.
        text.getSpans(0, text.length, ClickableSpan::class.java).forEach { it.onClick(contents) }
        host.idle(100)
        assertEquals(setOf("policy2/index.html", "agreement2/index.html").map { API.taskHomeUrl + it }.toSet(),
            host.outside.map { it.dataString }.toSet())

        // Refusing shows the apology, and going back returns to the policy dialog with consent
        // still not stored.
        host.tap(host.string(R.string.policy_disagree))
        assertTrue(host.string(R.string.sorry) in host.texts())
        host.tap(host.string(R.string.back_and_check_again))
        assertTrue(host.string(R.string.policy_title) in host.texts())
        assertFalse(AppConfig.isAgreement())

        host.tap(host.string(R.string.policy_agree))
        // Lets up to 5000 ms pass, stopping early once the main screen is on top.
        host.idle(5000) { host.top() is MainActivity }
        assertTrue(AppConfig.isAgreement())
        assertTrue(host.top() is MainActivity)
        assertTrue(rule.server.requests.any { it.endsWith("/api/customer/register") })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the user starts the app again later
        val again = AppHost(grantPermissions = false)
        val link = "dranelio://native/app/about/"
        // The launcher intent carries the deep link as its data, and because consent is now stored
        // the agree button must not appear.
        again.launch(again.app.packageManager.getLaunchIntentForPackage(again.app.packageName)!!.setData(Uri.parse(link)))
        assertFalse(again.shows(R.id.btn_agree))
        again.idle(5000) { again.top() is MainActivity }
        assertTrue(again.top() is MainActivity)
        assertEquals(link, again.top()!!.intent.getStringExtra("params")) // the link goes on to the main screen
        assertTrue(rule.server.requests.any { it.endsWith("/api/customer/customerInfo") })
    }

    /**
     * With both permissions already granted, the callback runs straight away and nothing is
     * requested, so lastRequestedPermission stays null.
     */
    @Test fun permissionsGrantedAtThePromptsCountAsAllGranted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var allGranted = false
        PermissionUtils.checkPermissionAndRequest(activity) { allGranted = true }
        assertTrue(allGranted)
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }
}
