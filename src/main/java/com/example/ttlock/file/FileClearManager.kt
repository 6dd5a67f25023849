/*
 * Process-wide singleton that starts FileClearService and binds to it. init creates the instance
 * once from an Application, and getInstance returns null until then. connectFileService starts and
 * binds the service. Once connected, it stores the binder's local IServiceFile and begins
 * scanning.
 */
package com.example.ttlock.file

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import kotlin.jvm.JvmStatic

class FileClearManager private constructor(private val application: Application) {

    var serviceConnection: ServiceConnection? = null
    var serviceFile: IServiceFile? = null

    companion object {
        private var instance: FileClearManager? = null

        @JvmStatic
        fun getInstance(): FileClearManager? {
            return instance
        }

        @JvmStatic
        fun init(application: Application): FileClearManager? {
            if (getInstance() == null) instance =
                FileClearManager(
                    application
                )
            return getInstance()
        }
    }

    fun connectFileService() {
        var startServiceIntent = Intent(application, FileClearService::class.java)
        // Starting as well as binding keeps the service running after an unbind.
        application.startService(startServiceIntent)

        // Each call unbinds and replaces any previous connection.
        serviceConnection?.let { application.unbindService(it) }
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // Only a binder in this process returns a local interface; otherwise the result is
                // null and scanning is not started.
                serviceFile = service.queryLocalInterface("") as IServiceFile?
                if (serviceFile == null) {
                } else {
                    serviceFile?.startScanning()
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // Cleared so the next connectFileService call skips unbinding it.
                serviceConnection = null
            }
        }
        var bindServiceIntent = Intent(application, FileClearService::class.java)
        application.bindService(bindServiceIntent, serviceConnection!!, Context.BIND_AUTO_CREATE)
    }
}
