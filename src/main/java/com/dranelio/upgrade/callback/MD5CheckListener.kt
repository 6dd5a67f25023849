/*
 * Reports the MD5 check outcome; on failure both originMD5 and localMD5 are passed.
 */
package com.dranelio.upgrade.callback

/**
 * app下载完成后md5校验结果监听器
 */
interface MD5CheckListener {
    fun fileMd5CheckSuccess()
    fun fileMd5CheckFail(originMD5: String?, localMD5: String?)
}
