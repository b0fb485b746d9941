/*
 * Supplies the comment request for the shared ListPresenter. createApi asks RemoteRepository for
 * one page of comments on goodsId, using the page and pageSize values held by the base presenter.
 */
package com.priririx.tech.module.goods.app.comment

import android.content.Context
import com.priririx.tech.base.bean.CommentBean
import com.priririx.tech.base.bean.ListResultBean
import com.priririx.tech.base.mvp.ListPresenter
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.goods.api.RemoteRepository
import io.reactivex.Observable

public class CommentPresenter(context: Context, view: CommentContract.View, private val goodsId: String) :
    ListPresenter<CommentContract.View, CommentBean>(context, view),
    CommentContract.Presenter {

    override fun createApi(): Observable<YmdResponse<ListResultBean<CommentBean>>> {
        return RemoteRepository.api.getCommentList(goodsId, page, pageSize)
    }
}
