/*
 * Serializable banner record with two nullable URL strings, unset until assigned.
 */
package com.dranelio.home.repository.remote.entities

import java.io.Serializable

class BannerData:Serializable {
    var bannerUrl: String? = null
    var forwardUrl: String? = null
}
