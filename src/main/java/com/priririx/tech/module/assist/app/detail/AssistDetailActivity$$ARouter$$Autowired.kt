/*
 * Copies ARouter-provided services and launch-intent extras into the public fields of the target
 * before it uses them. The target must be an AssistDetailActivity, or the cast throws
 * ClassCastException.
 */
package com.priririx.tech.module.assist.app.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService

/** Injects the @Autowired services and intent extras of [AssistDetailActivity]. */
class `AssistDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AssistDetailActivity
    // Absent string extras come back as null. The boolean extra falls back to the field's current
    // value, so isFromH5 stays false unless "arg_from_h5" is present.
    substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java); substitute.mOrderService = ARouter.getInstance().navigation(OrderService::class.java); substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java); substitute.activeId = substitute.intent.getStringExtra("activeId"); substitute.activeOrderId = substitute.intent.getStringExtra("active_order_id"); substitute.goodsId = substitute.intent.getStringExtra("arg_goods_id"); substitute.isFromH5 = substitute.intent.getBooleanExtra("arg_from_h5", substitute.isFromH5);
  }
}
