/*
 * A serializable ad entry that records where an ad is placed and which source code serves it.
 */
package com.example.commponent_ad.bean

import java.io.Serializable

//广告详情
class AdInfo : Serializable {
    //ID
    var adId: Int? = null
    //广告位置，为空时取codeId
    var adPosition: String? = null
        get() {
            // With no position set, the getter returns codeId, so callers get a key whenever
            // codeId exists.
            return field ?: codeId
        }
    //类型
    var adType: Int? = null

    //广告来源名称
    var adSource: String? = null

    //广告来源code
    var codeId: String? = null

    //广告名称
    var codeName: String? = null
}
