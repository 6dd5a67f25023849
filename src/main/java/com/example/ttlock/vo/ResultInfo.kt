/*
 * Immutable holder of an optional title and content.
 */
package com.example.ttlock.vo

open class ResultInfo(val title:String?,val content:String?)
