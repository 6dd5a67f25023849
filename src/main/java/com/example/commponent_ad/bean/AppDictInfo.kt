/*
 * A serializable dictionary row with an id, label, value, type, sort order and parent link.
 */
package com.example.commponent_ad.bean

import java.io.Serializable

//字典数据接口
class AppDictInfo : Serializable {
    var dictId: Int? = null
    var dictValue: String? = null
    var dictLabel: String? = null
    var dictType: String? = null
    var dictDescription: String? = null
    var dictSort: Int? = null
    /**
     * parentId holds the dictId of a parent entry.
     */
    var parentId: Int? = null
}
