/*
 * Fills the detail activity's router fields on injection. The login and app services come from the
 * router's service lookup. The two ids come from string intent extras, and the two flags from
 * boolean extras.
 */
package com.priririx.tech.module.chain.app.ref.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.LoginService

class `ChainDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChainDetailActivity
    substitute.mLoginService = ARouter.getInstance().navigation(LoginService::class.java)
    substitute.mAppService = ARouter.getInstance().navigation(AppService::class.java)
    // A missing extra leaves the id null. createPresenter later maps that null to an empty string.
    substitute.activeId = substitute.getIntent().getStringExtra("activeId")
    substitute.activeOrderId = substitute.getIntent().getStringExtra("active_order_id")
    // The field's current value is the default, so an absent extra keeps false.
    substitute.isFromH5 = substitute.getIntent().getBooleanExtra("arg_from_h5", substitute.isFromH5)
    substitute.isAutoShare = substitute.getIntent().getBooleanExtra("arg_auto_share", substitute.isAutoShare)
  }
}
