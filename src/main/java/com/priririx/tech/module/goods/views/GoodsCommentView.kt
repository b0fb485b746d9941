/*
 * Shows a product's comment section: a count title, a list of comments, an empty placeholder and a
 * "see all" link. Each constructor injects router fields, inflates the layout and attaches one
 * shared adapter to the list. bindData then fills it from a Bean: it picks the title from type and
 * count, hands the comments to the adapter, switches between the placeholder and the link, and
 * sets the link to open the comment-list route with the goods id.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.util.AttributeSet
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.ext.setTxt
import com.priririx.tech.base.bean.CommentBean
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.app.comment.CommentAdapter
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.UserService
import kotlinx.android.synthetic.main.goods_view_comment.view.*

class GoodsCommentView : FrameLayout {


    // Filled by Router.inject(this) in each constructor. Reading it before injection
    // throws UninitializedPropertyAccessException.
    @Autowired
    lateinit var mUserService: UserService

    // Created with an empty list so the view can be inflated and attached before any data arrives;
    // bindData refills it.
    private val adapter = CommentAdapter(emptyList(), true)

    // comments may be null, and bindData treats null exactly like an empty list.
    class Bean(val goodsId: String, val type: Int, val count: Int, val comments: List<CommentBean>?)

    // Order matters: injection fills mUserService, and inflate must run before rvComment is read,
    // since the synthetic property looks the child up inside this view.
    constructor(context: Context) : super(context) {
        Router.inject(this)
        inflate(context, R.layout.goods_view_comment, this)
        rvComment.layoutManager = LinearLayoutManager(context)
        rvComment.adapter = adapter
    }

    fun bindData(bean: Bean) {
        // type 2 shows the relay post title instead of the normal review title
        if (bean.type == 2) {
            txtCommentCount.setTxt("接力晒单(${bean.count})")
        } else {
            // Every type other than 2 falls back to the review title; for example count 5 gives
            // "宝贝评价(5)".
            txtCommentCount.setTxt("宝贝评价(${bean.count})")
        }
        adapter.setData(bean.comments)

        // A null or empty list shows the placeholder and hides the "see all" link, so users cannot
        // open an empty list.
        if (bean.comments.isNullOrEmpty()) {
            layEmptyComment.show()
            txtSeeAll.gone()
        } else {
            txtSeeAll.show()
            layEmptyComment.gone()
        }
        txtSeeAll.rxClick {
            //查看全部评论
            if(bean.goodsId.isNotEmpty() && bean.count >=1) {
                Router.build("/module_goods/comment/list")
                        .withString("arg_id", bean.goodsId)
                        .navigation(getActivity())
            }
        }



    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        inflate(context, R.layout.goods_view_comment, this)
        rvComment.layoutManager = LinearLayoutManager(context)
        rvComment.adapter = adapter
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        inflate(context, R.layout.goods_view_comment, this)
        rvComment.layoutManager = LinearLayoutManager(context)
        rvComment.adapter = adapter
    }

}
