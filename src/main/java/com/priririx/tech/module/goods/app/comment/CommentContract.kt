/*
 * Pairs the presenter and view roles for the refreshable comment list, whose view receives a
 * List<CommentBean>.
 */
package com.priririx.tech.module.goods.app.comment

import com.github.zenreren.android.app.mvp.presenter.IRefreshPresenter
import com.github.zenreren.android.app.mvp.view.IRefreshView
import com.priririx.tech.base.bean.CommentBean

interface CommentContract {
    interface Presenter : IRefreshPresenter

    interface View : IRefreshView<List<CommentBean>>
}
