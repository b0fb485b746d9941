/*
 * Assigns CommentItemView.mUserService by asking ARouter for the UserService provider. The cast
 * means the target must be a CommentItemView, and the view's lateinit field can be read only after
 * this runs.
 */
package com.priririx.tech.module.goods.views

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.UserService

class `CommentItemView$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CommentItemView
    substitute.mUserService = ARouter.getInstance().navigation(UserService::class.java)
  }
}
