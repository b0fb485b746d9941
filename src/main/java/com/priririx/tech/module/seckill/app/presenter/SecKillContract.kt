/*
 * Pairs a refresh-capable presenter with a view that receives lists of SeckillGroupBean.
 * SecKillPresenter implements the presenter side.
 */
package com.priririx.tech.module.seckill.app.presenter

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.module.seckill.bean.SeckillGroupBean

interface SecKillContract {
    interface Presenter : IRefreshPresenter

    interface View : IRefreshView<List<SeckillGroupBean>>
}
