package com.example.ttlock.ui.http

/**
 * Status values for HttpErrorFragment; timeout (0) is the constructor default.
 */
object ErrorCode {
    const val ERROE_TIMEOUT = 0
    const val ERROE_NODATA = 1
}
