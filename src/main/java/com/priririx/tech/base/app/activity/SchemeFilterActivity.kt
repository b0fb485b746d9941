/*
 * Receives a scheme link as the launching intent's data, sends the user to the app page that
 * matches its path, and then closes. onCreate fills the injected service fields before the link is
 * handled, and each handler uses one of those services to navigate. handleUri offers the link to
 * the handlers in list order, and the first handler that returns true ends the search and finishes
 * the activity. A handler returns false when the path does not match or a required query parameter
 * is blank. Such a link falls through to the catch-all DefaultHandler, which opens the launcher
 * page.
 */
package com.priririx.tech.base.app.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.log.SLog
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.SecKillService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService
import com.priririx.tech.ymd.BuildConfig

/**
 * 根据 scheme 链接的 path 分发跳转到对应页面的 Activity
 */
class SchemeFilterActivity : Activity() {

    /**
     * Each lateinit service stays unset until injection in onCreate, and reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var appService: AppService

    @Autowired
    lateinit var mGoodsService: GoodsService

    @Autowired
    lateinit var mChainService: ChainService

    @Autowired
    lateinit var mAssistService: AssistService

    @Autowired
    lateinit var mSecKillService: SecKillService

    @Autowired
    lateinit var mCheckInService: CheckInService

    @Autowired
    lateinit var mUserService: UserService

    @Autowired
    lateinit var mOrderService: OrderService

    @Autowired
    lateinit var mYmdService: YmdService


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before handleUri, because every handler reads the lateinit services.
        Router.inject(this)
        val uri = intent.data
        handleUri(uri)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the list, since each inner handler holds a reference to this activity.
        handlers.clear()
    }

    /**
     * Order matters here: DefaultHandler always returns true, so it must stay last, and any
     * handler placed after it would never run.
     */
    private val handlers: ArrayList<IHandler> = arrayListOf(
            ChainHandler(), AssistHandler(), GoodsHandler(), OtherHandler(), DefaultHandler())

    private fun handleUri(uri: Uri?) {
        // With no link to route, the activity closes right away.
        if (uri == null) {
            finish()
            return
        }
        SLog.log(uri.toString() + "\npath:" + uri.path.nullToEmpty() + "\nquery:" + uri.query.nullToEmpty())
        // Because DefaultHandler accepts everything, a non-null uri always ends in finish(). For
        // example, /open/goods with no id is refused by GoodsHandler, matches nothing in
        // OtherHandler, and opens the launcher.
        for (handler in handlers) {
            if (handler.handle(uri)) {
                finish()
                return
            }
        }
    }

    /**
     * Returns true once it has started navigation for the uri, or false to let the next handler
     * try.
     */
    private interface IHandler {
        fun handle(uri: Uri): Boolean
    }

    private inner class GoodsHandler : IHandler {
        override fun handle(uri: Uri): Boolean {
            if ("/open/goods" == uri.path) {
                val goodsId = uri.getQueryParameter("id").nullToEmpty().trim()
                // A blank id refuses the link so it can fall through to later handlers.
                if (goodsId.isEmpty()) {
                    return false
                }
                // A missing type gives null and the elvis operator yields 1. A non-numeric value
                // such as type=abc throws NumberFormatException, which is swallowed and leaves 1.
                // The value type=2 gives 2.
                var type = 1
                try {
                    type = uri.getQueryParameter("type")?.toInt() ?: 1
                } catch (e: Exception) {
                }

                mGoodsService.handleGoodsNavigation(goodsId, type,
                        activity = this@SchemeFilterActivity, isFromList = true)
                return true
            }
            return false
        }
    }

    private inner class ChainHandler : IHandler {
        override fun handle(uri: Uri): Boolean {
            if ("/open/dominos" == uri.path) {
                val activeId = uri.getQueryParameter("id").nullToEmpty().trim()
                val dominosOrderId = uri.getQueryParameter("orderId").nullToEmpty().trim()
                // Both the activity id and the order id are required, and if either is blank the
                // link falls through.
                if (activeId.isEmpty() || dominosOrderId.isEmpty()) {
                    return false
                }
                mChainService.navigateToChainDetailPageWithOrderId(this@SchemeFilterActivity, activeId,
                        dominosOrderId, isFromOrderList = true)
                return true
            }
            return false
        }
    }

    private inner class AssistHandler : IHandler {
        override fun handle(uri: Uri): Boolean {
            val isAssistanceParticipate = "/open/assistance" == uri.path
            if (isAssistanceParticipate) {
                val activeId = uri.getQueryParameter("id").nullToEmpty().trim()
                val activeOrderId = uri.getQueryParameter("orderId").nullToEmpty().trim()
                SLog.log("activeId:$activeId activeOrderId:$activeOrderId")
                if (activeId.isEmpty()) {
                    return false
                }
                // With no order id the link opens the activity detail page. With one, e.g.
                // id=5&orderId=9, it opens the help page for that order.
                if (activeOrderId.isEmpty()) {
                    mAssistService.navigateToAssistDetailPage(activeId, this@SchemeFilterActivity, true)
                } else {
                    mAssistService.navigateToAssistHelpPage(activeId, activeOrderId, this@SchemeFilterActivity)
                }
                return true
            }
            return false
        }
    }

    private inner class OtherHandler : IHandler {
        override fun handle(uri: Uri): Boolean {
            // Paths are matched exactly, so query strings do not affect the match, and
            // /open/dominos/list is not caught by ChainHandler's /open/dominos check.
            when (uri.path) {
                "/open/h5" -> {
                    val h5Url = uri.getQueryParameter("url").nullToEmpty().trim()
                    // Only the app's own server and web hosts open in the web page; any other url opens the launcher.
                    val h5Host = Uri.parse(h5Url).host
                    // An empty url also fails this test and goes to the launcher. The host
                    // comparison is exact, so a subdomain of an allowed host is not accepted.
                    if (h5Url.isNotEmpty() && (h5Host == Uri.parse(BuildConfig.SERVER_URL).host || h5Host == Uri.parse(appService.getFreeAlgoUrl()).host)) {
                        mYmdService.navigateToWebPage(this@SchemeFilterActivity, "", h5Url, fromH5 = true)
                    } else {
                        appService.navigateToLauncherPage(this@SchemeFilterActivity)
                    }
                    return true
                }
                "/open/prize/order/list" -> {
                    mOrderService.navigateToPrizeOrderListPage(this@SchemeFilterActivity, true)
                    return true
                }
                "/open/prize/order/detail" -> {
                    val prizeOrderId = uri.getQueryParameter("id").nullToEmpty().trim()
                    // A blank id falls back to the prize order list instead of refusing the link.
                    if (prizeOrderId.isEmpty()) {
                        mOrderService.navigateToPrizeOrderListPage(this@SchemeFilterActivity, true)
                    } else {
                        mOrderService.navigateToPrizeOrderDetailPage(this@SchemeFilterActivity, prizeOrderId, true)
                    }
                    return true
                }
                "/open/assistance/list" -> {
                    mAssistService.navigateToAssistHomePage(this@SchemeFilterActivity, true)
                    return true
                }
                "/open/wallet" -> {
                    mUserService.navigateToWalletPage(this@SchemeFilterActivity, true)
                    return true
                }
                "/open/app" -> {
                    appService.navigateToLauncherPage(this@SchemeFilterActivity)
                    return true
                }
                "/open/signin/list" -> {
                    mCheckInService.navigateToHomePage(this@SchemeFilterActivity, true)
                    return true
                }
                "/open/refund/list" -> {
                    mUserService.navigateToRefundPage(this@SchemeFilterActivity, true)
                    return true
                }
                "/open/dominos/list" -> {
                    mChainService.navigateToChainListPage(this@SchemeFilterActivity, true)
                    return true
                }
                "/open/flashsale/list" -> {
                    mSecKillService.navigateToSecKillHomePage(this@SchemeFilterActivity, true)
                    return true
                }
                "/open/order/list" -> {
                    // A missing index becomes the empty string, whose toInt throws, so the list
                    // opens at 0. The value index=2 opens at 2, and a value like index=x also
                    // gives 0.
                    val position = try {
                        uri.getQueryParameter("index").nullToEmpty().trim().toInt()
                    } catch (e: Exception) {
                        0
                    }
                    mOrderService.navigateToOrderListPage(position, this@SchemeFilterActivity, true)
                    return true
                }
                "/open/order/detail" -> {
                    val orderId = uri.getQueryParameter("id").nullToEmpty().trim()
                    // A blank id opens the order list at position 0.
                    if (orderId.isEmpty()) {
                        mOrderService.navigateToOrderListPage(0, this@SchemeFilterActivity, true)
                    } else {
                        mOrderService.navigateOrderDetailPage(this@SchemeFilterActivity, orderId, isFromList = true)
                    }
                    return true
                }
            }
            // No listed path matched, so the following handlers get a chance.
            return false
        }
    }

    private inner class DefaultHandler : IHandler {
        override fun handle(uri: Uri): Boolean {
            // This is reached by any uri that no earlier handler accepted.
            SLog.log("----DefaultHandler------handle---")
            appService.navigateToLauncherPage(this@SchemeFilterActivity)
            return true
        }
    }

    companion object
}
