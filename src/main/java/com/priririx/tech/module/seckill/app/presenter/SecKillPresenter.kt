/*
 * Loads flash-sale groups page by page. ListPresenter holds the paging state and drives each
 * request, and this class only builds that request, keyed by the sale type's status.
 */
package com.priririx.tech.module.seckill.app.presenter

import android.content.Context

import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.constant.FlashSaleType
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.seckill.api.SecKillRepository
import com.priririx.tech.module.seckill.bean.SeckillGroupBean

import io.reactivex.Observable

class SecKillPresenter(
    context: Context,
    view: SecKillContract.View,
    private val flashSaleType: FlashSaleType
) : ListPresenter<SecKillContract.View, SeckillGroupBean>(context, view),
    SecKillContract.Presenter {
    /**
     * page and pageSize are inherited from ListPresenter and read each time the request is built,
     * so every call carries the current paging position.
     */
    override fun createApi(): Observable<YmdResponse<ListResultBean<SeckillGroupBean>>> =
        SecKillRepository.get().getList(flashSaleType.status, page, pageSize)
}
