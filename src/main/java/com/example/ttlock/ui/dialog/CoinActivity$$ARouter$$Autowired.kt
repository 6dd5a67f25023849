/*
 * Copies intent extras into a CoinActivity when ARouter injects it. Each field is read under its
 * own name, taskLink and coin; when the intent has no extras, or that extra is missing, the field
 * keeps its current value.
 */
package com.example.ttlock.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CoinActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CoinActivity; any other type throws ClassCastException.
        val substitute = target as CoinActivity
        substitute.taskLink = (
                if (substitute.intent.extras == null) target.taskLink
                else substitute.intent.extras!!.getString("taskLink", target.taskLink)
                )
        substitute.coin = (
                if (substitute.intent.extras == null) target.coin
                else substitute.intent.extras!!.getString("coin", target.coin)
                )
    }
}
