/*
 * Shows a goods list with a banner header, titled from the "arg_name" navigation argument. The
 * activity is the view for a PrimeGoodsListPresenter, which is started in initData. Banners the
 * presenter sends through showBanners go to the adapter, and an error leads to a new banner
 * request.
 */
package com.priririx.tech.module.goods.app.prime

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.views.banner.IBanner
import com.priririx.tech.base.app.activity.YmdPresenterListActivity
import com.priririx.tech.base.bean.GoodsBean
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.app.prime.presenter.PrimeGoodsListContract
import com.priririx.tech.module.goods.app.prime.presenter.PrimeGoodsListPresenter

@Route(path = "/module_goods/prime/goods", name = "一元百货")
class PrimeGoodsListActivity : YmdPresenterListActivity<PrimeGoodsListContract.Presenter, PrimeGoodsListAdapter, GoodsBean>(),
        PrimeGoodsListContract.View {

    /**
     * Lateinit, so it must be injected before initView reads it, or that read throws.
     */
    @Autowired(name = "arg_name")
    lateinit var title: String

    override fun getLayoutId(): Int = R.layout.goods_activity_prime_goods_list

    override fun initView() {
        super.initView()
        headBar.setTitle(title)
    }

    override fun createAdapter(): PrimeGoodsListAdapter {
        return PrimeGoodsListAdapter(layoutManager)
    }

    override fun createPresenter() = PrimeGoodsListPresenter(this, this)

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun showBanners(list: List<IBanner>) {
        mAdapter.setBanners(list)
    }

    override fun showError(msg: String) {
        // The message is not shown; the presenter is simply asked for banners again.
        mPresenter.getBannerData()
    }
}
