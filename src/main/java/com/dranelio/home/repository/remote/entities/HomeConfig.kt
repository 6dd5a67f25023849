/*
 * Serializable wrapper around a mutable list of HomeIconData that starts empty.
 */
package com.dranelio.home.repository.remote.entities

import com.example.ttlock.repository.remote.entities.HomeIconData
import java.io.Serializable

class HomeConfig:Serializable {
    var data:MutableList<HomeIconData> = mutableListOf()
}
