/*
 * Process-wide LiveData holder for the latest EventBean.
 */
package com.example.ttlock.vo

import androidx.lifecycle.MutableLiveData

// 存放数据的类
object H5AdEvent {
    private val jsEvent = MutableLiveData<EventBean>()

    fun getJsEvent(): MutableLiveData<EventBean> {
        return jsEvent
    }

    /**
     * This assigns value, which is LiveData's setValue, so it must be called on the main thread.
     */
    fun updateJsEvent(jsEventBean: EventBean) {
        getJsEvent().value = jsEventBean
    }
}
