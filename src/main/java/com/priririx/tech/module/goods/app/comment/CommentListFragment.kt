/*
 * Shows paged comments for one goods item. The injected goodsId goes into the CommentPresenter
 * this fragment creates, and the list starts from an empty CommentAdapter placeholder with the
 * wider margin layout.
 */
package com.priririx.tech.module.goods.app.comment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.base.bean.CommentBean
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.router.provider.UserService

class CommentListFragment :
    YmdPresenterListFragment<CommentContract.Presenter, CommentAdapter, CommentBean>(), CommentContract.View {

    @Autowired(name = "arg_id")
    lateinit var goodsId: String

    @Autowired
    lateinit var mUserService: UserService

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_comment_list
    }

    override fun createPresenter(): CommentContract.Presenter {
        // Needs goodsId injected first and the fragment attached, since context!! throws when
        // there is no context.
        return CommentPresenter(context!!, this, goodsId)
    }

    override fun setupPlaceHolder(): CommentAdapter {
        return CommentAdapter(emptyList(), false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
