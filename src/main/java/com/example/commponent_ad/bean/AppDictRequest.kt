package com.example.commponent_ad.bean

import java.io.Serializable

//字典查询数据
class AppDictRequest : Serializable {
    /**
     * 字典类型
     */
    var dictType: String? = null
}
