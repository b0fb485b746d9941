/*
 * Gives ARouter the injector for a ChainJoinSuccessView: inject takes a non-null object, looks the
 * chain service up by type and stores it on the view, reading nothing from an intent.
 */
package com.priririx.tech.module.pay.views

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.ChainService

public class `ChainJoinSuccessView$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Fills mChainService of a ChainJoinSuccessView from ARouter. Any other object fails at the
   * cast.
   */
  override public fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute: ChainJoinSuccessView = `object` as ChainJoinSuccessView
    substitute.mChainService = ARouter.getInstance().navigation(ChainService::class.java)
  }
}
