/*
 * Hosts the comment list screen at route "/module_goods/comment/list" by adding a
 * CommentListFragment into lay_content.
 */
package com.priririx.tech.module.goods.app.comment

import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.goods.R

@Route(path = "/module_goods/comment/list")
class CommentListActivity : YmdBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.goods_activity_comment_list
    }

    override fun initData() {
        super.initData()
        //init
        supportFragmentManager.beginTransaction().add(R.id.lay_content, CommentListFragment().apply {
            // The intent extras become the fragment's arguments, where its injector reads the
            // required "arg_id" string, so extras missing that key make injection throw.
            arguments = intent.extras
        }).commit()
    }

    override fun initView() {
        super.initView()
        headBar.setTitle("")
    }

}
