/*
 * Fills the three @Autowired service fields of a CreatorChainOrderStateView by asking ARouter for
 * an implementation of each service interface.
 */
package com.priririx.tech.module.chain.views

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

class `CreatorChainOrderStateView$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails with an exception if inject is handed null or any object that is not a
        // CreatorChainOrderStateView.
        val substitute = target as CreatorChainOrderStateView
        substitute.mUserService = ARouter.getInstance().navigation(UserService::class.java)
        substitute.mYmdService = ARouter.getInstance().navigation(YmdService::class.java)
        substitute.mChainService = ARouter.getInstance().navigation(ChainService::class.java)

    }

}
