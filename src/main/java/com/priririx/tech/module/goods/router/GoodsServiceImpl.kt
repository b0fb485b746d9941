/*
 * Turns a goods id and a numeric goods type into the screen to open. Detail and price pages are
 * opened as ARouter routes with greenChannel, which skips interceptors, while several types are
 * handed on to the chain, assist, check-in, seckill or ymd services. Those services are lateinit
 * fields filled during init, so init must run before any method that delegates to them.
 */
package com.priririx.tech.module.goods.router

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.SecKillService
import com.priririx.tech.module.router.provider.YmdService

@Route(path = "/module_goods/provider")
class GoodsServiceImpl : GoodsService {

    private var mContext: Context? = null
    /**
     * Set by Router.inject in init. Reading any of these services before init throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var mChainService: ChainService
    @Autowired
    lateinit var mSecKillService: SecKillService
    @Autowired
    lateinit var mAssistService: AssistService
    @Autowired
    lateinit var mCheckInService: CheckInService
    @Autowired
    lateinit var mYmdService: YmdService

    /**
     * Only this overload passes requestCode, so the caller can get a result back. Unlike the
     * four-argument overload, it opens the detail route for every goodsType.
     */
    override fun navigateToGoodsDetailPage(activity: Activity?, goodsId: String, goodsType: Int, requestCode: Int) {
        Router.build("/module_goods/goods/detail")
                .withString("arg_goods_id", goodsId)
                .withInt("arg_goods_type", goodsType)
                .greenChannel()
                .navigation(activity, requestCode)
    }

    override fun navigateToSpricePage( title: String,activity: Activity?) {
        Router.build("/module_goods/prime/goods")
                .withString("arg_name",title)
                .greenChannel()
                .navigation(activity)
    }



    /**
     * Types 3 and 2 go to the assist and chain services. Any other type, such as 1, opens the
     * generic detail route with arg_from_h5 set.
     */
    override fun navigateToGoodsDetailPage(goodsId: String, goodsType: Int, fromH5: Boolean, activity: Activity?) {
        when (goodsType) {
            3 -> mAssistService.navigateToAssistDetailPageWithGoodsId(goodsId, activity)
            2 -> mChainService.navigateToChainGoodsDetailPage(goodsId, activity)
            else -> Router.build("/module_goods/goods/detail")
                    .withString("arg_goods_id", goodsId)
                    .withInt("arg_goods_type", goodsType)
                    .withBoolean("arg_from_h5", fromH5)
                    .greenChannel()
                    .navigation(activity)
        }
    }

    /**
     * Dispatches by type: 7 or 8 open webUrl only when it is non-empty, 6 does nothing, and any
     * type not listed falls through to navigateToGoodsDetailPage, so type 1 opens the generic
     * detail page. Type 3 opens the assist home page here, not the assist detail page.
     */
    override fun handleGoodsNavigation(goodsId: String, goodsType: Int, webUrl: String?, activity: Activity?, fromH5: Boolean) {
        when (goodsType) {
            2 -> mChainService.navigateToChainGoodsDetailPage(goodsId, activity, fromH5)
            7, 8 -> if (!webUrl.isNullOrEmpty()) {
                mYmdService.navigateToWebPage(activity, "", webUrl!!)
            }
            3 -> mAssistService.navigateToAssistHomePage(activity, fromH5)
            4 -> mCheckInService.navigateToHomePage(activity, fromH5)
            5 -> mSecKillService.navigateToSecKillHomePage(activity, fromH5)
            // nothing to open for this type
            6 -> {
            }
            else -> navigateToGoodsDetailPage(goodsId, goodsType, fromH5, activity)
        }
    }


    override fun init(context: Context?) {
        mContext = context
        Router.inject(this)
    }


}
