/*
 * A bottom dialog in which the user picks one option in every spec group of a goods item and
 * chooses a purchase mode, then reports the result to a listener. setupSpecSelect has to run
 * before the views are built, because initViews reads the lateinit goods, view model and money
 * type. initViews copies the view model's current selection and buy type into the views, and
 * initData wires the clicks and observes dataChangedLiveData to refresh the tip text and cover.
 * The buy type is held both in this fragment and in the view model, and every click handler writes
 * both.
 */
package com.priririx.tech.module.goods.dialog.spec

import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.image.ScaleType
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.dialog.BottomDialogFragment
import com.priririx.tech.base.bean.local.BuyType
import com.priririx.tech.base.bean.local.IGoods
import com.priririx.tech.base.bean.local.MoneyType
import com.priririx.tech.base.utils.GoodsUtils
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.goods.livedata.SpecViewModel
import kotlinx.android.synthetic.main.goods_dialog_simple_goods_select_spec.*

class SimpleGoodsSpecSelectDialogFragment : BottomDialogFragment() {

    private lateinit var specViewModel: SpecViewModel

    private lateinit var goodsBean: IGoods

    // Null means no purchase mode is chosen, and the confirm button refuses to submit while it is
    // null.
    private var buyType: BuyType? = null
    private lateinit var mMoneyType: MoneyType

    private lateinit var onSpecSelectListener: OnSpecSelectListener

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.goods_dialog_simple_goods_select_spec, container, false)

    override fun initViews() {
        super.initViews()

        // The cover uses the shared SKU code only when every group has a choice; otherwise null is
        // passed and GoodsUtils picks the picture from the goods alone.
        if (checkAllSpecsSelected(false)) {
            loadGoodsCover(specViewModel.getCommonSkuCode())
        } else {
            loadGoodsCover(null)
        }

        rvSpec.layoutManager = LinearLayoutManager(context)
        rvSpec.adapter = SpecAdapter(specViewModel)

        txtSpecTips.setTxt(specViewModel.getSelectionText())
        txtFreeRate.setTxt("${goodsBean.getGoodsFinalFreeRate()}%免单率")

        // PART hides the normal-buy option and forces FREE into the view model before that value
        // is read back below.
        when (this.mMoneyType) {
            MoneyType.FULL -> {
                layBuy.show()
                layFreeBuy.show()
                txtGoodsPrice.setTxt(goodsBean.getGoodsPrice())
            }
            MoneyType.PART -> {
                layBuy.gone()
                layFreeBuy.show()
                txtGoodsPrice.setTxt(goodsBean.getGoodsPartPrice())
                specViewModel.buyType = BuyType.FREE
            }
        }


        // If the view model holds neither NORMAL nor FREE (for example null), the else branch
        // defaults both copies to FREE.
        this@SimpleGoodsSpecSelectDialogFragment.buyType = specViewModel.buyType
        when {
            this@SimpleGoodsSpecSelectDialogFragment.buyType == BuyType.NORMAL -> layBuy.setChildrenSelected(true)
            this@SimpleGoodsSpecSelectDialogFragment.buyType == BuyType.FREE -> layFreeBuy.setChildrenSelected(true)
            else -> {
                this@SimpleGoodsSpecSelectDialogFragment.buyType = BuyType.FREE
                specViewModel.buyType = BuyType.FREE
                layFreeBuy.setChildrenSelected(true)
            }
        }

        // Goods types 2 and 3 disable the normal-buy option; every other type re-enables it.
        if (goodsBean.getGoodsType() == 2 || goodsBean.getGoodsType() == 3) {
            layBuy.disable()
            txtBuyTitle.disable()
        } else {
            layBuy.enable()
            txtBuyTitle.enable()
        }

        if (specViewModel.enabled) {
            layFreeBuy.enable()
            txtFreeBuyTitle.enable()
        } else {
            layFreeBuy.disable()
            txtFreeBuyTitle.disable()
        }

        // Runs after the adapter is attached, so the notifyDataSetChanged inside it redraws the
        // list.
        autoSelectSingleSpec()

    }

    override fun initData() {
        super.initData()

        //关闭规则选择
        imgClose.rxClick {
            dismiss()
        }

        // Tapping the selected option again clears buyType to null, and the other option is always
        // deselected, so at most one option stays selected.
        layFreeBuy.rxClick { v ->
            v.isSelected = !v.isSelected
            buyType = if (v.isSelected) BuyType.FREE else null
            specViewModel.buyType = buyType

            layFreeBuy.setChildrenSelected(v.isSelected)
            layBuy.setChildrenSelected(false)

            txtFreeRate.show()

        }

        layBuy.rxClick { v ->
            v.isSelected = !v.isSelected
            buyType = if (v.isSelected) BuyType.NORMAL else null
            specViewModel.buyType = buyType

            layBuy.setChildrenSelected(v.isSelected)
            layFreeBuy.setChildrenSelected(false)

            txtFreeRate.gone()
        }

        specViewModel.dataChangedLiveData.observe(this, Observer {
            txtSpecTips.text = specViewModel.getSelectionText()

            // An incomplete selection leaves the previously loaded cover in place.
            if (checkAllSpecsSelected(false)) {
                loadGoodsCover(specViewModel.getCommonSkuCode())
            }
        })

        /* 确定按钮点击事件 */
        btnConfirm.rxClick {
            // Without this check an empty group list would pass checkAllSpecsSelected, which
            // returns true when there is nothing to check.
            if (specViewModel.groupSpecList.isNullOrEmpty()) {
                showToast("该商品暂时无法购买，请选择其他商品")
                return@rxClick
            }
            // Passing true shows a toast that names the first group still missing a choice.
            if (checkAllSpecsSelected(true)) {

                if (buyType == null) {
                    context?.showToast("请选择购买方式")
                    return@rxClick
                }
                submitSelection()
            }
        }

    }

    // Builds text such as "A:x  B:y  ", with two spaces after each pair, in the map's iteration
    // order; the !! on buyType relies on the null check in the confirm handler.
    private fun submitSelection() {
        //规则选择对话框隐藏
        dismiss()
        //封装一些信息一并返回到外部
        val specNames = StringBuilder()
        specViewModel.getCheckedSpecMap().forEach {
            //规则组名+选中的规则名
            specNames.append(it.key)
            specNames.append(":")
            specNames.append(it.value.name)
            specNames.append("  ")
            SLog.logDebug("规格选择结果： ${it.key}:${it.value.name}")
        }

        onSpecSelectListener.onSpecSelected(
            specViewModel.getCommonSkuCode().nullToEmpty(),
            specNames.toString(),
            buyType!!,
            mMoneyType
        )
    }

    private fun autoSelectSingleSpec() {
        val list = specViewModel.groupSpecList
        // Only a single group holding a single option is auto-picked, and only while nothing is
        // checked yet, so the user can confirm straight away.
        if (list.size != 1) return
        val groupSpecBean = list[0]
        val childSpecList = groupSpecBean.getList() ?: return
        if (specViewModel.getCheckedSpecMap().isEmpty() && childSpecList.size == 1) {
            val key = groupSpecBean.getName().nullToEmpty()
            val childSpec = childSpecList[0]
            specViewModel.toggleSpec(key, childSpec)
            rvSpec.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 检查所有的规格是否都选择了
     */
    private fun checkAllSpecsSelected(showToast: Boolean): Boolean {
        //外层循环遍历所有的规格
        specViewModel.groupSpecList.forEach { groupSpecBean ->
            //内层循环判断单个规格中是否有被选中的项
            val selectedChildSpecBean = groupSpecBean.getList()?.firstOrNull { childSpecBean ->
                specViewModel.isChecked(
                    groupSpecBean.getName().nullToEmpty(),
                    childSpecBean
                )
            }
            // A group whose child list is null counts as unselected, so the method returns false
            // at the first such group.
            if (selectedChildSpecBean == null) {
                if (showToast) {
                    context?.showToast("请选择:${groupSpecBean.getName()}")
                }
                return false
            }
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The image loads with FIT_CENTER and shows pic_default as a placeholder while it loads.
    private fun loadGoodsCover(imageUrl: String?) {
        imgGoodsCover.load(
            GoodsUtils.getDisplayPicture(goodsBean, imageUrl),
            scaleType = ScaleType.FIT_CENTER,
            placeholder = R.drawable.pic_default
        )
    }

    // Sets the selected state on the layout and its direct children so their selectors change
    // together; deeper descendants are left untouched.
    private fun ViewGroup.setChildrenSelected(isSelected: Boolean) {
        val childCount = this.childCount
        for (index in 0 until childCount) {
            this.getChildAt(index).isSelected = isSelected
        }
        this.isSelected = isSelected
    }

    // This must be called before the dialog is shown, because every field it sets is lateinit and
    // initViews reads them.
    fun setupSpecSelect(
        iGoods: IGoods,
        specViewModel: SpecViewModel,
        moneyType: MoneyType,
        listener: OnSpecSelectListener
    ) {
        this.goodsBean = iGoods
        this.specViewModel = specViewModel
        this.mMoneyType = moneyType
        this.onSpecSelectListener = listener
    }


}
