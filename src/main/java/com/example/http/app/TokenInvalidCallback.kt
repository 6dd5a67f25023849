/*
 * Implementers may skip restart, since its default body does nothing.
 */
package com.example.http.app

interface TokenInvalidCallback {

    /**
     * 重启APP
     */
    fun restart() {}

}
