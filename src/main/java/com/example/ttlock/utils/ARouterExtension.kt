/*
 * Reports whether an ARouter path resolves: a registered PretreatmentService may reject it first,
 * then LogisticsCenter.completion is tried on a freshly built postcard.
 */
package com.example.ttlock.utils

import android.content.Context

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * check a route path is exist
 */
fun ARouter.isExist(context: Context, path: String): Boolean {
    val pretreatmentService = navigation(PretreatmentService::class.java)
    if (pretreatmentService != null && !pretreatmentService.onPretreatment(
            context, ARouter.getInstance().build(path)
        )
    ) {
        return false
    }

    // Completion throws when no route matches, so any exception means the path does not exist.
    return try {
        LogisticsCenter.completion(ARouter.getInstance().build(path))
        true
    } catch (ex: Exception) {
        false
    }
}
