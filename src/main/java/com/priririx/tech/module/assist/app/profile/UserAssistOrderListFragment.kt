/*
 * Lists the assist orders of the user whose id arrives through routing. ARouter fills mUserId, the
 * presenter is built with that id, and UserAssistOrderListAdapter draws the rows.
 */
package com.priririx.tech.module.assist.app.profile

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.base.app.fragment.YmdPresenterListFragment
import com.priririx.tech.module.assist.R
import com.priririx.tech.module.assist.app.profile.presenter.UserAssistOrderListContract
import com.priririx.tech.module.assist.app.profile.presenter.UserAssistPresenter
import com.priririx.tech.module.assist.bean.AssistOrderBean

@Route(path = "/module_assist/order/other")
class UserAssistOrderListFragment :
    YmdPresenterListFragment<UserAssistOrderListContract.Presenter, UserAssistOrderListAdapter, AssistOrderBean>(),
    UserAssistOrderListContract.View {

    /**
     * Set by ARouter from the arg_uid argument. Because it is lateinit, reading it before it is
     * set throws, so createPresenter depends on it being set first.
     */
    @Autowired(name = "arg_uid")
    lateinit var mUserId: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_refresh_recyclerview
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun createPresenter(): UserAssistOrderListContract.Presenter {
        // This throws if the fragment is detached (context!!) or if mUserId was never set.
        return UserAssistPresenter(context!!, this, mUserId)
    }

    override fun setupPlaceHolder(): UserAssistOrderListAdapter {
        return UserAssistOrderListAdapter(getLayoutManager(), null)
    }

}
