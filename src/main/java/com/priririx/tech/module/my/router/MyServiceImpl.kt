/*
 * Registered at a router path, it implements MyService by handing out MyFragment's class, so
 * callers can build this module's main page from that class.
 */
package com.priririx.tech.module.my.router

import android.content.Context
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.my.app.MyFragment
import com.priririx.tech.module.router.provider.MyService

@Route(path = "/module_my/provider", name = "my模块服务")
class MyServiceImpl : MyService {

    override fun init(context: Context) {
    }

    override fun findHomeFragmentClass(): Class<out Fragment> {
        return MyFragment::class.java
    }
}
