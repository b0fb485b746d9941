/*
 * Fills NewHomeFragment's four @Autowired service fields by looking each one up in ARouter by its
 * interface class. It is an ISyringe, and its inject must run before the fragment reads any of
 * those fields.
 */
package com.priririx.tech.module.home.app.nev

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.CategoryService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.YmdService

class `NewHomeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject gets anything other than a NewHomeFragment.
        var substitute = target as NewHomeFragment
        // Each field is looked up on its own, so the order of these assignments does not matter.
        substitute.mAssistService = ARouter.getInstance()
            .navigation(AssistService::class.java)
        substitute.mChainService = ARouter.getInstance()
            .navigation(ChainService::class.java)
        substitute.mCategoryService = ARouter.getInstance()
            .navigation(CategoryService::class.java)
        substitute.mYmdService = ARouter.getInstance()
            .navigation(YmdService::class.java)
    }
}
