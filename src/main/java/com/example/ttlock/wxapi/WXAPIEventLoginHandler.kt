package com.example.ttlock.wxapi

/** Receives WeChat's answer to a login request: errCode 0 and the auth code in errStr, else the error. */
abstract class WXAPIEventLoginHandler {
    abstract fun onLoginResult(errCode: Int, errStr: String)
}
