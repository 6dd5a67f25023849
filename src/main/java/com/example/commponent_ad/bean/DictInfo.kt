/*
 * A serializable label-value pair with a type and remark. AdConfig.saveConfigInfo stores each
 * label with its value.
 */
package com.example.commponent_ad.bean

import java.io.Serializable

/**
 * open, so subclasses can extend it.
 */
open class DictInfo : Serializable {
    /**
     * type
     */
    var dictType: String? = null

    /**
     * key
     */
    var dictLabel: String? = null

    /**
     * value
     */
    var dictValue: String? = null

    /**
     * 描述
     */
    var remark : String? = null

    override fun toString(): String {
        // Nulls are rendered as the text null inside the quotes, for example dictLabel='null'.
        return "DictInfo{" +
                "dictType='" + dictType + '\'' +
                ", dictLabel='" + dictLabel + '\'' +
                ", dictValue='" + dictValue + '\'' +
                ", remark='" + remark + '\'' +
                '}'
    }
}
