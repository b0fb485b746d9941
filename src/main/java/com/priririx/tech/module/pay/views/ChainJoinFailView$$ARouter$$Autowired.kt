/*
 * Injects the ChainService and UserService fields of a ChainJoinFailView through ARouter type
 * lookups. Since the target is a view, nothing is read from an intent, and the parameter is
 * non-null, unlike the activity injectors.
 */
package com.priririx.tech.module.pay.views

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.UserService

public class `ChainJoinFailView$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override public fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any object that is not a ChainJoinFailView fails this cast.
    var substitute: ChainJoinFailView = `object` as ChainJoinFailView
    substitute.mChainService = ARouter.getInstance().navigation(ChainService::class.java)
    substitute.mUserService = ARouter.getInstance().navigation(UserService::class.java)
  }
}
