/*
 * Chooses the base URL for HTTP clients from a mutable global environment flag; subclasses inherit
 * host() and may override it.
 */
package com.example.http

open class API {

    companion object {
        // 环境标记
        var env = "production"
        var taskHomeUrl = "http://www.vendor.example/"

    }

    open fun host(): String {
        // Any value other than the three named ones, including "production", falls to release(),
        // the only HTTPS host.
        return when(env) {
            "dev" -> dev()
            "fat" -> fat()
            "uat" -> uat()
            else -> release()
        }
    }

    private fun dev(): String {
        return "http://api.vendor.example:8861"
    }

    private fun fat(): String {
        return "http://api.vendor.example:8861"
    }

    private fun uat(): String {
        return "http://api.vendor.example:8861"
    }

    private fun release(): String {
        return "https://api.vendor.example:8861"
    }

}
