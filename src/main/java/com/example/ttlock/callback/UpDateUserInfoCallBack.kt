/*
 * Contract for fetching and updating user info, each reporting a Boolean result to its callback.
 */
package com.example.ttlock.callback

import androidx.fragment.app.FragmentActivity

interface UpDateUserInfoCallBack {
    fun getUserInfo(context: FragmentActivity, callback: ((Boolean) -> Void?)?)
    fun updateUserInfo(context: FragmentActivity, callback: ((Boolean) -> Void?)?)
}
