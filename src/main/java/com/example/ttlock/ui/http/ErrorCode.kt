/*
 * Status codes that choose which state HttpErrorFragment shows.
 */
package com.example.ttlock.ui.http

object ErrorCode {
    const val ERROR_TIMEOUT = 0
    const val ERROR_NODATA = 1
}
