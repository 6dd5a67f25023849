/*
 * A serializable switch entry whose type and value carry the setting. The shield fields give the
 * version and channel to exclude.
 */
package com.example.commponent_ad.bean

import java.io.Serializable

//开关数据
class AppSwitchInfo : Serializable {
    /**
     * AdConfig fills only switchType and switchValue; the other fields stay null.
     */
    var switchId: Int? = null

    //开关名称
    var switchName: String? = null

    //开关类型
    var switchType: String? = null

    //开关值
    var switchValue: String? = null

    //开关描述
    var switchDesc: String?= null

    //黑名单版本
    var shieldVersion: String? = null

    //黑名单渠道
    var shieldChannel: String? = null

    //排序
    var switchSort: Int? = null

    //备注
    var remark: String? = null
}
