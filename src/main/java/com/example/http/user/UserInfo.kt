/*
 * Plain profile record that backs IUser, with each override returning its matching field. Every
 * constructor parameter defaults to null, so Kotlin also generates a no-argument constructor. Gson
 * uses that constructor when User.output rebuilds the stored JSON, and keys missing from the JSON
 * stay null. Serializable allows the object to go through standard Java serialization.
 */
package com.example.http.user

import java.io.Serializable

class UserInfo(
    var customerId: String? = null,
    var token: String? = null,
    var nickName: String? = null,
    var userAvatar: String? = null,
    var userType: Int? = null,
    var openId: String? = null,
    var currentGold: Int? = null,
    var totalPayGold: Int? = null,
    var currentSilver: Int? = null,
    var totalPaySilver: Int? = null,
    var appName: Int? = null,
    var createTime: String? = null,
    var gender: Int? = null
): Serializable, IUser {
    override fun customerId(): String? {
        return this.customerId
    }

    override fun token(): String? {
        return this.token
    }

    override fun nickName(): String? {
        return this.nickName
    }

    override fun userAvatar(): String? {
        return this.userAvatar
    }

    /**
     * User.isLogin treats 1 as logged in, and User.getUserType falls back to 2 when this is null.
     */
    override fun userType(): Int? {
        return this.userType
    }

    override fun openId(): String? {
        return this.openId
    }

    override fun currentGold(): Int? {
        return this.currentGold
    }

    override fun totalPayGold(): Int? {
        return this.totalPayGold
    }

    override fun currentSilver(): Int? {
        return this.currentSilver
    }

    override fun totalPaySilver(): Int? {
        return this.totalPaySilver
    }

    override fun appName(): Int? {
        return this.appName
    }

    override fun createTime(): String? {
        return this.createTime
    }

    /**
     * User.getGender falls back to 2 when this is null.
     */
    override fun gender(): Int? {
        return this.gender
    }

    /**
     * Lists all thirteen fields in declaration order; it is written by hand because UserInfo is
     * not a data class.
     */
    override fun toString(): String {
        return "UserInfo(customerId=$customerId, token=$token, nickName=$nickName, userAvatar=$userAvatar, userType=$userType, openId=$openId, currentGold=$currentGold, totalPayGold=$totalPayGold, currentSilver=$currentSilver, totalPaySilver=$totalPaySilver, appName=$appName, createTime=$createTime, gender=$gender)"
    }


}
