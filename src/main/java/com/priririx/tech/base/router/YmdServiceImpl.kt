/*
 * Exposes shared base-module navigation and dialogs as the YmdService provider registered at
 * "/module_base/provider". init runs Router.inject, which fills mAppService, so init must run
 * before navigateToFreeResultPage reads it. Page routes go through Router with named extras.
 * Dialog routes are resolved by navigation, cast to DialogFragment and shown only when that cast
 * succeeds.
 */
package com.priririx.tech.base.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.dialog.NewUserRecommendDialog
import com.priririx.tech.base.player.VideoPlayerDialog
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.PosterBean
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.YmdService

import java.net.URLEncoder
import java.util.Locale

@Route(path = "/module_base/provider", name = "基础服务")
class YmdServiceImpl : YmdService {

    /**
     * lateinit, so reading it before init has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var mAppService: AppService

    override fun init(context: Context?) {
        Router.inject(this)
    }

    override fun navigateToFreeResultPage(activity: Activity?, token: String, orderId: String, type: Int, action: Int, disableNavIcon: Boolean) {
        // Maps the caller's type code to the source query value, e.g. 2 gives "myorderDetail"; any
        // other code gives an empty source parameter.
        val source = when (type) {
                1 -> "myorderList"
                2 -> "myorderDetail"
                3 -> "payment"
                else -> ""
            }
        val freeAlgoUrl = mAppService.getFreeAlgoUrl()
        // Locale.CHINA fixes how %d formats action whatever the device locale is. token, orderId
        // and source are URL-encoded before they are inserted.
        val url = String.format(Locale.CHINA, freeAlgoUrl + "?token=%s&orderId=%s&platform=android&source=%s&action=%d", URLEncoder.encode(token, "UTF-8"), URLEncoder.encode(orderId, "UTF-8"), URLEncoder.encode(source, "UTF-8"), action)
        // Opens the built URL with an empty title; the page's own content supplies the heading.
        navigateToWebPage(activity, "", url, disableNavIcon)
    }

    override fun navigateToCallService(fm: FragmentManager) {
        (Router.build("/module_base/dialog_400").navigation() as? DialogFragment)?.run {
            show(fm, this::class.java.name)
        }
    }

    /**
     * greenChannel skips ARouter interceptors, so this page opens even where an interceptor would
     * block normal navigation.
     */
    override fun navigateToWebPage(activity: Activity?, title: String, url: String, disableNavIcon: Boolean, fromH5: Boolean) {
        Router
            .build("/module_base/web_act")
            .withString("arg_name", title)
            .withString("arg_url", url)
            .withBoolean("arg_disable_nav_icon", disableNavIcon)
            .withBoolean("arg_from_h5", fromH5)
            .greenChannel().navigation(activity)
    }

    override fun navigateToNetErrorPage(activity: Activity?) {
        Router.navigate("/module_base/net_error", activity, green = true)
    }

    override fun showNewUserRecommendDialog(fm: FragmentManager) {
        NewUserRecommendDialog().show(fm, NewUserRecommendDialog::class.java.name)
    }

    override fun showFreeVideoPlayerDialog(activity: Activity?) {
        // A null activity or one that is not a FragmentActivity has no support FragmentManager
        // here, so the dialog is silently not shown.
        if (activity is FragmentActivity) {
            VideoPlayerDialog().show(
                activity.supportFragmentManager,
                VideoPlayerDialog::class.java.name
            )
        }
    }

    override fun doSharePoster(activity: Activity?, posterBean: PosterBean) {
        if (activity is FragmentActivity) {
            val supportFragmentManager = activity.supportFragmentManager
            doSharePoster(supportFragmentManager, posterBean)
        }
    }

    override fun doSharePoster(fm: FragmentManager, posterBean: PosterBean) {
        (Router.build("/module_base/dialog_goods_poster").navigation() as? DialogFragment)?.run {
            // Arguments are set before show so the dialog can read the poster under "arg_bean"
            // when it is created.
            setArguments(Bundle().also { it.putParcelable("arg_bean", posterBean) })
            show(fm, this::class.java.name)
        }
    }
}
