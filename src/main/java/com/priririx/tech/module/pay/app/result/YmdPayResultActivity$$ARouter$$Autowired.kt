/*
 * Injects a YmdPayResultActivity: six provider services are looked up through ARouter, then the
 * "arg_bean" parcelable and the "arg_pay_result" flag are read from the launching intent. Because
 * inject reads target.intent, it must run once the activity has its intent. Each call also looks
 * the serialization service up again and keeps it in the only field this class holds.
 */
package com.priririx.tech.module.pay.app.result

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

/**
 * Services are resolved from ARouter by type. Only extPayInfo and payResult come from intent
 * extras.
 */
class `YmdPayResultActivity$$ARouter$$Autowired` : ISyringe {
private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException when target is of any other type.
    var substitute:YmdPayResultActivity = target as YmdPayResultActivity
    substitute.mChainService = ARouter.getInstance().navigation(ChainService::class.java)
    substitute.mYmdService = ARouter.getInstance().navigation(YmdService::class.java)
    substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
    substitute.mOrderService = ARouter.getInstance().navigation(OrderService::class.java)
    substitute.mUserService = ARouter.getInstance().navigation(UserService::class.java)
    substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java)
    // A missing "arg_bean" leaves extPayInfo null.
    substitute.extPayInfo = substitute.intent.getParcelableExtra("arg_bean")
    // The current field value is the default, so a missing "arg_pay_result" leaves payResult
    // false.
    substitute.payResult = substitute.intent.getBooleanExtra("arg_pay_result", substitute.payResult)
    }
    }
