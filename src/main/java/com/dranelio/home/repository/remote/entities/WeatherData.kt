/*
 * Serializable weather holder whose data list stays null until assigned.
 */
package com.dranelio.home.repository.remote.entities

import java.io.Serializable

class WeatherData:Serializable {
    var data:ArrayList<Weatherinfo>? = null
}
