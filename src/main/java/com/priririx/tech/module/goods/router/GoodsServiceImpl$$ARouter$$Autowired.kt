/*
 * Assigns the five provider fields of a GoodsServiceImpl by asking ARouter for each one by its
 * interface class. Until inject has run on an instance, reading any of those lateinit fields
 * throws.
 */
package com.priririx.tech.module.goods.router

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.SecKillService
import com.priririx.tech.module.router.provider.YmdService

class `GoodsServiceImpl$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target, so this injector serves
    // GoodsServiceImpl only.
    val substitute = target as GoodsServiceImpl
    // Each lookup is by interface type alone, so the assigned object is whatever ARouter resolves
    // for that interface.
    substitute.mChainService = ARouter.getInstance().navigation(ChainService::class.java)
    substitute.mSecKillService = ARouter.getInstance().navigation(SecKillService::class.java)
    substitute.mAssistService = ARouter.getInstance().navigation(AssistService::class.java)
    substitute.mCheckInService = ARouter.getInstance().navigation(CheckInService::class.java)
    substitute.mYmdService = ARouter.getInstance().navigation(YmdService::class.java)
  }
}
