/*
 * Serializable pair of counts, three title texts and one content text, all nullable.
 */
package com.example.ttlock.vo

import java.io.Serializable

open class ResultHomeInfo(val count1: Int?, val count2: Int?, val titleTextLeft: String?, val titleTextCenter: String?, val titleTextRight: String?, val contentText: String?) : Serializable
