/*
 * Copies the string extras arg_category_id and arg_category_name from the target activity's launch
 * Intent into its cid and cname fields when inject runs.
 */
package com.priririx.tech.module.category.app.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CategoryDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target other than a CategoryDetailActivity, including null, makes this cast throw.
    val substitute = target as CategoryDetailActivity
    substitute.cid = substitute.intent.getStringExtra("arg_category_id")
    substitute.cname = substitute.intent.getStringExtra("arg_category_name")
  }
}
