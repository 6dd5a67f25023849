package com.dranelio.upgrade.callback

/**
 * 更新信息回调接口
 */
interface AppUpdateInfoListener {
    //是否最新版(true-最新版本，false-非最新版本)
    fun isLatestVersion(isLatest: Boolean)
}
