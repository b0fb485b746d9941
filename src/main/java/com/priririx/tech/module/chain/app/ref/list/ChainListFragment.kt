/*
 * Chain list screen built on the base list fragment, with ChainListPresenter as its presenter and
 * ChainListAdapter created on the fragment's layout manager. Banner data goes to the adapter's
 * header row.
 */
package com.priririx.tech.module.chain.app.ref.list

import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.base.bean.BannerBean
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.list.presenter.ChainListContract
import com.priririx.tech.module.chain.app.list.presenter.ChainListPresenter
import com.priririx.tech.module.chain.bean.ChainListBean

class ChainListFragment : YmdPresenterListFragment<ChainListContract.Presenter, ChainListAdapter, ChainListBean>(),
        ChainListContract.View
{
    override fun getLayoutId(): Int = R.layout.refresh_recyclerview

    override fun showBanner(data: List<BannerBean>)
    {
        bannerRetried = false
        getAdapter().setBanners(data)
    }

    // The message is not displayed. A banner error makes the presenter retry once instead.
    override fun showBannerError(msg: String)
    {
        if (bannerRetried) return
        bannerRetried = true
        getPresenter().getBannerData()
    }

    // Set by the first banner error and cleared by a successful banner load, so each run of
    // failures gets one retry: it fails, retries, fails again, then stops until a success resets
    // the flag.
    private var bannerRetried = false

    override fun createPresenter(): ChainListPresenter = ChainListPresenter(getBaseActivity(), this)

    override fun setupPlaceHolder(): ChainListAdapter
    {

      return ChainListAdapter(getLayoutManager())
    }
}
