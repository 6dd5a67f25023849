/*
 * Holds the current account in a MutableLiveData so observers see login changes, and mirrors it as
 * JSON in MMKV. inject writes both, output restores a saved UserInfo and reports whether one
 * existed, and logout clears both. Assigning value is LiveData's setValue, which must run on the
 * main thread.
 */
package com.example.http.user

import androidx.lifecycle.MutableLiveData
import com.example.http.app.App
import com.example.http.util.GsonUtil
import com.example.http.util.MMKVSpUtils

object User {
    var currentUser = MutableLiveData<IUser?>()

    fun getUserId(): String {
        return currentUser.value?.customerId()?:""
    }

    fun getToken(): String {
        return currentUser.value?.token()?:""
    }

    fun getUserType(): Int {
        return currentUser.value?.userType()?:2
    }

    fun getGender(): Int {
        return currentUser.value?.gender()?:2
    }

    fun isLogin(): Boolean {
        // A user counts as logged in only with userType 1, so a null user or the fallback type 2
        // both mean logged out.
        return currentUser.value != null && currentUser.value?.userType() == 1
    }

    fun inject (iUser: IUser) {
        currentUser.value = iUser
        MMKVSpUtils.putString(App.getChannel() + App.getVersion(), GsonUtil.getInstance().toJson(currentUser.value))
    }

    fun output () :Boolean {
        // The key is channel plus version, so a user saved under another version is not found and
        // output returns false.
        val oldUser = MMKVSpUtils.getString(App.getChannel() + App.getVersion(), "")
        if (oldUser.isNotEmpty() && oldUser != "null") {
            currentUser.value = GsonUtil.getInstance().fromJson(oldUser, UserInfo::class.java)
            return true
        }
        return false
    }

    fun logout() {
        MMKVSpUtils.putString(App.getChannel() + App.getVersion(), "")
        currentUser.value = null
    }
}
