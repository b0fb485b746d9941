/*
 * Supplies the request that ListPresenter runs to load one user's assist orders. The user is fixed
 * by the userId given at construction.
 */
package com.priririx.tech.module.assist.app.profile.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.assist.api.AssistRepository
import com.priririx.tech.module.assist.bean.AssistOrderBean
import io.reactivex.Observable

class UserAssistPresenter (
    context: Context,
    view: UserAssistOrderListContract.View,
    private val userId: String
) : ListPresenter<UserAssistOrderListContract.View, AssistOrderBean>(context, view), UserAssistOrderListContract.Presenter {

    override fun createApi(): Observable<YmdResponse<ListResultBean<AssistOrderBean>>> {
        // page and pageSize are inherited from ListPresenter, so each call asks for whichever page
        // the base class currently holds.
        return AssistRepository.go().getTaList(userId, page, pageSize)
    }
}
