/*
 * Fills NewTopicView's two @Autowired service fields. inject fetches ChainService and
 * AssistService from ARouter by interface class and assigns them to the target. It also stores the
 * SerializationService lookup in its own field.
 */
package com.priririx.tech.module.home.view.topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService

// ARouter locates this injector by its class name
class `NewTopicView$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives anything other than a NewTopicView.
        val substitute = target as NewTopicView
            substitute.mChainService = ARouter.getInstance().navigation(ChainService::class.java)
        
            substitute.mAssistService = ARouter.getInstance().navigation(AssistService::class.java)
        
    }
}
