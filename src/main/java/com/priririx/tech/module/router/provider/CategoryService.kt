/*
 * ARouter provider contract for opening the search page and for getting the category home Fragment
 * as a class rather than an instance, so the caller creates the Fragment itself.
 */
package com.priririx.tech.module.router.provider

import android.app.Activity
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface CategoryService : IProvider {

    /**
     * 获取家电分类首页Fragment
     * @return HomeFragment
     */
    fun findHomeFragmentClass(): Class<out Fragment>

    /**
     * 跳转搜索页面
     * @param activity 跳转页面上下文
     */
    fun navigateToSearchPage(activity: Activity?)

}
