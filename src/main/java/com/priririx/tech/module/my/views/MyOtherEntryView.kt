/*
 * Builds a fixed grid of shortcut entries, four per row, each opening another screen through a
 * router-injected service. The constructors inject the services, inflate the layout that holds
 * lay_menu, fill menuData, then turn it into rows of weighted cells with separators. Each entry's
 * action runs only on click, so service fields and the fragment manager are read then, not at
 * build time. setup must run before the customer-service entry is tapped, because that action
 * reads the lateinit fragment manager.
 */
package com.priririx.tech.module.my.views

import android.content.Context
import android.graphics.Color
import android.support.v4.app.FragmentManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.core.ext.dp2pxInt
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.priririx.tech.module.my.R
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.AssistService
import com.priririx.tech.module.router.provider.ChainService
import com.priririx.tech.module.router.provider.OrderService
import com.priririx.tech.module.router.provider.ReceiveAddressService
import com.priririx.tech.module.router.provider.UserService
import com.priririx.tech.module.router.provider.YmdService
import kotlinx.android.synthetic.main.my_view_my_other_entry.view.*

class MyOtherEntryView : FrameLayout
{
    // Filled by Router.inject in every constructor; the menu actions below read these fields when
    // clicked.
    @Autowired
    lateinit var mAssistService: AssistService

    @Autowired
    lateinit var mChainService: ChainService

    @Autowired
    lateinit var mYmdService: YmdService

    @Autowired
    lateinit var mReceiveAddressService: ReceiveAddressService

    @Autowired
    lateinit var mOrderService: OrderService

    @Autowired
    lateinit var mUserService: UserService

    // Used only by addLine to inflate the separator layout into a row.
    private val inflater = LayoutInflater.from(context)

    // Order here is grid order: index n goes to row n / 4, column n % 4.
    private var menuData: ArrayList<EntryBean> = arrayListOf()

    // Only the customer-service action reads this, so it stays unset until setup is called.
    private lateinit var mFragmentManager:FragmentManager

    // Injection and inflation come before building, because buildMenu adds rows to lay_menu from
    // the inflated layout.
    constructor(context: Context):super(context){
        Router.inject(this)
        View.inflate(context,R.layout.my_view_my_other_entry,this)
        buildMenuData()
        buildMenu()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Router.inject(this)
        View.inflate(context, R.layout.my_view_my_other_entry, this)
        buildMenuData()
        buildMenu()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        Router.inject(this)
        View.inflate(context, R.layout.my_view_my_other_entry, this)
        buildMenuData()
        buildMenu()
    }

    fun setup(fragmentManager: FragmentManager)
    {
        this.mFragmentManager = fragmentManager
    }

    // Clearing first keeps entries from being duplicated if this runs again.
    private fun buildMenuData()
    {
        this.menuData.clear()
        this.menuData.apply {
            add(EntryBean(R.drawable.acc_ic_my_menu_freeorder, "我的免单"){mOrderService.navigateToFreeOrderListPage(getActivity())})
            add(EntryBean(R.drawable.acc_ic_my_menu_relay, "我的接力"){mChainService.navigateToChainOrderListPage(getActivity())})
            add(EntryBean(R.drawable.acc_ic_my_menu_assistance, "我的助力"){mAssistService.navigateToAssistOrderListPage(getActivity())})
            add(EntryBean(R.drawable.acc_ic_my_menu_refund, "我的退款"){mUserService.navigateToRefundPage(getActivity())})
            add(EntryBean(R.drawable.acc_ic_my_menu_address, "我的地址"){mReceiveAddressService.browseReceiveAddress(getActivity())})
            add(EntryBean(R.drawable.acc_ic_my_menu_favorite, "我的收藏") { mUserService.navigateToFavoritePage(getActivity()) })

            // Unlike the other entries, this one takes the fragment manager instead of the
            // activity.
            add(EntryBean(R.drawable.acc_ic_customerservice, "客服"){mYmdService.navigateToCallService(mFragmentManager)})
            add(EntryBean(R.drawable.acc_ic_my_menu_merchants_settled, "商家入驻"){mYmdService.navigateToWebPage(getActivity(),"商家入驻",context.getString(R.string.url_cooperation))})

        }
    }

    private fun buildMenu()
    {
        // Integer ceiling of size / 4, e.g. 8 entries give (8 + 3) / 4 = 2 rows, and 6 entries
        // also give 2 rows with two spacers in the second.
        val rowSize = (menuData.size + 3) / 4
        0.until(rowSize).forEach { i ->
            if(i != 0){ addDivider() }
            addMenuRow(i)
        }
    }

    /**
     * Adds one row of four cells; slots past the end of the menu get invisible spacers.
     */
    private fun addMenuRow(i: Int) {
        (i * 4).let { baseIndex ->
            LinearLayout(context).apply {
                // Each row is 90dp high and as wide as its parent; cells share that width through
                // weight 1.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    context.dp2pxInt(90.0f)
                )
            }.also { layHorizontal ->
                0.until(4).forEach { index ->
                    val menuIndex = baseIndex + index
                    // Only the last row can run past the end of menuData, and then it gets
                    // spacers.
                    if (menuIndex >= this.menuData.size)
                    {
                        layHorizontal.addView(createSpacer())
                    }
                    else{
                        layHorizontal.addView(createMenuView(this.menuData[menuIndex]))
                    }
                    // Three separators per row, placed between the four slots and not after the
                    // last.
                    if(index != 3) addLine(layHorizontal)
                }
            }.also { lay_menu.addView(it) }
        }
    }

    // Uses the same weight-1 params as a menu cell.
    private fun createSpacer():View
    {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT).apply {
                weight = 1.0f
            }
            hide()
        }
    }

    private fun createMenuView(bean:EntryBean):View
    {
        return MenuView(context)
                .apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT)
                        .apply {
                            weight = 1.0f
                        }
                    setItem(bean.name,bean.iconRes)
                    // The bean's lambda runs on each click, so the service it calls is looked up
                    // only at that time.
                    rxClick { bean.action() }
                }
    }

    private fun addLine(group:ViewGroup)
    {
        // attachToRoot is true, so the inflated separator goes straight into the row.
        inflater.inflate(R.layout.my_cell_view_my_entry_line,group,true)
    }

    // Called only between rows, so no divider appears above the first row.
    private fun addDivider()
    {
        View(context)
                .apply {
                    // A 1dp full-width strip with weight 0.
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,context.dp2pxInt(1.0f))
                        .apply {
                            setBackgroundColor(Color.parseColor("#EAEAEA"))
                            weight = 0.0f
                        }
                }
                .also { lay_menu.addView(it) }
    }

    // Holds an icon resource, a label and the click action for one grid cell.
    private class EntryBean(val iconRes:Int, val name:String, val action:() -> Unit){

    }

}
