/*
 * Restores mType and mUserId from the fragment's arguments bundle under the keys that newInstance
 * writes. A missing arg_type reads as 0, and missing arguments make the !! calls throw.
 */
package com.priririx.tech.module.order.app.freeorderlist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FreeOrderListFragment$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		with(target as FreeOrderListFragment) {
			mType = arguments!!.getInt("arg_type")
			mUserId = arguments!!.getString("arg_uid")
		}
	}

}
