/*
 * Shows a dialog of recommended goods for new users, opened through the router path in its @Route
 * annotation. When the view is created, it requests the goods from BaseRemoteRepository and hands
 * the resulting list to the inner Adapter. The Adapter binds one horizontally scrolling cell per
 * item. A tap on a cell comes back to onItemClick, which checks login and new-user status through
 * the injected services before opening the goods detail page.
 */
package com.priririx.tech.base.dialog

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.MaxRecyclerView
import com.github.zenreren.android.core.views.dialog.BaseDialogFragment
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.R
import com.priririx.tech.base.api.BaseRemoteRepository
import com.priririx.tech.base.bean.NewUserRecGoodsBean
import com.priririx.tech.base.net.BaseObserver
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.router.provider.UserService
import io.reactivex.disposables.Disposable

/**
 * @title 新人推荐商品弹窗
 */
@Route(path = "/module_base/dialog_new_user_goods_recommend")
class NewUserRecommendDialog : BaseDialogFragment(),
    RecyclerAdapter.OnClickListener<NewUserRecGoodsBean> {

    @Autowired
    lateinit var mGoodsService: GoodsService
    @Autowired
    lateinit var mLoginService: LoginService
    @Autowired
    lateinit var mUserService: UserService

    private var requestDisposable: Disposable? = null

    private val adapter = Adapter()

    init {
        Router.inject(this)
    }

    private fun getRecommendGoods() {
        // On success the list in it.data replaces the adapter contents, and the returned
        // Disposable is kept in requestDisposable for onDestroy.
        requestDisposable = BaseRemoteRepository.go().getNewUserRecGoods()
            .subscribeWith(
                BaseObserver(
                    onSuccess = {
                        adapter.setData(it.data)
                    }
                )
            )
    }

    override fun getLayoutId(): Int = R.layout.dialog_new_user

    override fun initView() {
        val dialogRecyclerView = view!!.findViewById<MaxRecyclerView>(R.id.recyclerView)
        // Horizontal orientation lays the goods out side by side in a single scrolling row.
        dialogRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dialogRecyclerView.adapter = adapter
        val btnClose = view!!.findViewById<ImageView>(R.id.img_close)
        btnClose.rxClick { dismiss() }
        // Taps outside the dialog do not dismiss it, which leaves the close icon and the item taps
        // as the ways out shown here.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a late response from calling adapter.setData after the dialog is
        // destroyed.
        requestDisposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call to onViewCreated sends one new request, so fetching starts only once the view
        // exists.
        getRecommendGoods()
    }

    override fun onItemClick(holder: RecyclerAdapter.ViewHolder, data: NewUserRecGoodsBean) {
        // The checks run in order. A logged-out user goes to the login page and the dialog stays
        // open. A logged-in user who is not new sees a toast and the dialog closes. Otherwise the
        // goods detail page opens for data.id and the dialog closes.
        when {
            !mLoginService.isLogin() -> mLoginService.navigateToLoginPage()
            !mUserService.isNewUser() -> {
                showToast("您已经不是新人了，此商品只针对新人才能购买")
                dismiss()
            }
            else -> {
                mGoodsService.navigateToGoodsDetailPage(data.id.nullToEmpty(), 1, activity = activity)
                dismiss()
            }
        }
    }

    override fun getDialogWidth(): Int = 280

    /**
     * Passing this dialog as the listener routes every cell tap back to onItemClick.
     */
    inner class Adapter : RecyclerAdapter<NewUserRecGoodsBean>(null, this@NewUserRecommendDialog) {
        override fun getLayoutId(position: Int): Int = R.layout.cell_dialog_new_user

        override fun createViewHolder(root: View, position: Int): ViewHolder = GoodsViewHolder(root)

        inner class GoodsViewHolder(root: View) : ViewHolder(root) {
            private val txtGoodsName = root.findViewById<TextView>(R.id.txtGoodsName)
            private val txtGoodsPrice = root.findViewById<TextView>(R.id.txtGoodsPrice)
            private val txtFreeRate = root.findViewById<TextView>(R.id.txtFreeRate)
            private val imgGoodsCover = root.findViewById<ImageView>(R.id.imgGoodsCover)

            // Binds the bean at this position. freeOrderRate gets a percent sign appended, so a
            // rate of 30 shows as 30%. The click handler captures this bean, so a tap reports the
            // item that is shown.
            override fun onBindItem(position: Int) = mDataList[position].let { bean ->
                imgGoodsCover.load(bean.coverPic, placeholder = R.drawable.pic_default)
                txtGoodsName.setTxt(bean.productName)
                txtGoodsPrice.setTxt(bean.salePrice)
                txtFreeRate.setTxt("${bean.freeOrderRate}%")
                itemView.rxClick { listener?.onItemClick(this@GoodsViewHolder, bean) }
            }
        }
    }

}
