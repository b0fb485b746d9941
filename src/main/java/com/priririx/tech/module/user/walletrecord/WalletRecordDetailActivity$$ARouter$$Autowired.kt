/*
 * When ARouter injects a WalletRecordDetailActivity, copies the "arg_id" string extra from its
 * launching intent into recordId. The target must be that activity, or the cast throws.
 */
package com.priririx.tech.module.user.walletrecord

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `WalletRecordDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute: WalletRecordDetailActivity = target as WalletRecordDetailActivity

        // If the intent has no "arg_id" extra, recordId is set to null.
        substitute.recordId = substitute.intent.getStringExtra("arg_id")
    }
}
