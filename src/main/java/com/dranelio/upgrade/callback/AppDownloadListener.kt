/*
 * Callbacks for app download events, including integer progress, failure message and finished file
 * path.
 */
package com.dranelio.upgrade.callback

/**
 * app下载监听器
 */
interface AppDownloadListener {
    fun downloadStart()
    fun downloading(progress: Int)
    fun pause()
    fun reDownload()
    fun downloadFail(msg: String?)
    fun downloadComplete(path: String?)
}
