/*
 * Fills every service field of a SchemeFilterActivity by asking ARouter for the provider
 * registered under each service interface. SchemeFilterActivity's lateinit fields stay unset until
 * inject runs. inject also looks up ARouter's SerializationService and keeps it in a field. Each
 * lookup is a separate navigation call keyed only by the interface class.
 */
package com.priririx.tech.base.app.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.SecKillService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

class `SchemeFilterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a SchemeFilterActivity, because any other object makes this cast throw
    // ClassCastException before any field is set.
    val substitute = target as com.priririx.tech.base.app.activity.SchemeFilterActivity
    // Each field receives whatever provider ARouter has registered for that interface type, so a
    // working link needs a provider for each of these interfaces.
    substitute.appService = ARouter.getInstance().navigation<AppService>(AppService::class.java)
    substitute.mGoodsService = ARouter.getInstance().navigation<GoodsService>(GoodsService::class.java)
    substitute.mChainService = ARouter.getInstance().navigation<ChainService>(ChainService::class.java)
    substitute.mAssistService = ARouter.getInstance().navigation<AssistService>(AssistService::class.java)
    substitute.mSecKillService = ARouter.getInstance().navigation<SecKillService>(SecKillService::class.java)
    substitute.mCheckInService = ARouter.getInstance().navigation<CheckInService>(CheckInService::class.java)
    substitute.mUserService = ARouter.getInstance().navigation<UserService>(UserService::class.java)
    substitute.mOrderService = ARouter.getInstance().navigation<OrderService>(OrderService::class.java)
    substitute.mYmdService = ARouter.getInstance().navigation<YmdService>(YmdService::class.java)
  }
}
