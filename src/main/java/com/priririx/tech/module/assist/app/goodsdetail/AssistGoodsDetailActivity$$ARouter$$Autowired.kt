/*
 * Fills the injected fields of AssistGoodsDetailActivity. It looks up the login and order service
 * providers through ARouter and copies three string extras from the launching intent. It must run
 * before createPresenter, which passes activeId, activeOrderId and mGoodsId to the presenter.
 */
package com.priririx.tech.module.assist.app.goodsdetail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.OrderService

class `AssistGoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AssistGoodsDetailActivity
        substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java)
        substitute.mOrderService = ARouter.getInstance().navigation(OrderService::class.java)
        // Each extra key matches the name in the field's @Autowired annotation. When an extra is
        // absent, activeId or activeOrderId is left null.
        substitute.activeId = substitute.intent.getStringExtra("activeId")
        substitute.activeOrderId = substitute.intent.getStringExtra("active_order_id")
        substitute.mGoodsId = substitute.intent.getStringExtra("arg_goods_id")
    }

}
