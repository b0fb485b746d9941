/*
 * ARouter provider contract exposing the home page Fragment as a class for the host to
 * instantiate.
 */
package com.priririx.tech.module.router.provider

import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface HomeService : IProvider {

    /**
     * 获取首页Fragment
     * @return HomeFragment
     */
    fun findHomeFragmentClass(): Class<out Fragment>

}
