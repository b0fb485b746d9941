/*
 * Shows the home feed as a two-column grid inside a pull-to-refresh RecyclerView, with a search
 * bar, a video guide button and a float button that returns to the top. Loading is driven by the
 * presenter: pulling down calls refresh, pulling up calls loadMore, and the presenter answers
 * through the View callbacks. Those callbacks end the pull animation, update the refresh mode and
 * push goods or templates into the adapter. mLayoutManager and mAdapter are set only in initView,
 * so the scroll listener and every data callback need initView to have run first.
 */
package com.priririx.tech.module.home.app.nev

import android.os.Handler
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getStatusBarHeight
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.tabhost.TabMenu
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.app.fragment.YmdFragment
import com.priririx.tech.base.app.fragment.YmdPresenterFragment
import com.priririx.tech.base.ext.setRefreshMode
import com.priririx.tech.base.search.SearchRepository
import com.priririx.tech.base.views.GuideFloatWindow
import com.priririx.tech.module.home.R
import com.priririx.tech.module.home.app.nev.presenter.NewHomeContract
import com.priririx.tech.module.home.app.nev.presenter.NewHomePresenter
import com.priririx.tech.module.home.bean.HomeGoodsBean
import com.priririx.tech.module.home.bean.TemplateModel
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.CategoryService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.YmdService

import kotlinx.android.synthetic.main.home_fragment_new_home.*

class NewHomeFragment : YmdPresenterFragment<NewHomeContract.Presenter, Any>(),
  TabMenu.OnTabRepeatClickListener,
  NewHomeContract.View,
  PullToRefreshBase.OnRefreshListener2<RecyclerView>,
  YmdFragment.OnTabClickListener {

  // The four service fields are filled by the ARouter injector's inject; reading one before that
  // throws UninitializedPropertyAccessException.
  @Autowired
  lateinit var mAssistService: AssistService
  @Autowired
  lateinit var mChainService: ChainService
  @Autowired
  lateinit var mCategoryService: CategoryService
  @Autowired
  lateinit var mYmdService: YmdService
  // The adapter gets this same instance, and the scroll listener reads it too. A new one is made
  // with each view, since a layout manager serves one RecyclerView.
  private lateinit var mLayoutManager: GridLayoutManager

  // setData replaces the goods and addData appends to them, while replaceTemplates swaps the whole
  // template list.
  private lateinit var mAdapter: NewHomeAdapterV2

  // Posts the refresh of a repeat tab click; onDestroyView drops it with the view.
  private val refreshHandler = Handler()

  //初始化回到顶部的浮标
  private fun initGotoTopFloatBar() {
    (gotoTopFloatBar as GuideFloatWindow).title  = "顶部"
    (gotoTopFloatBar as GuideFloatWindow).setIcon(R.drawable.home_ic_goto_top)
    // The bar starts hidden and appears only after the scroll listener sees the first visible
    // position at 1 or more.
    gotoTopFloatBar.gone()
    (gotoTopFloatBar as GuideFloatWindow).rxClick {
      // This jumps to position 1 without animation, not to 0.
      refreshRecyclerView.recyclerView.scrollToPosition(1) }
  }

  override fun showRefreshError(msg: String) {
    // The pull header is closed before the toast, so a failed refresh does not leave it spinning.
    refreshRecyclerView.onRefreshComplete()
    showToast("刷新失败")
  }

  override fun getLayoutId(): Int {
    return R.layout.home_fragment_new_home
  }

  override fun showInitLoading() {
    placeHolderView.showLoading()
  }

  // Each click moves SearchRepository to its next hot word and shows it; if getCurrent returns
  // null, the null word is passed to setTxt.
  override fun onTabClick() {
    SearchRepository.instance.next()
    txt_hot_search.setTxt(SearchRepository.instance.getCurrent()?.word)
  }

  override fun initData() {
    super.initData()
    refreshRecyclerView.setOnRefreshListener(this)

    // activity is passed as it is, so it is null if the fragment is detached when the click
    // arrives.
    lay_search.rxClick { mCategoryService.navigateToSearchPage(activity) }

    gifVideoGuide.rxClick { mYmdService.showFreeVideoPlayerDialog(activity) }
    (refreshRecyclerView).recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // When the list is empty this returns RecyclerView.NO_POSITION (-1), which is below 1, so
        // the bar stays hidden.
        val firstItem = mLayoutManager.findFirstVisibleItemPosition()
        if(firstItem >= 1){
          gotoTopFloatBar.show()
        }else{
          gotoTopFloatBar.gone()
        }
      }
    })
  }

  override fun initView() {
    super.initView()
    initGotoTopFloatBar()
    // The placeholder takes the status bar's height so the content starts below it; activity!!
    // throws if the fragment is not attached.
    val layoutParams = statusbar_placeholder.layoutParams
    layoutParams.height = activity!!.getStatusBarHeight()
    statusbar_placeholder.layoutParams = layoutParams

    // A span count of 2 gives the two-column grid, and the adapter receives this same layout
    // manager.
    mLayoutManager = GridLayoutManager(context, 2)
    refreshRecyclerView.recyclerView.layoutManager = mLayoutManager
    mAdapter = NewHomeAdapterV2(mLayoutManager)
    refreshRecyclerView.recyclerView.adapter = mAdapter
  }

  override fun createPresenter(): NewHomeContract.Presenter {
    // context!! throws if the fragment is not attached when the presenter is created.
    return NewHomePresenter(context!!, this)
  }

  // This is the first load of goods, so unlike showRefreshGoods it ends no pull animation.
  override fun showGoods(list: List<HomeGoodsBean>, refreshEnabled: Boolean) {
    setRefreshEnabled(refreshEnabled)
    mAdapter.setData(list)
  }

  override fun appendTemplates(list: List<TemplateModel>) {
    // Despite its name, this replaces the templates rather than adding to them, and it also clears
    // the loading placeholder.
    placeHolderView.hide()
    mAdapter.replaceTemplates(list)
  }

  override fun showTemplates(list: List<TemplateModel>) {
    refreshRecyclerView.onRefreshComplete()
    mAdapter.replaceTemplates(list)
  }

  // The hot word is read again on resume, because it may have changed while the fragment was
  // hidden.
  override fun onResume() {
    super.onResume()
    txt_hot_search.setTxt(SearchRepository.instance.getCurrent()?.word)
  }

  override fun showLoadMoreGoodsError(msg: String) {
    refreshRecyclerView.onRefreshComplete()
    showToast(msg)
  }

  override fun showLoadMoreError(msg: String) {
    // A failed load-more is shown through the placeholder's fail state, with no toast.
    placeHolderView.showFail()
  }

  override fun showRefreshGoodsError(msg: String) {
    refreshRecyclerView.onRefreshComplete()
    showToast(msg)
  }

  override fun showInitError(msg: String) {
    showToast(msg)
  }

  override fun onPullDownToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
    // The result comes back through showRefreshGoods, showTemplates or one of the refresh error
    // callbacks.
    mPresenter.refresh()
  }

  override fun onPullUpToRefresh(refreshView: PullToRefreshBase<RecyclerView>?) {
    mPresenter.loadMore()
  }

  // Each goods callback passes the presenter's flag here, so the pull modes follow the latest
  // result.
  private fun setRefreshEnabled(hasRefresh: Boolean) {
    refreshRecyclerView.setRefreshMode(hasRefresh)
  }

  override fun showRefreshGoods(list: List<HomeGoodsBean>, refreshEnabled: Boolean) {
    refreshRecyclerView.onRefreshComplete()
    setRefreshEnabled(refreshEnabled)
    mAdapter.setData(list)
  }

  override fun appendGoods(list: List<HomeGoodsBean>, refreshEnabled: Boolean) {
    refreshRecyclerView.onRefreshComplete()
    setRefreshEnabled(refreshEnabled)
    mAdapter.addData(list)
  }

  override fun onTabRepeatClick(tabMenu: String?, position: Int) {
    // Jumping to 1 first means the smooth scroll to 0 only has to animate across one item, however
    // far down the list was.
    refreshRecyclerView.recyclerView.scrollToPosition(1)
    refreshRecyclerView.recyclerView.smoothScrollToPosition(0)
    refreshRecyclerView.setRefreshing()
    // The 600 ms delay gives the scroll and the refresh header time to show before reloading. The
    // Handler posts on the looper of the thread that made the fragment.
    refreshHandler.postDelayed({ mPresenter.refresh() }, 600)

  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Pending posts are removed so that a delayed refresh cannot reach the presenter and views
    // after the view is gone.
    refreshHandler.removeCallbacksAndMessages(null)
  }
}
