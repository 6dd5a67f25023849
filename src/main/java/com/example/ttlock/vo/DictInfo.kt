/*
 * Serializable dictionary entry with a type, label, value and remark, all nullable and null until
 * set; toString prints each field for logging.
 */
package com.example.ttlock.vo

import java.io.Serializable

open class DictInfo : Serializable {
    var dictType: String? = null
    var dictLabel: String? = null
    var dictValue: String? = null
    var remark: String? = null

    override fun toString(): String {
        return "DictInfo{" +
                "dictType='" + dictType + '\'' +
                ", dictLabel='" + dictLabel + '\'' +
                ", dictValue='" + dictValue + '\'' +
                ", remark='" + remark + '\'' +
                '}'
    }
}
