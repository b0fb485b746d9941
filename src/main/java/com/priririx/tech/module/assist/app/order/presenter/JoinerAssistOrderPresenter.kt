/*
 * Supplies the request for the joined-orders list. The paging values and the list handling come
 * from ListPresenter, and this class only picks the repository call.
 */
package com.priririx.tech.module.assist.app.order.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.assist.api.AssistRepository
import com.priririx.tech.module.assist.bean.AssistOrderBean
import io.reactivex.Observable

class JoinerAssistOrderPresenter(context: Context, view: JoinerAssistOrderContract.View) :
    ListPresenter<JoinerAssistOrderContract.View, AssistOrderBean>(context, view), JoinerAssistOrderContract.Presenter {

    override fun createApi(): Observable<YmdResponse<ListResultBean<AssistOrderBean>>> {
        // Passes the inherited page and pageSize straight through, so the joined-list request
        // follows whatever page the base class is on.
        return AssistRepository.go().getJoinList(page, pageSize)
    }

}
