/*
 * Fills the fields of a PrizeOrderDetailActivity from its launch Intent and from ARouter service
 * lookups. inject must run before the activity reads orderId, fromH5 or the two services. Extras
 * that are missing leave the field at its current value.
 */
package com.priririx.tech.module.order.app.prizeorderdetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.ReceiveAddressService

class `PrizeOrderDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The serialization service is fetched and stored, but this inject does not use it.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PrizeOrderDetailActivity
    substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
    substitute.fromH5 = substitute.intent.getBooleanExtra("arg_from_h5", substitute.fromH5)
    // getStringExtra returns null when "arg_id" is absent, so the elvis operator keeps the
    // existing orderId, which defaults to "".
    substitute.orderId = substitute.intent.getStringExtra("arg_id") ?: substitute.orderId
    substitute.mReceiveAddressService = ARouter.getInstance().navigation(ReceiveAddressService::class.java)
  }
}
