/*
 * Fills the @Autowired field of a UserAssistOrderOngoingView: inject fetches the AssistService
 * provider from the ARouter singleton and assigns it to mAssistService.
 */
package com.priririx.tech.module.assist.views

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AssistService

class `UserAssistOrderOngoingView$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when target is not a UserAssistOrderOngoingView.
        val instance = target as UserAssistOrderOngoingView
        instance.mAssistService = ARouter.getInstance().navigation(AssistService::class.java)
    }
}
