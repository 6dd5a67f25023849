package com.dranelio.upgrade.repo.remote.entities

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle or Intent extra.
 */
class AppVersionInfo : Serializable{
    /**
     * appVersion : string //注释时删除：当前app版本号
     * forceUpdate : 0//注释时删除：是否强制更新：0否 1是
     * updateDescription : string //注释时删除：更新描述/内容
     * updateUrl : string //注释时删除：更新地址
     */
    var appVersion: String? = null
    /**
     * Nullable: any field the server omits stays null.
     */
    var forceUpdate: Int? = null
    var updateDescription: String? = null
    var updateUrl: String? = null
}
