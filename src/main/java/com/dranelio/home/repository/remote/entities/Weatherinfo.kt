/*
 * Serializable weather entry with two nullable strings, wea and tem.
 */
package com.dranelio.home.repository.remote.entities

import java.io.Serializable

class Weatherinfo:Serializable {
    var wea:String? = null
    var tem:String? = null
}
