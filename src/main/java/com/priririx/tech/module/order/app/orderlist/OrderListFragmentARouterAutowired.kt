/*
 * Fills OrderListFragment's @Autowired fields, copying type from the fragment arguments and
 * fetching each of the four service providers from ARouter by its interface class.
 */
package com.priririx.tech.module.order.app.orderlist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.PayService
import com.priririx.tech.module.router.provider.ReceiveAddressService

class `OrderListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * The target must be an OrderListFragment with arguments set; Bundle.getInt returns 0 for a
     * missing key, so a fragment given arguments without "arg_type" ends up with type 0, not -1,
     * and shows OtherOrderEmptyView.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OrderListFragment

        substitute.type = substitute.arguments!!.getInt("arg_type")
        substitute.mPayService = ARouter.getInstance().navigation(PayService::class.java)
        substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
        substitute.mOrderService = ARouter.getInstance().navigation(OrderService::class.java)
        substitute.mReceiveAddressService = ARouter.getInstance().navigation(ReceiveAddressService::class.java)
    }

}
