/*
 * Listener contract for feed ads covering load failure, display and close.
 */
package com.example.commponent_ad.callback

interface FeedAdCallBack {
    /**
     * 广告加载失败
     */
    fun onAdFailed()

    /**
     * 广告展示
     */
    fun onAdShow()

    /**
     * 广告关闭
     */
    fun onAdClose()
}
