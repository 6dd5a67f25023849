/*
 * Single-method listener interface whose only member is goMain, taking nothing and returning
 * nothing.
 */
package com.example.commponent_ad.callback

interface SplashAdCallBack {
    fun goMain()
}
