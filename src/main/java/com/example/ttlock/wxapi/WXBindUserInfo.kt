/*
 * Every field is nullable and stays null until the caller fills it.
 */
package com.example.ttlock.wxapi

/** Body of /api/customer/bindWechat. */
class WXBindUserInfo {
    var bindType: Int? = null
    var openid: String? = null
    var unionId: String? = null
    var nickname: String? = null
    var userAvatar: String? = null
    var gender: Int? = null
}
