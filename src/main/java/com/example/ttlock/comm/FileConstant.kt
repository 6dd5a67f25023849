/*
 * Int codes for three cleaning states (cleaning, scanning, clean now), each with a matching
 * Chinese label constant.
 */
package com.example.ttlock.comm

object FileConstant {
    const val FILE_INTERFACE: String = ""
    const val FILE_STATE_ING: Int = 0
    const val FILE_STATE_SCANNING: Int = 1
    const val FILE_STATE_STOP: Int = 2

    const val FILE_STATE_ING_TEXT: String = "正在清理"
    const val FILE_STATE_SCANNING_TEXT: String = "正在扫描"
    const val FILE_STATE_STOP_TEXT: String = "立即清理"
}
