/*
 * Finishes the WeChat entry activity after a share response without acting on the result. Its
 * constructor runs Router.inject first, so the ARouter injector can set mChainService.
 */
package com.priririx.tech.ymd.wxapi

import android.app.Activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService

class WxShareResultHandler(private val activity: Activity) {

    @Autowired
    lateinit var mChainService: ChainService

    init {//注入 @Autowired 字段
        Router.inject(this)
    }

    /**
     * 微信分享结果回调
     */
    fun handleShareResult(baseResp: BaseResp) {
        val errCode = baseResp.errCode
        activity.finish()
    }

}
