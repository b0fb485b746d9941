/*
 * Shows the user's page: login state, wallet balance and order badge counts, plus entry points
 * that open the check-in, wallet and settings pages through the router services. The login
 * observer set up in initData drives the first refresh. Tab clicks, and a resume after the page
 * was stopped, reload orders and wallet only while the user is logged in. Each network request
 * goes through an observer whose callback updates one view, and its disposable is passed to
 * addDisposable.
 */
package com.priririx.tech.module.my.app

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.app.fragment.YmdFragment
import com.priririx.tech.base.bean.WalletBean
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.base.net.YmdResponse
import com.priririx.tech.module.my.R
import com.priririx.tech.module.my.api.RemoteRepository
import com.priririx.tech.module.my.bean.OrderOverviewBean
import com.priririx.tech.module.router.provider.CheckInService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.SettingService
import com.priririx.tech.module.router.provider.UserService
import kotlinx.android.synthetic.main.my_fragment_my.*

class MyFragment : YmdFragment(), YmdFragment.OnTabClickListener {

    @Autowired
    lateinit var mLoginService: LoginService

    @Autowired
    lateinit var mCheckInService: CheckInService

    @Autowired
    lateinit var mSettingService: SettingService

    @Autowired
    lateinit var mUserService: UserService

    // Set once the page has been stopped, so the next resume reloads the user data
    private var wasStopped = false

    override fun getLayoutId() = R.layout.my_fragment_my

    override fun onTabClick() {
        loadUserData()
    }

    override fun initData() {
        super.initData()
        // Runs on each login state change the login service reports; logging in fetches fresh
        // orders and wallet data, logging out clears what is shown.
        mLoginService.observe(this) { isLogin ->
            if (isLogin) {
                userInfoView.refreshLoginState()
                refreshOrderOverview()
                refreshWalletInfo()
            } else {
                userInfoView.refreshLoginState()
                // No balance is fetched while logged out, so the amount is reset to a fixed zero
                // text instead of keeping the previous user's balance.
                txt_wallet_amount.setTxt("0.00")
                orderEntryView.refresh()
            }
        }
    }

    override fun onInitEvents() {
        super.onInitEvents()
        lay_checkin.rxClick {
            mCheckInService.navigateToHomePage(activity)
        }
        lay_wallet.rxClick {
            mUserService.navigateToWalletPage(activity)
        }
        img_setting.rxClick {
            mSettingService.navigateToSettingPage(activity)
        }
    }

    override fun initView() {
        super.initView()
        otherEntryView.setup(childFragmentManager)
        orderEntryView.setup(childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // The flag skips the very first resume, so data is reloaded only when coming back after
        // onStop.
        if (wasStopped) {
            wasStopped = false
            userInfoView.refreshLoginState()
            loadUserData()
        }
    }

    override fun onStop() {
        super.onStop()
        wasStopped = true
    }

    private fun loadUserData() {
        // Both requests need a logged-in user, so nothing is fetched while logged out.
        if (mLoginService.isLogin()) {
            refreshOrderOverview()
            refreshWalletInfo()
        }
    }

    private fun refreshOrderOverview() {
        val disposable = RemoteRepository.instance
                .fetchOrderOverview()
                .subscribeWith(BaseObserver({ response: YmdResponse<OrderOverviewBean> ->
                    orderEntryView.updateBadgeCounts(response.data)
                }))
        // Passed to the base fragment's addDisposable so the subscription is not left untracked.
        addDisposable(disposable)
    }

    private fun refreshWalletInfo() {
        val disposable = BaseRemoteRepository.go()
                .getWalletInfo()
                .subscribeWith(BaseObserver({ response: YmdResponse<WalletBean> ->
                    txt_wallet_amount.setTxt(response.data.balance)
                }))
        addDisposable(disposable)
    }
}
