/*
 * Subclass of API whose host() supplies the weather service address.
 */
package com.dranelio.home.repository.remote

import com.example.http.API

class WeatherAPI:API() {
    override fun host(): String {
      return "https://www.yiketianqi.com"
    }
}
