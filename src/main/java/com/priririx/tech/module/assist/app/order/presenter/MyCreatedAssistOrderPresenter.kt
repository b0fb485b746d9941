/*
 * Supplies the request for the list of assist orders the user started. ListPresenter supplies the
 * paging values and the list handling, and this class only picks the repository call.
 */
package com.priririx.tech.module.assist.app.order.presenter

import android.content.Context
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.assist.api.AssistRepository
import com.priririx.tech.module.assist.bean.AssistOrderBean
import io.reactivex.Observable

class MyCreatedAssistOrderPresenter(context: Context, view: CreatorAssistOrderListContract.View) :
    ListPresenter<CreatorAssistOrderListContract.View, AssistOrderBean>(context, view),
    CreatorAssistOrderListContract.Presenter {

    override fun createApi(): Observable<YmdResponse<ListResultBean<AssistOrderBean>>> {
        // Passes the inherited page and pageSize straight through, so the started-orders request
        // follows whatever page the base class is on.
        return AssistRepository.go().getBeginAssistList(page, pageSize)
    }

}
