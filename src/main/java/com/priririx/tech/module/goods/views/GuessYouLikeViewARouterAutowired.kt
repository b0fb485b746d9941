/*
 * Assigns GuessYouLikeView's mGoodsService from an ARouter GoodsService lookup. inject casts its
 * target to GuessYouLikeView, so any other object throws ClassCastException, and a null lookup
 * leaves the field unassigned.
 */
package com.priririx.tech.module.goods.views

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.priririx.tech.module.router.provider.GoodsService

class `GuessYouLikeView$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GuessYouLikeView

    // Field autowired
    ARouter.getInstance().navigation(GoodsService::class.java)?.let { substitute.mGoodsService = it }
  }
}
