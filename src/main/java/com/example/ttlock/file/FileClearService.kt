/*
 * Runs a bound Android service that walks the app's internal and external cache directories,
 * collects every regular file with its size, and publishes the file list, the total byte count and
 * the scan state through MutableLiveData fields that observers watch. Clients bind through onBind,
 * and the binder hands out a FileClear built from this service and that binder. postTask runs the
 * scan on the IO dispatcher and keeps its Deferred in task so onDestroy can cancel it. The scan
 * state is set to scanning before the walk and back to stop after the results are posted.
 */
package com.example.ttlock.file

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import androidx.lifecycle.MutableLiveData
import com.example.ttlock.comm.FileConstant
import com.example.ttlock.vo.FileInfo
import java.io.File
import java.util.Arrays
import java.util.Comparator
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class FileClearService() : Service() {
    var fileInfos = MutableLiveData(LinkedList<FileInfo>())

    var allFileSize = MutableLiveData(0L)
    var scanningState = MutableLiveData(FileConstant.FILE_STATE_STOP)

    /**
     * Coroutine cancellation is cooperative and startOneKeyClear never suspends, so cancelling a
     * running scan does not stop the walk partway.
     */
    var task: Deferred<Unit>? = null

    override fun onDestroy() {
        super.onDestroy()
        task?.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        task?.cancel()

    }

    override fun onBind(intent: Intent): IBinder {
        return FileClearBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    inner class FileClearBinder() : Binder() {
        override fun queryLocalInterface(descriptor: String): IInterface {
            // Builds a new FileClear on every call, whatever descriptor is passed.
            return FileClear(this@FileClearService, this)
        }
    }


    fun getFileSize() = allFileSize


    // 扫描应用缓存目录中可清理的文件，汇总大小
    fun startOneKeyClear() {
        // postValue is used because postTask runs this on an IO thread, and observers receive the
        // values on the main thread.
        scanningState.postValue(FileConstant.FILE_STATE_SCANNING)
        val files = LinkedList<FileInfo>()
        var total = 0L
        // externalCacheDir can be null when external storage is unavailable, so that directory is
        // skipped. For example, files of 100 and 250 bytes give a total of 350.
        listOf(cacheDir, externalCacheDir).forEach { dir ->
            dir?.walkTopDown()?.filter { it.isFile }?.forEach { file ->
                files.add(FileInfo().apply { name = file.name; path = file; isFolder = false; size = file.length() })
                total += file.length()
            }
        }
        // The list and the total are posted only after both directories are walked, so observers
        // never see a partial result.
        fileInfos.postValue(files)
        allFileSize.postValue(total)
        scanningState.postValue(FileConstant.FILE_STATE_STOP)
    }

    companion object {
        /**
         * 获取缓存文件列表
         * @param context Context
         * @param userCode String 用户code
         * @param isRecitation Boolean?
         * @return List<String>?
         */
        fun getDownloadedCodeListWithContext(
            context: Context,
            userCode: String,
            isRecitation: Boolean?
        ): List<String>? {

            val userDir = ""
            val dirFile = File(userDir)
            if (!dirFile.exists())
                return arrayListOf()

            dirFile.list { _, name ->
                name.endsWith(".mp3") || name.endsWith(".flac") || name.endsWith(".ace")
            } ?: return arrayListOf()
            return null
        }
    }

    /**
     * The scope is not a child of runBlocking, so the Job returns at once, and task stays null
     * until the main thread runs the launched block.
     */
    fun postTask(): Job =
        runBlocking {
            CoroutineScope(Dispatchers.Main).launch {
                task = async(Dispatchers.IO) {
                    startOneKeyClear()
                }
            }
        }


    fun getDownloadedCodeList(): List<String>? {
        val userDir = ""
        val dirFile = File(userDir)
        if (!dirFile.exists())
            return arrayListOf()

        val sortMusic = dirFile.listFiles { _, name ->
            name.endsWith(".mp3") || name.endsWith(".flac") || name.endsWith(".ace")
        }
        // 按修改时间从新到旧排序
        Arrays.sort(sortMusic, object : Comparator<File> {
            override fun compare(lhs: File, rhs: File): Int {
                var diff = rhs.lastModified() - lhs.lastModified()
                // For example, if lhs was modified at 200 and rhs at 100, diff is -100, the result
                // is -1, and lhs sorts first.
                return if (diff > 0) 1 else if (diff == 0L) 0 else -1
            }

            override fun equals(other: Any?): Boolean {
                return true
            }
        })
        return null
    }
}
