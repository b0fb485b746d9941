/*
 * Injects the service fields of an OrderListButtonBar by looking each provider interface up
 * through ARouter's service navigation. inject casts its argument to the bar and assigns eight
 * service fields, one lookup per field, in a fixed order. The bar calls this during construction,
 * so the services are in place before any click handler can use them.
 */
package com.priririx.tech.module.order.views

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.PayService
import com.priririx.tech.module.router.provider.ReceiveAddressService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

class `OrderListButtonBar$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an OrderListButtonBar, because Kotlin's as cast throws for any other
        // type or for null.
        val substitute: OrderListButtonBar = target as OrderListButtonBar

        // Each navigation(Class) call resolves the registered implementation of that interface,
        // and the result goes straight into the bar's lateinit field.
        substitute.mYmdService =
            ARouter.getInstance().navigation(YmdService::class.java)
        substitute.mLoginService =
            ARouter.getInstance().navigation(LoginService::class.java)
        substitute.mPayService =
            ARouter.getInstance().navigation(PayService::class.java)
        substitute.mAppService =
            ARouter.getInstance().navigation(AppService::class.java)
        substitute.mUserService =
            ARouter.getInstance().navigation(UserService::class.java)
        substitute.mGoodsService =
            ARouter.getInstance().navigation(GoodsService::class.java)
        substitute.mReceiveAddressService =
            ARouter.getInstance().navigation(ReceiveAddressService::class.java)
        substitute.mOrderService =
            ARouter.getInstance().navigation(OrderService::class.java)
    }
}
