package com.priririx.tech.module.pay

import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.app.activity.BaseActivity
import com.priririx.tech.module.router.provider.PayService
import com.priririx.tech.module.user.UserTestBase
import com.priririx.tech.ymd.ServiceCalls
import stubserver.StubServer

/** Payments from PayService, signed in as the seed's member 10001 (balance 128.50; order 5001 of 59.00 and 5002 of
 *  199.00 unpaid) on a screen of the app. */
abstract class PayTestBase : UserTestBase() {
    protected val payService: PayService get() = ARouter.getInstance().navigation(PayService::class.java)

    protected fun order(id: String) = StubServer.store.orders.first { it.id == id }

    protected fun signedInScreen(): BaseActivity {
        ServiceCalls.watch()
        signIn("13800138000")
        return hostScreen()
    }
}
