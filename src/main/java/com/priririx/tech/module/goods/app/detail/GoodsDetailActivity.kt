/*
 * Base screen for goods detail pages. Subclasses supply the view model and the order service,
 * while this class sets up the scrolling page, a bottom bar pinned to the screen bottom and the
 * rule container. initParams creates the view model, which sharing, the spec dialog and order
 * building all read. goToOrderConfirmPage rejects an empty SKU code, builds a GoodsInfo from the
 * loaded goods plus caller overrides, and hands it to the order service.
 */
package com.priririx.tech.module.goods.app.detail

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.github.zenreren.android.app.activity.LayoutMode
import com.github.zenreren.android.app.mvp.presenter.IPresenter
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.showToast
import com.priririx.tech.base.app.activity.YmdPresenterActivity
import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.base.bean.local.IGoods
import com.priririx.tech.base.bean.local.MoneyType
import com.priririx.tech.base.share.YmdShareUtils
import com.priririx.tech.base.utils.GoodsUtils
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.app.detail.bottombar.BottomBarBlock
import com.priririx.tech.module.goods.app.detail.presenter.GoodsDetailContract
import com.priririx.tech.module.goods.dialog.spec.OnSpecSelectListener
import com.priririx.tech.module.goods.dialog.spec.SimpleGoodsSpecSelectDialogFragment
import com.priririx.tech.module.goods.livedata.GoodsViewModel
import com.priririx.tech.module.goods.views.ScrollableGoodsPage
import com.priririx.tech.module.router.bean.GoodsInfo
import com.priririx.tech.module.router.bean.OrderBuyType
import com.priririx.tech.module.router.provider.OrderService

abstract class GoodsDetailActivity<P : IPresenter, Data, VM : GoodsViewModel>
	: YmdPresenterActivity<P, Data>(), GoodsDetailContract.View, ScrollableGoodsPage.Callback {

	/**
	 * Set in initParams from initPlaceHolderView; share, spec selection and order building all
	 * assume this has already run.
	 */
	protected lateinit var viewModel: VM
	protected lateinit var goodsPage: ScrollableGoodsPage
	protected lateinit var mBottomBarBlock: BottomBarBlock
	protected lateinit var mRuleContainer: LinearLayout

	abstract fun getOrderService(): OrderService
	abstract fun initPlaceHolderView(): VM

	override fun isTranslucentStatusBar(): Boolean {
		return true
	}

	private fun shareGoods() {
		// Returns without sharing while the view model holds no goods.
		val goods = viewModel.getGoods() ?: return
		YmdShareUtils.shareProduct(this, goods.getGoodsPrice().toString() + "" + goods.getGoodsFinalFreeRate()
				.toString() + "" + goods.getGoodsName(), goods.getGoodsId(),
				goods.getSharePicture(), 1)
	}

	private fun showShareDialog() {
		showShareActiveDialog()
		{ shareGoods() }
	}

	override fun getLayoutId(): Int {
		return R.layout.goods_activity_goods_detail_new
	}

	override fun initView() {
		super.initView()
		// The shared head bar is hidden; the page title is set on goodsPage instead.
		headBar.gone()

		goodsPage = findViewById(R.id.scrollableGoodsPage)

		goodsPage.setTitle(getString(R.string.goods_title_page_detail))

		mBottomBarBlock = BottomBarBlock(this)
		val rootLayout = findViewById<RelativeLayout>(R.id.rootLayout)
		// Full width and content height, aligned to the parent bottom, so the bar stays pinned
		// over the bottom of rootLayout.
		val lp = RelativeLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
		rootLayout.addView(mBottomBarBlock, lp)

		mRuleContainer = findViewById(R.id.ruleContainer)
	}

	override fun initParams(extras: Bundle?) {
		super.initParams(extras)
		viewModel = initPlaceHolderView()
	}

	override fun onShare() {
		showShareDialog()
	}

	override fun getLayoutMode(): LayoutMode {
		return LayoutMode.Overflow
	}

	/**
	 * Requires goodsLiveData to hold a value, since the !! below throws otherwise. moneyType
	 * defaults to FULL.
	 */
	protected fun showSelectGoodsSpecDialog(
		listener: OnSpecSelectListener,
		moneyType: MoneyType = MoneyType.FULL
	) {
		val goodsSpecSelectDialogFragment = SimpleGoodsSpecSelectDialogFragment()
		goodsSpecSelectDialogFragment.setupSpecSelect(
			viewModel.goodsLiveData.value!!,
			viewModel,
			moneyType,
			listener
		)

		goodsSpecSelectDialogFragment.show(
			supportFragmentManager,
			SimpleGoodsSpecSelectDialogFragment::class.java.name
		)
	}

	protected fun goToOrderConfirmPage(
		spuCode: String,
		spec: String,
		buyType: BuyType,
		moneyType: MoneyType,
		activityId: String? = null,
		activityOrderNo: String? = null,
		needFinalPay: Boolean = false
	) {

		// An empty spuCode means no spec was chosen, so a toast asks for one and no navigation
		// happens.
		if (spuCode.isEmpty()) {
			showToast(getString(R.string.goods_toast_please_select_goods_spec))
			return
		}
		val goodsInfo = buildGoodsInfo(
			spuCode,
			spec,
			buyType,
			moneyType,
			activityId,
			activityOrderNo,
			needFinalPay
		)
		goodsInfo?.let {
			getOrderService().navigateToOrderConfirmPage(this, goodsInfo)
		}
	}

	private fun buildGoodsInfo(
		spuCode: String,
		spec: String,
		buyType: BuyType,
		moneyType: MoneyType,
		activityId: String?,
		activityOrderNo: String?,
		needFinalPay: Boolean
	): GoodsInfo? {
		// Throws if no goods is loaded.
		val goods = viewModel.getGoods()!!
		val orderBuyType = getOrderBuyType(buyType, moneyType)
		// The second price switches to the part price only for MoneyType.PART, so with FULL both
		// price arguments carry getGoodsPrice(). Caller-given activity ids win, and null falls
		// back to the ids stored on the goods.
		return GoodsInfo(
			goods.getGoodsId(),
			goods.getGoodsName(),
			GoodsUtils.getDisplayPicture(goods, spuCode),
			spec,
			goods.getGoodsPrice(),
			if (moneyType == MoneyType.PART) goods.getGoodsPartPrice() else goods.getGoodsPrice(),
			goods.getGoodsFinalFreeRate(),
			spuCode,
			goods.getGoodsType(),
			orderBuyType,
			activityId ?: goods.getActiveId(),
			activityOrderNo ?: goods.getActiveOrderId(),
			needFinalPay
		)
	}

	private fun getOrderBuyType(
		buyType: BuyType,
		moneyType: MoneyType
	): OrderBuyType = when {
		// PART is checked before buyType, so it wins: PART with BuyType.FREE gives PART_FREE, FULL
		// with FREE gives FULL_FREE, and any other pair gives NORMAL.
		moneyType == MoneyType.PART -> OrderBuyType.PART_FREE
		buyType == BuyType.FREE -> OrderBuyType.FULL_FREE
		else -> OrderBuyType.NORMAL
	}

}
