/*
 * Copies the two string extras from the activity's launching intent into FreeExplainActivity's
 * fields, so these keys must match the @Autowired names there. A missing extra leaves its field
 * null.
 */
package com.priririx.tech.module.order.app.freeexplain

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FreeExplainActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		with(target as FreeExplainActivity) {
			tradeNumb = intent.getStringExtra("arg_numb")
			freeRate = intent.getStringExtra("arg_free_rate")
		}
	}

}
