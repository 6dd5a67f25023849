/*
 * Holds a fixed placeholder text as LiveData, set at construction so any observer receives it as
 * soon as it observes.
 */
package com.example.ttlock.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "这是一个开发中的空白页"
    }
    val text: LiveData<String> = _text
}
