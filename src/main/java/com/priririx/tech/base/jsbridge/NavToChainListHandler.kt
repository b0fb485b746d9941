/*
 * Bridge handler for nativeDominosList. It opens the chain list page through ChainService, which
 * is injected in init. It finishes the host activity when the payload sets closePage.
 */
package com.priririx.tech.base.jsbridge

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.github.zenreren.android.jsbridge.uitls.JsonFactory
import com.priririx.tech.base.jsbridge.bean.JsDataWrapper
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ChainService

class NavToChainListHandler(private val activity: Activity) : BridgeHandler {

    @Autowired
    lateinit var mChainService: ChainService

    init {
        Router.inject(this)
    }

    override fun getHandlerName(): String {
        return "nativeDominosList"
    }

    override fun handle(
        receiveMessage: ReceiveMessage,
        json: String?,
        callback: ReceiveCallback?
    ) {
        try {
            // Unlike the detail handlers, this one does not check resultData; the payload is
            // parsed only to read closePage.
            val jsDataWrapper = JsonFactory.fromJson(json, JsDataWrapper::class.java)

            // The list opens whenever parsing succeeds, whatever closePage holds.
            mChainService.navigateToChainListPage(activity)
            if (jsDataWrapper.closePage) {
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
