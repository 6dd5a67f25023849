package com.example.http.app

/**
 * 帐号无效 token过期等
 */
class UserInvalidEvent
