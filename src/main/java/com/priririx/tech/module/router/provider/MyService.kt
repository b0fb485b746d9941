/*
 * ARouter provider contract exposing the personal center Fragment as a class, not an instance.
 */
package com.priririx.tech.module.router.provider

import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface MyService : IProvider {

    /**
     * 获取个人中心页面Fragment
     * @return 个人中心页面Fragment类
     */
    fun findHomeFragmentClass(): Class<out Fragment>

}
