/*
 * Fills a UserProfileActivity's autowired fields. The three router services are looked up through
 * ARouter, and the three strings are read from the launching intent under the keys arg_uid,
 * arg_name and arg_portrait. Because the service fields are lateinit, this must run before the
 * activity touches them.
 */
package com.priririx.tech.module.user.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.OrderService

class `UserProfileActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target that is not a UserProfileActivity.
    val substitute: UserProfileActivity = target as UserProfileActivity
    substitute.mChainService = ARouter.getInstance().navigation(ChainService::class.java)

    substitute.mAssistService = ARouter.getInstance().navigation(AssistService::class.java)

    substitute.mOrderService = ARouter.getInstance().navigation(OrderService::class.java)

    // getStringExtra returns null when the key is absent, so each string field may stay null.
    substitute.userId = substitute.intent.getStringExtra("arg_uid")

    substitute.userName = substitute.intent.getStringExtra("arg_name")

    substitute.userPortrait = substitute.intent.getStringExtra("arg_portrait")
  }
}
