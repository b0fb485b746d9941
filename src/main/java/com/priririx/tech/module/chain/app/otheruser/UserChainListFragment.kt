/*
 * A routed list fragment that shows the chain orders of the user whose uid is passed in its
 * arguments. The presenter is built with that uid, so mUid must be injected before createPresenter
 * runs. The adapter starts with a null list and is filled with the presenter's refresh results
 * through the base list fragment.
 */
package com.priririx.tech.module.chain.app.otheruser

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.chain.app.otheruser.presenter.UserChainOrderListContract
import com.priririx.tech.module.chain.app.otheruser.presenter.UserChainOrderListPresenter
import com.priririx.tech.module.chain.bean.ChainOrderBean

@Route(path = "/module_chain/chain/order_other_user")
class UserChainListFragment : YmdPresenterListFragment<UserChainOrderListContract.Presenter, UserChainOrderListAdapter, ChainOrderBean>(), UserChainOrderListContract.View {

    /**
     * The generated injector fills this from the "arg_uid" argument. Because it is lateinit,
     * reading it before injection, or when that argument was absent, throws.
     */
    @Autowired(name = "arg_uid")
    lateinit var mUid: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recyclerview
    }

    override fun createPresenter(): UserChainOrderListContract.Presenter {
        // context!! requires the fragment to be attached when the presenter is created.
        return UserChainOrderListPresenter(context!!, this, mUid)
    }

    override fun initView() {
        super.initView()
    }

    override fun setupPlaceHolder(): UserChainOrderListAdapter = UserChainOrderListAdapter(getLayoutManager(), null)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
