/*
 * Holds one success flag, set at construction and changeable afterwards.
 */
package com.example.commponent_ad.event

class WebLoginCallBackEvent(var success: Boolean)
