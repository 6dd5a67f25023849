package com.example.ttlock.testing

import android.os.Looper
import com.example.http.RequestManager
import com.example.http.app.App
import com.example.http.user.User
import com.example.stubs.StubServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the replacement server, points the app at it and starts each test with no signed-in user. */
class ServerRule : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer.start()
        RequestManager.serverUrl = server.baseUrl()
        User.currentUser.value = null
    }

    override fun after() {
        server.close()
        RequestManager.serverUrl = null
    }

    /** Gives the server's version record the app's own version, so no update is offered. */
    fun upToDate() = server.data["version"].asJsonObject.addProperty("appVersion", App.getVersion())

    /** Runs the main looper (where server answers are delivered) until [done] holds or 5 s pass. */
    fun await(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
        return done()
    }
}
