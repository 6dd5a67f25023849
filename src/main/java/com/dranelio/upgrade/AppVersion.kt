/*
 * Process-wide update state exposed as LiveData so screens can observe it.
 */
package com.dranelio.upgrade

import androidx.lifecycle.MutableLiveData
import com.dranelio.upgrade.repo.remote.entities.AppVersionInfo

object AppVersion {
    //是否需要更新
    var showUpdateDialog: MutableLiveData<AppVersionInfo> = MutableLiveData()
    //本地是否存在app
    var locationExistApp: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * False when no info is set, forceUpdate is null, or it isn't 1.
     */
    fun isForceUpdate()=showUpdateDialog.value?.forceUpdate?.let { it==1 }?:false
    /**
     * Uses setValue, so call it on the main thread.
     */
    fun inject(appVersionInfo: AppVersionInfo){
        showUpdateDialog.value = appVersionInfo
    }
}
