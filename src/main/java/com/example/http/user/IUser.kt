package com.example.http.user

/**
 * Read-only view of an account's profile and balances. Every getter may return null, which User
 * turns into defaults for id, token, type and gender.
 */
interface IUser {
    fun customerId(): String?
    fun token(): String?
    fun nickName(): String?
    fun userAvatar(): String?
    fun userType(): Int?
    fun openId(): String?
    fun currentGold(): Int?
    fun totalPayGold(): Int?
    fun currentSilver(): Int?
    fun totalPaySilver(): Int?
    fun appName(): Int?
    fun createTime(): String?
    fun gender(): Int?
}
