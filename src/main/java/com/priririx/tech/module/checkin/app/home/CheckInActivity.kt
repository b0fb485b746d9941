/*
 * Check-in home screen: a paged product list plus a check-in header, driven by CheckInPresenter
 * through CheckInContract.View callbacks. initData calls start on the presenter. When check-in
 * data arrives, CheckInDataTools turns the streak count and the last check-in time into a
 * seven-day wrapper that the adapter renders. The check-in button checks in only for logged-in
 * users and sends everyone else to login. A successful check-in calls start again.
 */
package com.priririx.tech.module.checkin.app.home

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.github.zenreren.android.core.ext.updateProgress
import com.priririx.tech.base.app.activity.YmdPresenterListActivity
import com.priririx.tech.base.bean.UserCheckInBean
import com.priririx.tech.base.bean.local.UserCheckInWrapper
import com.priririx.tech.module.checkin.R
import com.priririx.tech.module.checkin.app.home.adapter.CheckInAdapter
import com.priririx.tech.module.checkin.app.home.presenter.CheckInContract
import com.priririx.tech.module.checkin.app.home.presenter.CheckInPresenter
import com.priririx.tech.module.checkin.bean.CheckInListBean
import com.priririx.tech.module.router.provider.AppService
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.LoginService

@Route(path = "/module_checkin/checkin/home")
class CheckInActivity : YmdPresenterListActivity<CheckInContract.Presenter, CheckInAdapter, CheckInListBean>(), CheckInAdapter.Callback, CheckInContract.View {

  @Autowired(name = "arg_from_h5") @JvmField
  var fromH5: Boolean = false

  @Autowired lateinit var mGoodsService: GoodsService
  @Autowired lateinit var mLoginService: LoginService
  @Autowired lateinit var mAppService: AppService

  override fun getLayoutId(): Int {
    return R.layout.checkin_activity_home
  }

  override fun createPresenter(): CheckInContract.Presenter {
    return CheckInPresenter(this, this)
  }

  override fun initView() {
    super.initView()
    headBar.title = "签到免单"
  }

  override fun createAdapter(): CheckInAdapter {
    // The adapter starts with an empty UserCheckInWrapper until showCheckInData replaces it.
    return CheckInAdapter(layoutManager, UserCheckInWrapper(), this)
  }

  override fun initData() {
    super.initData()
    mPresenter.start()
  }

  override fun showData(data: List<CheckInListBean>, hasNextPage: Boolean) {
    super.showData(data, hasNextPage)
    // Any successful page load clears the placeholder, as the refresh path below also does.
    iPlaceHolderView.hide()
  }

  override fun showRefreshData(data: List<CheckInListBean>, hasNextPage: Boolean) {
    super.showRefreshData(data, hasNextPage)
    iPlaceHolderView.hide()
  }

  override fun showCheckInData(userCheckInBean: UserCheckInBean) {
    iPlaceHolderView.hide()
    val wrapper = CheckInDataTools.buildWrapper(userCheckInBean.successionCount, userCheckInBean.lastModifyTime)
    // The adapter receives the wrapper's days for its span setup before the wrapper is swapped in,
    // and a full refresh then redraws the list with the new header.
    mAdapter.shouldSpanFully(wrapper.days)
    mAdapter.userCheckInWrapper = wrapper
    mAdapter.notifyDataSetChanged()
  }

  override fun showCheckInLoading() {
    showProgress("正在签到")
  }

  override fun showCheckInDataError(msg: String) {
    // A failed check-in data load only switches the placeholder to its fail state.
    iPlaceHolderView.showFail()
  }

  override fun showCheckInError(msg: String) {
    // Reports msg through the progress opened by showCheckInLoading, passing false.
    updateProgress(msg, false)
  }

  override fun onCheckInSuccess() {
    // Calls start again, as initData does, so the screen reloads its data after the check-in.
    mPresenter.start()
    updateProgress(getString(R.string.mall_checkin_success), true)
  }

  override fun onItemClick(viewHolder: RecyclerAdapter.ViewHolder, data: CheckInListBean) {
    mGoodsService.navigateToGoodsDetailPage(data.productId, 4, activity = this)
  }

  override fun onCheckInButtonClick() {
    // Users who are not logged in are sent to the login page, and no check-in request is made.
    if (mLoginService.isLogin()) {
      mPresenter.doCheckIn()
    } else {
      mLoginService.navigateToLoginPage()
    }
  }

  override fun onBackPressed() {
    // When the screen was opened from H5, back opens the main page and finishes this activity
    // instead of the default back handling.
    if (fromH5) {
      mAppService.navigateToMainPage(this)
      finish()
      return
    }
    super.onBackPressed()
  }
}
