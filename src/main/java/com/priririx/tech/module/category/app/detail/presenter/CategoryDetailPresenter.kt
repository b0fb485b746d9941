package com.priririx.tech.module.category.app.detail.presenter

import android.content.Context

import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.category.api.RemoteRepository
import com.priririx.tech.module.category.bean.CategoryGoodsBean

import io.reactivex.Observable

class CategoryDetailPresenter(context: Context, view: CategoryDetailContract.View, private val categoryId: String) : ListPresenter<CategoryDetailContract.View, CategoryGoodsBean>(context, view),  CategoryDetailContract.Presenter{

    override fun createApi(): Observable<YmdResponse<ListResultBean<CategoryGoodsBean>>> {
        // page and pageSize come from ListPresenter. The request goes through
        // RemoteRepository.go(), so it passes through the repository's observeOnMain.
        return RemoteRepository.go().getCategoryGoods(categoryId,page,pageSize)
    }

}
