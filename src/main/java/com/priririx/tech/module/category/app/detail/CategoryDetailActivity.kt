package com.priririx.tech.module.category.app.detail

import android.support.v7.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.priririx.tech.base.app.activity.YmdPresenterListActivity
import com.priririx.tech.module.category.R
import com.priririx.tech.module.category.app.detail.presenter.CategoryDetailContract
import com.priririx.tech.module.category.app.detail.presenter.CategoryDetailPresenter
import com.priririx.tech.module.category.bean.CategoryGoodsBean

@Route(name = "分类详情", path = "/module_category/category/detail")
class CategoryDetailActivity : YmdPresenterListActivity<CategoryDetailContract.Presenter, CategoryDetailAdapter, CategoryGoodsBean>(),
        CategoryDetailContract.View{

    /**
     * The name must equal the extra key read in the Autowired injector, or cid stays null.
     */
    @JvmField @Autowired(name = "arg_category_id")
    internal var cid: String? = null

    @JvmField @Autowired(name = "arg_category_name")
    internal var cname: String? = null

    /**
     * One instance is used both by the RecyclerView and by the adapter built in
     * createAdapter, so the span lookup and adapter see the same grid.
     */
    private val gridLayoutManager: GridLayoutManager = GridLayoutManager(this, 2)

    override fun getLayoutId(): Int =
            R.layout.category_activity_category_detail

    override fun updateLoadMoreState(hasMore: Boolean) {
        super.updateLoadMoreState(hasMore)
    }

    override fun initData() {
        super.initData()
        // Runs after the base class has done its own initial loading setup.
        mPresenter.start()
    }

    override fun initView() {
        super.initView()
        refreshRecyclerView.recyclerView.layoutManager = this.gridLayoutManager
        // 数据之后的最后一项占满两列
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The slot right after the data spans both columns. With 5 goods, positions 0 to 4
                // take one column each and position 5 takes two. Throws if the adapter is still
                // unset when layout runs.
                return if (position == mAdapter.getData().size){2}else{1}
            }
        }
        // A missing name extra goes through nullToEmpty rather than reaching the title as null.
        headBar.setTitle(cname.nullToEmpty())
    }

    override fun createAdapter(): CategoryDetailAdapter = CategoryDetailAdapter(this.gridLayoutManager)

    /**
     * Builds the presenter; a missing category id goes through nullToEmpty so the presenter always
     * gets a non-null String.
     */
    override fun createPresenter(): CategoryDetailContract.Presenter =
            CategoryDetailPresenter(this, this, cid.nullToEmpty())

}
