/*
 * Keeps a list of ActivityController objects as the app's back stack. launch pauses the current
 * top and sets up the next activity. idle repeatedly runs the main looper and then follow, which
 * destroys finishing activities and resumes the one uncovered, answers a pending permission
 * request, and launches or records the next started intent. windows, texts and tap read and act on
 * the view trees of the top activity and its showing dialogs, and screenshot draws them into a
 * PNG. A started activity appears on the stack only after idle runs, which tap does itself.
 */
package com.example.ttlock.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * What a device does around the app and Robolectric leaves out: starts each activity the app asks for (the
 * app's own ones; other intents are kept in [outside]), drives the lifecycle of the ones below, lets the user
 * answer permission prompts, and shows what the windows hold.
 */
class AppHost(private val grantPermissions: Boolean? = null) {
    val app = RuntimeEnvironment.getApplication()
    /**
     * The last entry is the top; each controller was set up through resume when it was launched.
     */
    val stack = mutableListOf<ActivityController<out Activity>>()
    val outside = mutableListOf<Intent>()
    /**
     * Holds activities paused because another was launched over them; only these are resumed when
     * they come back on top.
     */
    private val paused = mutableSetOf<Activity>()
    /**
     * Holds requests already answered, so the same lastRequestedPermission is not answered again
     * on every follow.
     */
    private val answered = mutableSetOf<Any>()

    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // The looper is idled before pausing, so work posted by the current top runs first.
        top()?.let { shadowOf(Looper.getMainLooper()).idle(); stack.last().pause(); paused.add(it) }
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        return stack.last().get()
    }

    fun top(): Activity? = stack.lastOrNull()?.get()

    /** Runs the main looper for [ms] of real time (server answers arrive meanwhile), or until [done]. */
    fun idle(ms: Long = 300, done: () -> Boolean = { false }): AppHost {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            follow()
            Thread.sleep(5)
        }
        return this
    }

    private fun follow() {
        // filter returns a new list, so removing from stack inside the loop does not disturb the
        // iteration. An activity that finished while on top was never paused, so it is paused here
        // before stop and destroy. The new top is resumed only if launch had paused it.
        stack.filter { it.get().isFinishing }.forEach { c ->
            stack.remove(c)
            if (c.get() !in paused) c.pause()
            c.stop().destroy()
            top()?.let { if (paused.remove(it)) stack.last().resume() }
        }
        // With grantPermissions null, requests stay unanswered. With true, the permissions are
        // granted in the shadow application and 0 (PERMISSION_GRANTED) is reported for each; with
        // false, -1 (PERMISSION_DENIED) is reported for each.
        val request = top()?.let { shadowOf(it).lastRequestedPermission }
        if (grantPermissions != null && request != null && answered.add(request)) {
            if (grantPermissions) shadowOf(app).grantPermissions(*request.requestedPermissions)
            val result = if (grantPermissions) 0 else -1
            top()!!.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { result })
        }
        // Only one started intent is taken per follow, and idle's loop picks up the rest; the
        // permission-request intent is dropped because the answer is given above.
        val next = shadowOf(app).nextStartedActivity ?: return
        if (next.component?.packageName == app.packageName) launch(next)
        else if (next.action != "android.content.pm.action.REQUEST_PERMISSIONS") outside.add(next)
    }

    /** Root views on screen: the top activity's window, then the dialogs it shows. */
    fun windows(): List<View> = listOfNotNull(top()?.window?.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    fun texts(): List<String> = windows().flatMap { texts(it) }

    /**
     * A hidden view contributes nothing, empty TextViews are skipped, and a WebView is listed by
     * its URL.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> if (v.text.isNullOrEmpty()) emptyList() else listOf(v.text.toString())
        v is WebView -> listOf("[web page ${v.url}]")
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the shown view whose text is [text] (the topmost window first). */
    fun tap(text: String): AppHost {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            // Children are searched last to first, so the view drawn on top wins when several
            // carry the same text.
            v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val view = windows().asReversed().firstNotNullOfOrNull { find(it) } ?: error("no \"$text\" on screen: ${texts()}")
        // Walks up from the matched text to the first ancestor with a click listener, so a tap on
        // a label inside a clickable row clicks the row; it throws if no ancestor has a listener.
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return idle(100)
    }

    fun screenshot(file: File) {
        val decor = top()!!.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows().forEach { w ->
            canvas.save()
            // Each window is centred on the activity's decor size; for a dialog 600 wide on a
            // 1080-wide screen the offset is 240.
            canvas.translate((decor.width - w.width) / 2f, (decor.height - w.height) / 2f)
            w.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
