/*
 * Shows a titled three-column grid of recommended goods and collapses itself when there are none.
 * The constructor injects the goods service, inflates the layout and attaches the grid adapter.
 * bindGoods then supplies the title and the list, and tapping a cell opens that product's detail
 * page through the injected service.
 */
package com.priririx.tech.module.goods.views

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.bean.GuessYouLikeGoodsBean
import com.priririx.tech.module.goods.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService
import kotlinx.android.synthetic.main.goods_view_goods_guess_you_like.view.*

class GuessYouLikeView : LinearLayout {


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // mGoodsService is lateinit, so it has to be filled here before any cell can be tapped.
        Router.inject(this)
        orientation = LinearLayout.VERTICAL
        View.inflate(context, R.layout.goods_view_goods_guess_you_like, this)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // adapter is already set at this point: Kotlin runs property initializers after the super
        // call and before this constructor body, even though the property is declared below.
        recyclerView.adapter = adapter
    }

    private val adapter = Adapter(listOf())

    inner class Adapter(list: List<GuessYouLikeGoodsBean>) :
        RecyclerAdapter<GuessYouLikeGoodsBean>(list) {
        override fun getLayoutId(i: Int) = R.layout.goods_item_guess_you_like

        override fun createViewHolder(root: View, i: Int): RecyclerAdapter.ViewHolder = GoodsHolder(root)

        inner class GoodsHolder(view: View) : RecyclerAdapter.ViewHolder(view) {
            private val goodsItemView = view.findViewById<GuessYouLikeItemView>(R.id.goodsItemView)
            private val divide = view.findViewById<View>(R.id.divide)

            override fun onBindItem(i: Int) {
                // With three columns, positions 0, 3 and 6 start a row and get no divider, while
                // positions such as 1, 2 and 4 show one.
                if (i % 3 == 0) {
                    divide.hide()
                } else {
                    divide.show()
                }
                val bean = mDataList[i]
                goodsItemView.bindGoods(bean)
                // The listener is set again on every bind, so a recycled holder opens the bean it
                // now shows.
                itemView.rxClick {
                    mGoodsService.navigateToGoodsDetailPage(bean.id, bean.productType,activity = getActivity())
                }
            }

        }
    }

    @Autowired
    lateinit var mGoodsService: GoodsService

    // A null or empty list hides the view with gone, so it takes no layout space, and leaves the
    // adapter's old data in place.
    fun bindGoods(list: List<GuessYouLikeGoodsBean>?, title: String = "猜你喜欢") {
        if (list == null || list.isEmpty()) {
            gone()
            return
        }
        show()
        txt_title.setTxt(title)
        adapter.setData(list)
    }

}
