/*
 * When the router injects the fragment, this copies the "arg_uid" string from the fragment's
 * arguments into mUid.
 */
package com.priririx.tech.module.chain.app.otheruser

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserChainListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UserChainListFragment
    // arguments!! throws if the fragment has no bundle. A missing key leaves mUid unset.
    substitute.arguments!!.getString("arg_uid")?.let { substitute.mUid = it }
  }
}
