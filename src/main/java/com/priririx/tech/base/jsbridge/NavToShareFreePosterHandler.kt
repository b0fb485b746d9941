/*
 * Serves the "nativeShare" bridge call. It parses the JSON payload and replies to the page through
 * the callback. It then either opens a chain detail page for an order, when shareType is 2, or
 * builds a poster from the share data plus the current user's nickname and portrait. The services
 * are filled by Router.inject in init. The responded flag stops the catch block from sending a
 * second reply once success has been reported.
 */
package com.priririx.tech.base.jsbridge

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.github.zenreren.android.jsbridge.model.ResponseMessage
import com.github.zenreren.android.jsbridge.uitls.JsonFactory
import com.priririx.tech.base.jsbridge.bean.JsDataWrapper
import com.priririx.tech.base.jsbridge.bean.ResultData
import com.priririx.tech.base.jsbridge.bean.ShareDataBean
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.bean.PosterBean
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService

class NavToShareFreePosterHandler(private val activity: Activity) : BridgeHandler {

    @Autowired
    lateinit var mChainService: ChainService
    @Autowired
    lateinit var mUserService: UserService
    @Autowired
    lateinit var mYmdService: YmdService

    init {
        Router.inject(this)
    }

    override fun getHandlerName(): String = "nativeShare"

    override fun handle(receiveMessage: ReceiveMessage, s: String?, callback: ReceiveCallback?) {
        var responded = false
        try {
            val dataWrapper = JsonFactory.fromJson(s, JsDataWrapper::class.java)
            val data = dataWrapper.resultData
            // A missing resultData or share replies -1 with this message, even when shareType is 2
            // and share would not be used.
            if (data?.share == null) {
                callback?.onResponse(ResponseMessage<Any>(-1, "分享内容不能为空", receiveMessage.callbackId))
                return
            }
            // Code 0 is sent before the share starts, so a failure in navigation or poster
            // building is only printed.
            callback?.onResponse(ResponseMessage<Any>(0, null, receiveMessage.callbackId))
            responded = true
            if (data.shareType == 2) {
                shareDominosOrder(data)
            } else {
                sharePoster(data.share)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure reaches here with responded still false, so the page gets -1 and the
            // exception message.
            if (!responded) callback?.onResponse(ResponseMessage<Any>(-1, e.message, receiveMessage.callbackId))
        }
    }

    private fun shareDominosOrder(data: ResultData) {
        // The remaining arguments are fixed as null, false and true for every call.
        mChainService.navigateToChainDetailPageWithOrderId(activity, data.dominosId.nullToEmpty(), data.dominosOrderId.nullToEmpty(), null, false, true)
    }

    private fun sharePoster(bean: ShareDataBean) {
        // The poster uses the logged-in user's nickname from UserService; the nickName in
        // ShareDataBean is never read.
        val nickName = mUserService.getNickName().nullToEmpty()
        val portrait = mUserService.getPortrait().nullToEmpty()
        val title = bean.productTitle.nullToEmpty()
        val productPic = bean.productPic.nullToEmpty()
        // The bean's salePrice fills the poster's prize price position, the fifth PosterBean
        // argument.
        val prizePrice = bean.salePrice.nullToEmpty()
        /*进入详情页路由地址*/
        val url = bean.url.nullToEmpty()
        val posterBean = PosterBean(nickName, portrait, title, productPic, prizePrice, url)
        mYmdService.doSharePoster(activity, posterBean)
    }


}
