/*
 * Shows the ongoing flash-sale list and keeps the base behaviour unchanged, apart from its type
 * and presenter.
 */
package com.priririx.tech.module.seckill.app

import com.priririx.tech.base.constant.FlashSaleType
import com.priririx.tech.module.seckill.app.presenter.SecKillContract
import com.priririx.tech.module.seckill.app.presenter.SecKillPresenter

class StartedFragment :BaseSecKillFragment(){


    override val secKillType: SecKillType
        get() = SecKillType.ONGOING


    override fun createPresenter(): SecKillContract.Presenter{
        // context!! throws if the fragment is not attached when the presenter is created.
        return SecKillPresenter(context!!,this, FlashSaleType.STARTED)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
