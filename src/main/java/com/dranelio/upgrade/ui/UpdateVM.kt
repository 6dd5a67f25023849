/*
 * Holds the LiveData shared with UpdateActivity: the button label, which also serves as the update
 * state, and the dialog title.
 */
package com.dranelio.upgrade.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UpdateVM: ViewModel()  {

    /**
     * 点击确定后，是否正在下载
     */
    var isDownLoad: MutableLiveData<Boolean?> = MutableLiveData()

    var btnState :MutableLiveData<String> = MutableLiveData("立即升级")

    var titleContent :MutableLiveData<String> = MutableLiveData("发现新版本")


}
