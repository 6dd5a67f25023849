/*
 * Every field is nullable, so a field missing from the reply stays null.
 */
package com.example.ttlock.wxapi

/** WeChat's answer to sns/userinfo. */
class WXUserInfo {
    var openid: String? = null
    var unionid: String? = null
    var nickname: String? = null
    var headimgurl: String? = null
}
