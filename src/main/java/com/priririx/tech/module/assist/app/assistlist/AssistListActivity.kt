/*
 * Screen at the route /module_assist/assist/list that shows the assist activity list with a banner
 * row at its top. The base list activity supplies the layout, adapter and presenter through the
 * overrides here. initData starts the presenter, which loads the list and the banners. The
 * presenter then calls showBanners, which passes them to the adapter. Back navigation depends on
 * fromH5, which ARouter injection sets.
 */
package com.priririx.tech.module.assist.app.assistlist

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.app.activity.YmdPresenterListActivity
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.app.assistlist.presenter.AssistContract
import com.priririx.tech.module.assist.app.assistlist.presenter.AssistPresenter
import com.priririx.tech.module.assist.bean.AssistActiveBean
import com.priririx.tech.module.router.provider.AppService

@Route(path = "/module_assist/assist/list")
class AssistListActivity : YmdPresenterListActivity<AssistContract.Presenter, AssistListAdapter, AssistActiveBean>(),
        AssistContract.View {

    @Autowired(name = "arg_from_h5")
    @JvmField
    var fromH5: Boolean = false

    /**
     * This lateinit field must be injected before onBackPressed runs with fromH5 true, or reading
     * it throws.
     */
    @Autowired
    lateinit var mAppService: AppService

    override fun getLayoutId(): Int {
        return R.layout.assist_activity_assist_list
    }

    override fun showBanners(list: List<BannerBean>) {
        mAdapter.setBanners(list)
    }

    /**
     * Messages from failed banner requests are ignored, so the banner row keeps whatever it last
     * showed.
     */
    override fun showMessage(msg: String) {
    }

    override fun initData() {
        super.initData()
        mPresenter.start()
    }

    override fun initView() {
        super.initView()
        headBar.setTitle(getString(R.string.assist_title_page_assist_list))
    }

    override fun onBackPressed() {
        // When launched with arg_from_h5 true, back opens the main page through AppService and
        // finishes this screen; otherwise the default back behaviour applies.
        if (fromH5) {
            mAppService.navigateToMainPage(this)
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun createAdapter(): AssistListAdapter {
        return AssistListAdapter(layoutManager)
    }

    override fun createPresenter(): AssistContract.Presenter {
        return AssistPresenter(this, this)
    }

}
