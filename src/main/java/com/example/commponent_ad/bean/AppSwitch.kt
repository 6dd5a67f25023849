/*
 * Wraps a nullable list of switch entries.
 */
package com.example.commponent_ad.bean

import java.io.Serializable

//开关返回类
class AppSwitch : Serializable {
    var list: List<AppSwitchInfo>? = null
}
