/*
 * Exposes the home module through an ARouter provider route, answering callers with the
 * NewHomeFragment class rather than an instance.
 */
package com.priririx.tech.module.home.router

import android.content.Context
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.home.app.nev.NewHomeFragment
import com.priririx.tech.module.router.provider.HomeService

@Route(path = "/module_home/provider", name = "home服务实现")
class HomeServiceImpl : HomeService {
    override fun findHomeFragmentClass(): Class<out Fragment> {
        return NewHomeFragment::class.java
    }

    /**
     * Does nothing; no setup is needed before findHomeFragmentClass.
     */
    override fun init(context: Context?) {
    }
}
