/*
 * Drives FileClearService through FileClearManager the way a bound client would. Two 500-byte
 * files are written under the cache directory, and the service is built with its binder registered
 * on the shadow application so bindService can reach it. After the manager connects, the main
 * looper runs until the scan reports 1000 bytes and the stopped state. The test then checks the
 * listed paths and clears them, expecting both files deleted, size 0, state stopped and an empty
 * list.
 */
package com.example.ttlock.file

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.example.ttlock.comm.FileConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileClearManagerTest {
    @Test fun boundServiceScansReportsAndClearsCacheFiles() {
        val app = RuntimeEnvironment.getApplication()
        val files = listOf(File(app.cacheDir, "a.tmp"), File(app.cacheDir, "img/b.tmp"))
        // One file sits in a subdirectory, so the scan must descend into folders; 2 × 500 bytes
        // gives the 1000 total awaited below.
        files.forEach { it.parentFile!!.mkdirs(); it.writeBytes(ByteArray(500)) }
        val intent = Intent(app, FileClearService::class.java)
        val fileService = Robolectric.buildService(FileClearService::class.java, intent).create().get()
        val started: Service = fileService
        assertEquals(Service.START_STICKY, started.onStartCommand(null, 0, 1)) // restarted by the system without an intent
        val binder = fileService.onBind(intent)
        // This registration is what lets the manager's bindService receive this service instance's
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, FileClearService::class.java), binder)

        val manager = FileClearManager.init(app)!!
        manager.connectFileService()
        val deadline = System.currentTimeMillis() + 10_000
        // The loop both idles the looper and sleeps, so results from work running off the main
        // thread can arrive; after 10 s it stops and the assertions below report the failure.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while ((manager.serviceFile?.getAllFileSize()?.value != 1000L || manager.serviceFile?.getScanningState()?.value != FileConstant.FILE_STATE_STOP)
            && System.currentTimeMillis() < deadline)
        val service = manager.serviceFile!!
        assertEquals(1000L, service.getAllFileSize().value)
        assertEquals(files.map { it.path }.sorted(), service.getFileList().sorted())
        assertEquals(FileConstant.FILE_STATE_STOP, service.getScanningState().value)

        service.clearAllFile()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(files.any { it.exists() })
        // Size and state are compared as one list so a failure shows both; the state is widened to
        // Long to match the size.
        assertEquals(listOf(0L, FileConstant.FILE_STATE_STOP.toLong()), listOf(service.getAllFileSize().value, service.getScanningState().value!!.toLong()))
        assertEquals(emptyList<String>(), service.getFileList())
    }
}
