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
class CheckInActivity : YmdPresenterListActivity(), CheckInAdapter.Callback, CheckInContract.View {

  @Autowired(name = "arg_from_h5") @JvmField
  var fromH5: Boolean = false

  @Autowired lateinit var mGoodsService: GoodsService
  @Autowired lateinit var mLoginService: LoginService
  @Autowired lateinit var mAppService: AppService

  override fun getLayoutResId(): Int {
    return R.layout.checkin_activity_home
  }

  override fun createPresenter(): CheckInContract.Presenter {
    return CheckInPresenter(this, this)
  }

  override fun initToolbar() {
    super.initToolbar()
    headBar.title = "签到免单"
  }

  override fun getAdapter(): CheckInAdapter {
    // Starts with an empty wrapper until showCheckInData replaces it.
    return CheckInAdapter(layoutManager, UserCheckInWrapper(), this)
  }

  override fun loadInitialData() {
    super.loadInitialData();
    // Requests the check-in data after the base list loading has begun.
    presenter.start()
  }

  override fun showData(data: MutableList<*>, hasNextPage: Boolean) {
    super.showData(data, hasNextPage)
    showGuideFloatWindowIfNeeded().hideLoading()
  }

  override fun showRefreshData(data: MutableList<*>, hasNextPage: Boolean) {
    super.showRefreshData(data, hasNextPage)
    showGuideFloatWindowIfNeeded().hideLoading()
  }

  override fun showCheckInData(userCheckInBean: UserCheckInBean) {
    showGuideFloatWindowIfNeeded().hideLoading()
    // Rebuilds the seven-day strip from the streak count and the last check-in time.
    val wrapper = CheckInDataTools.buildWrapper(userCheckInBean.successionCount, userCheckInBean.lastModifyTime)
    // Set before notifyDataSetChanged so the rebind uses the new day count.
    adapter.shouldSpanFully(wrapper.days)
    adapter.userCheckInWrapper = wrapper
    adapter.notifyDataSetChanged()
  }

  override fun showLoading4() {
    showProgress("正在签到")
  }

  override fun showCheckInDataError(msg: String) {
    // msg is not shown; the error state is displayed instead.
    showGuideFloatWindowIfNeeded().showError()
  }

  override fun showCheckInError(msg: String) {
    updateProgress(msg, false)
  }

  override fun onCheckInSuccess() {
    // Reloads the check-in data so the strip reflects today's check-in.
    presenter.start()
    updateProgress(getString(R.string.mall_checkin_success), true)
  }

  fun onProductClicked(holder: RecyclerAdapter.ViewHolder, data: CheckInListBean) {
    mGoodsService.navigateToGoodsDetailPage(data.productId, 4, activity = this)
  }

  override fun onCheckInButtonClick() {
    // A user who is not logged in is sent to login and must tap again afterwards to check in.
    if (mLoginService.isLogin()) {
      presenter.checkIn()
    } else {
      mLoginService.navigateToLoginPage()
    }
  }

  override fun onBackPressed() {
    // When opened from an H5 page, back opens the main page and finishes this activity instead of
    // returning to the previous screen.
    if (fromH5) {
      mAppService.navigateToMainPage(this)
      finish()
      return
    }
    super.onBackPressed()
  }
}
