/*
 * Logs a line when ARouter reports that no route exists for a navigation path, and another line
 * when the service is initialized; nothing else happens in either case.
 */
package com.priririx.tech.module.router.service

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService

@Route(path = "/router/degrade_service")
class DegradeServiceImpl :DegradeService{
    override fun onLost(context: Context?, postcard: Postcard?) {
        // A null postcard prints the path as null.
        println("---降级服务开始工作---can not find path:${postcard?.path}")
    }

    override fun init(context: Context?) {
        println("---降级服务开始初始化---")

    }
}
