/*
 * Shows the chain list screen: the list base class and ChainListPresenter supply the items, and
 * banners are handed to the adapter. Injected fields decide where back navigation goes, and a
 * failed banner load is retried once.
 */
package com.priririx.tech.module.chain.app.list

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priririx.tech.base.app.activity.YmdPresenterListActivity
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.list.presenter.ChainListContract
import com.priririx.tech.module.chain.app.list.presenter.ChainListPresenter
import com.priririx.tech.module.chain.bean.ChainListBean
import com.priririx.tech.module.router.provider.AppService

class ChainListActivity : YmdPresenterListActivity<ChainListContract.Presenter, ChainListAdapter, ChainListBean>(), ChainListContract.View {

    /**
     * Filled from the intent extra of the same name during injection; stays false when the extra
     * is absent.
     */
    @Autowired(name = "arg_from_h5") @JvmField var fromH5: Boolean = false

    @Autowired
    lateinit var mAppService: AppService

    /**
     * Set after the first banner failure so that showBannerError calls getBannerData again only
     * once; any later failure is ignored.
     */
    private var bannerRetried = false

    override fun getLayoutId(): Int = R.layout.chain_activity_chain_list

    override fun createAdapter(): ChainListAdapter = ChainListAdapter(layoutManager)

    override fun createPresenter(): ChainListPresenter {
        return ChainListPresenter(this, this)
    }

    override fun showBanner(data: List<BannerBean>) {
        mAdapter.setBanners(data)
    }

    override fun onBackPressed() {
        // Opened from H5: go to the main page instead of the previous screen
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            // Closes this screen so that going back from the main page does not return to it.
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun initData() {
        super.initData()
        // Starts the presenter's loading once the base initialisation has run.
        mPresenter.start()
    }

    override fun initView() {
        super.initView()
        headBar.setTitle(getString(R.string.chain_title_chain))
    }

    override fun showBannerError(msg: String) {
        if (bannerRetried) return
        bannerRetried = true
        mPresenter.getBannerData()
    }
}
