/*
 * Declares the binder contract that clients use to observe scan state and total size, start a
 * scan, list files and clear them.
 */
package com.example.ttlock.file

import android.os.IInterface
import androidx.lifecycle.MutableLiveData

interface IServiceFile : IInterface {
    //获取扫描状态
    fun getScanningState(): MutableLiveData<Int>

    //获取全部文件大小
    fun getAllFileSize(): MutableLiveData<Long>

    //开始扫描列表
    fun startScanning()

    //获取文件列表
    fun getFileList(): List<String>

    //清除所有文件
    fun clearAllFile()
}
