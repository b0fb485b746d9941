/*
 * Binds a list of CommentBean items to rows that each hold a CommentItemView, choosing one of two
 * row layouts from the smallMargin flag. Each holder reads its item from mDataList by position and
 * forwards the same flag to the view.
 */
package com.priririx.tech.module.goods.app.comment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.bean.CommentBean
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.views.CommentItemView
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.UserService

class CommentAdapter(list: List<CommentBean>, private val smallMargin: Boolean) : RecyclerAdapter<CommentBean>(list) {

    init {
        // Runs during construction, so mUserService is assigned before the adapter is used;
        // reading a lateinit property before assignment throws.
        Router.inject(this)
    }

    @Autowired
    lateinit var mUserService: UserService


    override fun getLayoutId(position: Int): Int {
        // The flag is fixed per adapter, so every position gets the same layout.
        return if (smallMargin) R.layout.goods_item_comment_list_margin_10 else R.layout.goods_item_comment_list_margin_15
    }

    override fun createViewHolder(root: View, viewType: Int): ViewHolder {
        return CommentHolder(root)
    }


    inner class CommentHolder(root: View) : ViewHolder(root) {

        private val commentView: CommentItemView = root.findViewById(R.id.commentCellView)

        override fun onBindItem(position: Int) {
            val info = mDataList[position]
            // Forwards the flag that chose the row layout, so the item view sees the same setting.
            commentView.bindData(info, position, smallMargin)
        }
    }

}
