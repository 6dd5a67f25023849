/*
 * Tests the keep-alive services. After KeepAliveModule.init the local service is started and job
 * 10 scheduled, and the local service forwards screen, power, tick and lifecycle events to the
 * callback set on KeepAliveManager. The job service starts both services and keeps job 10 pending.
 * started() drains every service start the shadow application recorded, so each call sees only the
 * starts since the previous call. The recorder appends to events, whose order is checked exactly.
 */
package com.example.ttlock.init

import android.app.ActivityManager
import android.app.Application
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.example.keeplive.keeplive.KeepAliveManager
import com.example.keeplive.keeplive.integrate.Callback
import com.example.keeplive.keeplive.service.JobHandlerService
import com.example.keeplive.keeplive.service.LocalService
import com.example.keeplive.keeplive.service.RemoteService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class KeepAliveModuleTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    /**
     * Each callback appends a fixed marker, or for lock-state events the string it was given,
     * which the test expects to be the broadcast action.
     */
    private val recorder = object : Callback {
        override fun onRuning() { events += "running" }
        override fun onStop() { events += "stop" }
        override fun lockStateCallback(s: String, intent: Intent) { events += s }
        override fun timeTick(context: Context, date: Date) { events += "tick" }
    }

    /**
     * generateSequence stops at the first null, so this consumes the recorded starts in order and
     * leaves the queue empty.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun afterConsentTheKeepAliveServiceRunsAndPassesEventsOn() {
        KeepAliveModule.init(app)
        KeepAliveManager.getInstance(app).setLockActivityCallBack(recorder)
        assertEquals(listOf(LocalService::class.java.name), started())
        assertNotNull(app.getSystemService(JobScheduler::class.java).getPendingJob(10))

        // Registered before LocalService is created, so a bind from it to RemoteService is
        // answered with this binder.
        val remote = Robolectric.buildService(RemoteService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, RemoteService::class.java),
            ComponentName(app, RemoteService::class.java), remote.onBind(Intent()))
        val local = Robolectric.buildService(LocalService::class.java).create()
        idle()
        assertNotNull(shadowOf(local.get()).lastForegroundNotification)
        // The broadcasts reach the receiver only once idle runs the looper, so they are recorded
        // in send order before the tick.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        // The tick task is run by hand instead of waiting for the clock; destroy then produces the
        // final stop.
        local.get().timeTickTask.run()
        local.destroy()
        assertEquals(listOf("running", Intent.ACTION_SCREEN_OFF, Intent.ACTION_POWER_CONNECTED, "tick", "stop"), events)
    }

    @Test fun jobRestartsGoneServicesAndLeavesThemRunning() {
        val job = Robolectric.buildService(JobHandlerService::class.java).create()
        job.get().onStartJob(null)
        assertEquals(listOf(LocalService::class.java.name, RemoteService::class.java.name), started())
        assertNotNull(app.getSystemService(JobScheduler::class.java).getPendingJob(10))

        val am = shadowOf(app.getSystemService(ActivityManager::class.java))
        // These running-service and process entries make both services look alive, so destroying
        // the job service must stop no service and leave job 10 pending.
        am.setServices(listOf(ActivityManager.RunningServiceInfo().apply { process = app.packageName + ":l" }))
        am.setProcesses(listOf(ActivityManager.RunningAppProcessInfo(app.packageName + ":lockremote", 2, null)))
        job.destroy()
        assertNull(shadowOf(app).nextStoppedService)
        assertNotNull(app.getSystemService(JobScheduler::class.java).getPendingJob(10))
    }
}
