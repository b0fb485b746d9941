/*
 * Adapter for the check-in home list: position 0 is a header with the user's check-in day count, a
 * check-in button and a nested seven-column grid of daily records from userCheckInWrapper, and
 * every later position is a goods cell built from the inherited data list. The header count, view
 * type, layout and holder mappings together route each position to its cell. Goods cells compare
 * each item's signinDay with userCheckInWrapper.days to enable buying, but take the remaining-days
 * number from checkInDays, so shouldSpanFully should be called before binding. Header and
 * whole-cell clicks go to callback, and buy-button clicks go to the inherited listener.
 */
package com.priririx.tech.module.checkin.app.home.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.github.zenreren.android.core.ext.disable
import com.github.zenreren.android.core.ext.enable
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.RecyclerAdapter
import com.priririx.tech.base.adapter.YmdAdapter
import com.priririx.tech.base.bean.local.CheckInRecord
import com.priririx.tech.base.bean.local.UserCheckInWrapper
import com.priririx.tech.module.checkin.R
import com.priririx.tech.module.checkin.bean.CheckInListBean

class CheckInAdapter(layoutManager: RecyclerView.LayoutManager,
                     var userCheckInWrapper: UserCheckInWrapper,
                     private val callback: Callback) : YmdAdapter<CheckInListBean>(layoutManager,
        null, callback) {
    /**
     * Read only by the remaining-days text in goods cells; the buy rule uses
     * userCheckInWrapper.days instead.
     */
    private var checkInDays: Int = 0

    /**
     * Only stores the value; it takes effect when goods cells are next bound.
     */
    fun shouldSpanFully(checkInDays: Int) {
        this.checkInDays = checkInDays
    }

    /**
     * One header row comes before the goods rows.
     */
    override fun getHeaderCount() = 1

    // View type 1 is the check-in header, 2 is a goods cell
    override fun getBaseItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            else -> 2
        }
    }

    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.checkin_cell_home_header
            else -> R.layout.checkin_cell_home_goods
        }
    }

    override fun createItemHolder(view: View, viewType: Int): RecyclerAdapter.ViewHolder {
        return when (viewType) {
            1 -> HeaderHolder(view)
            else -> GoodsHolder(view)
        }
    }

    inner class HeaderHolder(view: View) : RecyclerAdapter.ViewHolder(view) {
        private val recyclerView: RecyclerView = view.findViewById(R.id.rvCheckIn)
        private val checkInButton = view.findViewById<ImageView>(R.id.btnCheckIn)
        private val daysText = view.findViewById<TextView>(R.id.txtDays)

        override fun onBindItem(position: Int) {
            // A new grid and record adapter are made on each bind, so the nested list always shows
            // the records of the current userCheckInWrapper.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 7)
            recyclerView.adapter = CheckInRecordAdapter()
            daysText.setTxt(userCheckInWrapper.days.toString())
            // Once the wrapper reports checked, the button is disabled so that a second check-in
            // cannot be started from here.
            checkInButton.isEnabled = !userCheckInWrapper.checked
            // The click handler is set again on each bind and forwards to callback.
            checkInButton.rxClick { callback.onCheckInButtonClick() }
        }
    }

    /**
     * Takes userCheckInWrapper.records when constructed, so assigning a new wrapper only shows up
     * after the header is bound again.
     */
    inner class CheckInRecordAdapter : RecyclerAdapter<CheckInRecord>(userCheckInWrapper.records) {
        override fun getItemCount() = mDataList.size
        override fun getLayoutId(viewType: Int) = R.layout.checkin_cell_home_checkin_records
        override fun createViewHolder(view: View, viewType: Int): RecyclerAdapter.ViewHolder {
            return CheckInRecordHolder(view)
        }

        inner class CheckInRecordHolder(view: View) : RecyclerAdapter.ViewHolder(view) {
            private val icon: ImageView = view.findViewById(R.id.imgIcon)
            private val divider: ImageView = view.findViewById(R.id.divide)
            private val dayText: TextView = view.findViewById(R.id.txtDay)

            override fun onBindItem(position: Int) {
                val checkInRecord = this@CheckInRecordAdapter.mDataList[position]
                // All three views get the same selected flag so their drawables show one checked
                // or unchecked style together.
                if (checkInRecord.checked) {
                    icon.isSelected = true
                    divider.isSelected = true
                    dayText.isSelected = true
                } else {
                    icon.isSelected = false
                    divider.isSelected = false
                    dayText.isSelected = false
                }
                // Only the last record hides its divider; with 7 records, position 6 has none and
                // positions 0 to 5 show one.
                if (position == this@CheckInRecordAdapter.itemCount - 1) {
                    divider.visibility = View.GONE
                } else {
                    divider.visibility = View.VISIBLE
                }
                dayText.text = checkInRecord.dateStr
            }
        }
    }

    inner class GoodsHolder(view: View) : RecyclerAdapter.ViewHolder(view) {
        private val topSpace: View = view.findViewById(R.id.topSpace)
        private val coverImage = view.findViewById<ImageView>(R.id.imgGoodsCover)
        private val nameText = view.findViewById<TextView>(R.id.txtGoodsName)
        private val priceText = view.findViewById<TextView>(R.id.txtGoodsPrice)
        private val freeRateText = view.findViewById<TextView>(R.id.txtFreeRate)
        private val buyButton = view.findViewById<Button>(R.id.btnBuy)
        private val checkInDaysText = view.findViewById<TextView>(R.id.txtCheckInDays)
        private val prepayDescText = view.findViewById<TextView>(R.id.txtPrepayDesc)

        override fun onBindItem(position: Int) {
            val bean = mDataList[position]
            // The top spacer is hidden for every goods cell.
            topSpace.gone()
            coverImage.load(bean.covPic, radius = 2, placeholder = R.drawable.pic_default)

            nameText.setTxt(bean.productName)
            priceText.setTxt(bean.productPrice)
            freeRateText.setTxt("${bean.signinFreeOrder}%免单率")
            prepayDescText.setTxt("低至预付¥${bean.earnestMoney} 即享免单机会")
            // Example: signinDay 5 and days 3 disable the button; with checkInDays also 3 the text
            // says 2 days are missing.
            if (bean.signinDay > userCheckInWrapper.days) {
                checkInDaysText.text = "还差${bean.signinDay - this@CheckInAdapter.checkInDays}天可购买"
                buyButton.disable()
            } else {
                checkInDaysText.text = "可购买"
                buyButton.enable()
            }
            // The buy button reports to listener, while a tap anywhere else on the cell reports to
            // callback.
            buyButton.rxClick {
                listener?.onItemClick(this, bean)
            }

            itemView.rxClick {
                callback.onItemClick(this, bean)
            }
        }
    }

    /**
     * Extends the item click listener with the header's check-in button click.
     */
    interface Callback : RecyclerAdapter.OnClickListener<CheckInListBean> {
        fun onCheckInButtonClick()
    }
}
