/*
 * Sets the three router services that a NavToShareFreePosterHandler needs by looking each one up
 * through ARouter, after first fetching a SerializationService into its own field.
 */
package com.priririx.tech.base.jsbridge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

class `NavToShareFreePosterHandler$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
                .navigation<SerializationService>(SerializationService::class.java!!)
        // The target must be a NavToShareFreePosterHandler. Each navigation call fills one
        // lateinit field, so all three are set once inject returns without error.
        val substitute = target as NavToShareFreePosterHandler
        substitute.mYmdService = ARouter.getInstance()
                .navigation<YmdService>(YmdService::class.java!!)
        substitute.mUserService = ARouter.getInstance()
                .navigation<UserService>(UserService::class.java!!)
        substitute.mChainService = ARouter.getInstance()
                .navigation<ChainService>(ChainService::class.java!!)
    }

}
