/*
 * Gathers file and package helpers: it lists .shp files at the top of external storage, asks the
 * media scanner to scan storage through the application instance, formats byte counts in
 * 1024-based units, and classifies installed packages by their ApplicationInfo flags.
 */
package com.example.ttlock.utils

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment

import com.example.ttlock.MyApplication
import com.example.ttlock.file.ScanSdInsideReceive
import com.example.ttlock.file.ScanSdOutsideReceive

import java.text.DecimalFormat

object FileSizeUtils {

    var fileWhiteList = arrayOf(
        "", "", ""
    )

    /**
     * Only regular files directly under external storage are checked, not subfolders, and names
     * ending in "shp" are kept; if listing fails, an empty list is returned.
     */
    fun getAllDataFileName(): ArrayList<String> {
        val fileList = ArrayList<String>()
        val file = Environment.getExternalStorageDirectory()//是默认的/storage/emulated/0
        // null when external storage can't be listed (no permission, scoped storage)
        val tempList = file.listFiles() ?: return fileList
        for (i in tempList.indices) {
            if (tempList[i].isFile) {
                // Each regular file's name is printed to standard output, whether or not it is
                // kept.
                val fileInfo = "文     件：" + tempList[i].name
                println(fileInfo)
                val filename: String = tempList[i].name
                // 只收集 shp 文件
                if (filename.endsWith("shp")) {
                    fileList.add(filename)
                }
            }
        }
        //file也是有单独的.list方法的哈。如果需要详细的去看doc好了
        return fileList
    }

    //扫描SD外储存器卡
    fun outside() {
        val intentfilter = IntentFilter(Intent.ACTION_MEDIA_SCANNER_FINISHED)
        // The scanner-finished broadcast carries a file: URI, and a filter with no data scheme
        // would not match an intent that has data.
        intentfilter.addDataScheme("file")
        val receiver = ScanSdOutsideReceive()
        MyApplication.getInstance().registerReceiver(receiver, intentfilter)
        val path =
            Uri.parse("file://" + Environment.getExternalStorageDirectory())
        // Asks the media scanner to scan the external storage root; ScanSdOutsideReceive gets the
        // finished broadcast.
        MyApplication.getInstance().sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, path)
        )
    }

    //扫描SD内置储存器卡
    fun inside() {
        val intentfilter = IntentFilter(Intent.ACTION_MEDIA_SCANNER_FINISHED)
        intentfilter.addDataScheme("file")
        val receiver = ScanSdInsideReceive()
        MyApplication.getInstance().registerReceiver(receiver, intentfilter)
        // Follows the same flow as outside(), but scans the data directory and notifies
        // ScanSdInsideReceive.
        val path =
            Uri.parse("file://" + Environment.getDataDirectory())
        MyApplication.getInstance().sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, path)
        )
    }

    //按单位转化为B、KB、MB、GB
    fun getFileSizeFormat(size: Long): String {
        // Thresholds are powers of 1024, and "#.00" keeps two decimals: 1536 gives "1.50KB", and
        // 1048575 rounds up to "1024.00KB".
        val df = DecimalFormat("#.00")
        val fileSizeString: String
        if (size < 1024) {
            fileSizeString = "$size" + "B"
        } else if (size < 1048576) {
            val kb = size / 1024.0
            fileSizeString = df.format(kb) + "KB"
        } else if (size < 1073741824L) {
            val mb = size / 1048576.0
            fileSizeString = df.format(mb) + "MB"
        } else {
            val gb = size / 1073741824.0
            fileSizeString = df.format(gb) + "GB"
        }
        return fileSizeString
    }

    //按单位转化为B、KB、MB、GB
    fun getFileSizeFormatForPair(size: Long): Pair<String, String> {
        // Uses the same thresholds and rounding as getFileSizeFormat but returns the number and
        // unit separately: 2048 gives ("2.00", "KB") and 500 gives ("500", "B").
        val df = DecimalFormat("#.00")
        val fileSizeString: Pair<String, String>
        if (size < 1024) {
            fileSizeString = Pair("$size", "B")
        } else if (size < 1048576) {
            val kb = size / 1024.0
            fileSizeString = Pair(df.format(kb), "KB")
        } else if (size < 1073741824L) {
            val mb = size / 1048576.0
            fileSizeString = Pair(df.format(mb), "MB")
        } else {
            val gb = size / 1073741824.0
            fileSizeString = Pair(df.format(gb), "GB")
        }
        return fileSizeString
    }

    /** 判断当前应用程序是否是系统预装的应用程序  */
    fun isSystemApp(pInfo: PackageInfo): Boolean {
        // A nonzero result after masking the flags means FLAG_SYSTEM is set.
        return (pInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    }

    /** 判断当前应用程序是否是更新过的系统应用程序  */
    fun isSystemUpdateApp(pInfo: PackageInfo): Boolean {
        return (pInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
    }

    /**
     * 判断当前应用程序是否是用户自己安装的
     */
    fun isUserApp(pInfo: PackageInfo): Boolean {
        // A package counts as user-installed only when neither the system flag nor the
        // updated-system flag is set.
        return !isSystemApp(pInfo) && !isSystemUpdateApp(pInfo)
    }
}
