package com.example.ttlock.wxapi

/** WeChat's answer to sns/oauth2/access_token. */
class WXAuthObject {
    var openid: String? = null
    var access_token: String? = null
}
