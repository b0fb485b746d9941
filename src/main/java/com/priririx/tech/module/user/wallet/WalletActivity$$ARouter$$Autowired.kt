/*
 * Fills WalletActivity's injected fields. It first fetches ARouter's serialization service, then
 * looks up AppService through ARouter. Finally it reads the "arg_from_h5" intent extra, keeping
 * the field's current value when the extra is absent.
 */
package com.priririx.tech.module.user.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService

// ARouter finds this injector by its class name
class `WalletActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WalletActivity
    substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
    substitute.fromH5 = substitute.intent.getBooleanExtra("arg_from_h5", substitute.fromH5)
  }
}
