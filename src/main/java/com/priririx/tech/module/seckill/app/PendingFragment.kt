/*
 * Shows upcoming flash sales. The list also refreshes on login changes, and when a countdown ends
 * the home screen switches to its first tab.
 */
package com.priririx.tech.module.seckill.app

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priririx.tech.base.constant.FlashSaleType
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.seckill.app.presenter.SecKillContract
import com.priririx.tech.module.seckill.app.presenter.SecKillPresenter

class PendingFragment :BaseSecKillFragment(){

    @Autowired
    lateinit var mLoginService:LoginService

    /**
     * The first observer callback after subscribing is dropped; every later one refreshes the
     * list.
     */
    private var skipNextRefresh = true
    override fun onInitEvents() {
        super.onInitEvents()
        // mLoginService must be injected before onInitEvents runs, or this access throws.
        mLoginService.observe(this) {
            if (skipNextRefresh) {
                skipNextRefresh = false
                return@observe
            }
            mPresenter.refresh()
        }

    }

    override val secKillType: SecKillType
        get() = SecKillType.PENDING

    override fun onCountDownFinished() {
        super.onCountDownFinished()
        // Outside SecKillHomeActivity the cast yields null, so only the refresh happens.
        val parentActivity = activity as? SecKillHomeActivity
        parentActivity?.selectPage(0)
    }


    override fun createPresenter(): SecKillContract.Presenter{
        return SecKillPresenter(context!!,this, FlashSaleType.PENDING)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
