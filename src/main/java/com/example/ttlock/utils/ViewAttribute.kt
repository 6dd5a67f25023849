/*
 * A serializable function that styles a view and returns it.
 */
package com.example.ttlock.utils

import android.view.View

import java.io.Serializable

interface ViewAttribute<V : View> : (V) -> V, Serializable
