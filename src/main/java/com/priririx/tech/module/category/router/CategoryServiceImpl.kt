/*
 * Provides the category module's service through a route, so other modules can get the category
 * home fragment class and open the search page without depending on this module directly.
 */
package com.priririx.tech.module.category.router

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.category.app.list.CategoryFragment
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.CategoryService

/**
* <p> 文件描述： 分类服务实现 </p>
**/
@Route(path = "/module_category/provider", name = "分类服务实现")
class CategoryServiceImpl : CategoryService {

    /**
     * No setup is done when the service is initialised.
     */
    override fun init(context: Context?) {

    }

    override fun findHomeFragmentClass(): Class<out Fragment> =
            CategoryFragment::class.java

    override fun navigateToSearchPage(activity: Activity?) {
        // Opens the search route from the given activity; null and true are passed on to
        // Router.navigate unchanged.
        Router.navigate("/module_category/search", activity, null, true)
    }
}
