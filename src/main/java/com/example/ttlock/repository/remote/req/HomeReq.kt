/*
 * Returns the same constant key from every instance.
 */
package com.example.ttlock.repository.remote.req

class HomeReq{
    fun genKey(): String {
        return "home_config"
    }
}
