/*
 * Serializable description of a file or folder: its name, type, path and size, plus counts of
 * child files and child directories. Every field except size starts null, so readers must handle
 * unset values. toString labels typeFolder as folder and sonDirsNum as DirNum.
 */
package com.example.ttlock.vo

import java.io.File
import java.io.Serializable

open class FileInfo : Serializable {
    var name: String? = null
    var type: String? = null
    var sonFileNum: Int? = null
    var isFolder: Boolean? = null  //true 文件夹   false 文件
    var path: File? = null
    var typeFolder: String? = null
    var sonDirsNum: Int? = null
    var size: Long = 0

    override fun toString(): String {
        return "FileInfo{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", sonFileNum='" + sonFileNum + '\'' +
                ", isFolder='" + isFolder + '\'' +
                ", path='" + path + '\'' +
                ", folder='" + typeFolder + '\'' +
                ", DirNum='" + sonDirsNum + '\'' +
                ", size='" + size + '\'' +
                '}'
    }
}
