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

    // The cast reaches setBanners, which exists only on ChainListAdapter.
    override fun showBanners(list: List<BannerBean>)
    {
        (adapter as ChainListAdapter).setBanners(list)
    }

    // The message is not displayed. Any error makes the presenter retry instead.
    override fun showError(msg: String)
    {
        presenter.retry()
    }

    override fun createPresenter(): ChainListPresenter = ChainListPresenter(baseActivity, this)

    override fun setupPlaceHolder(): ChainListAdapter
    {

      // The adapter shares the fragment's layoutManager.
      return ChainListAdapter(layoutManager)
    }
}
