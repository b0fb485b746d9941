/*
 * Fills MainActivity's service fields when ARouter injects into it. inject casts the target to
 * MainActivity, then assigns each of the five annotated fields the provider that ARouter finds for
 * that service interface.
 */
package com.priririx.tech.ymd.app

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.CategoryService
import com.priririx.tech.module.router.provider.HomeService
import com.priririx.tech.module.router.provider.MyService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

class `MainActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException for any target that is not a MainActivity.
        val substitute = target as MainActivity

        // Annotation fields
        substitute.mCategoryService = ARouter.getInstance().navigation(CategoryService::class.java)
        // MainActivity reads the home, category and my services in initView, so this injection
        // must run before that.
        substitute.mYmdService = ARouter.getInstance().navigation(YmdService::class.java)
        substitute.mHomeService = ARouter.getInstance().navigation(HomeService::class.java)
        substitute.mUserService = ARouter.getInstance().navigation(UserService::class.java)
        substitute.mMyService = ARouter.getInstance().navigation(MyService::class.java)
    }
}
