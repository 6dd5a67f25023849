/*
 * String result codes: two success values and three negative error values.
 */
package com.example.http.api

object Code{
    /**
     * http
     */
    const val SUCCESS = "200"
    const val SUCCESS2 = "20000"


    const val SERVER_ERROR = "-500"
    const val NETWORK_ERROR = "-1000"
    const val UNKNOWN_ERROR = "-10000"

}
