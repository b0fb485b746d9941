/*
 * Bridge handler for nativeHomePage. It asks AppService, injected through Router in init, to open
 * the main page. It needs no activity and ignores both the payload and the callback.
 */
package com.priririx.tech.base.jsbridge

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.jsbridge.callback.ReceiveCallback
import com.github.zenreren.android.jsbridge.handlers.BridgeHandler
import com.github.zenreren.android.jsbridge.model.ReceiveMessage
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AppService

class NavToHomeHandler : BridgeHandler {

    @Autowired
    lateinit var mAppService: AppService

    init {
        Router.inject(this)
    }

    override fun getHandlerName(): String {
        return "nativeHomePage"
    }

    override fun handle(
        receiveMessage: ReceiveMessage,
        json: String?,
        callback: ReceiveCallback?
    ) {
        // There is no try/catch here, so an unset service or a failing call throws out to the
        // bridge caller.
        mAppService.navigateToMainPage()
    }
}
