/*
 * Fills CommentAdapter's injectable field. inject casts the target, so any other type throws
 * ClassCastException, then sets mUserService from an ARouter lookup of UserService.
 */
package com.priririx.tech.module.goods.app.comment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.UserService

class `CommentAdapter$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val substitute = target as CommentAdapter

        substitute.mUserService = ARouter.getInstance().navigation(UserService::class.java)

    }
}
