/*
 * Holds a cleanup entry's name, image resource id and size; toString prints all three.
 */
package com.example.ttlock.vo

open class ClearItemInfo(var name: String, var img: Int = 0, var size: Long = 0) {

    override fun toString(): String {
        return "ClearItemInfo{" +
                "name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", size='" + size + '\'' +
                '}'
    }

}
