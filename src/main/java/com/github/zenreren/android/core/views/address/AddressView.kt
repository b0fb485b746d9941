/*
 * Three-level address picker that pages through province, city and district lists in a ViewPager,
 * with one CityListFragment per level. Once configure supplies the fragment manager, repository
 * and listeners, loadProvinces fills page 0. Each pick comes back through onStepSelected, which
 * loads the next level from the repository and adds or replaces that page in the adapter's
 * SparseArray. Page beans carry fixed item ids 100, 101 and 102, so a reused fragment keeps its
 * tag and updatePage pushes new data into it instead of recreating it. Picking a district reports
 * all three choices, and the cancel text reports onCancel.
 */
package com.github.zenreren.android.core.views.address

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.github.zenreren.android.core.R
import com.github.zenreren.android.core.views.pagertab.PagerTab
import kotlinx.android.synthetic.main.layout_address_view.view.*

/**
 * 省、市、区三级地址选择视图。
 */
class AddressView : FrameLayout, com.github.zenreren.android.core.views.address.OnSelectedListener {

    // Nested listener for the final result. Inside this class the bare name OnSelectedListener
    // means this one, while the per-step package interface is implemented through its qualified
    // name.
    interface OnSelectedListener {
        fun onSelected(province: KfAddress, city: KfAddress, district: KfAddress)
    }

    interface OnCancelListener {
        fun onCancel()
    }

    // Set by configure or setupPager; they are lateinit, so touching them earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var addressRepository: AddressRepository
    private lateinit var fragmentManager: android.support.v4.app.FragmentManager
    private lateinit var pagerAdapter: PagerAdapter

    private lateinit var onSelectedListener: OnSelectedListener
    private lateinit var onCancelListener: OnCancelListener

    // Choices so far; selectDistrict reads province and city with !!, so those steps must run
    // first.
    private var selectedProvince: KfAddress? = null
    private var selectedCity: KfAddress? = null
    private var selectedDistrict: KfAddress? = null

    // Each constructor inflates the same layout and wires the cancel text; the click calls
    // onCancelListener, which configure must have set.
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_address_view, this)
        findViewById<TextView>(R.id.txt_cancel_kf).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                onCancelListener.onCancel()
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_address_view, this)
        findViewById<TextView>(R.id.txt_cancel_kf).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                onCancelListener.onCancel()
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.layout_address_view, this)
        findViewById<TextView>(R.id.txt_cancel_kf).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                onCancelListener.onCancel()
            }
        })
    }

    // 表示可选的内容，每一个View的Tab对应最外层的ViewPager的一项列表数据（省，市，区）
    inner class PagerBean(val id: Long, val data: List<KfAddress>) {
        /**
         * Set when the user picks from this page; getTitle shows its name on the tab, falling back
         * to 请选择 when nothing is picked or the name is null.
         */
        var selectedAddress: KfAddress? = null
        fun getTitle(): String = selectedAddress?.kfName ?: "请选择"
    }

    // Must run before loadProvinces; returns this for chaining.
    fun configure(fragmentManager: FragmentManager, repository: AddressRepository,
                  onSelectedListener: OnSelectedListener, onCancelListener: OnCancelListener): AddressView {
        this.fragmentManager = fragmentManager
        this.addressRepository = repository
        this.onSelectedListener = onSelectedListener
        this.onCancelListener = onCancelListener
        return this
    }

    // Starts over with a fresh adapter holding only the province page (id 100), so earlier city
    // and district pages are dropped.
    fun loadProvinces() {
        addressRepository.getProvinceList(object : AddressRepository.Callback {
            override fun onResult(data: List<KfAddress>) {
                setupPager(PagerBean(100, data))
            }
        })
    }

    private fun setupPager(bean: PagerBean) {
        pagerAdapter = PagerAdapter(fragmentManager, bean)
        findViewById<ViewPager>(R.id.vpager_kf).adapter = pagerAdapter
        findViewById<PagerTab>(R.id.pagertab_kf).setViewPager(findViewById(R.id.vpager_kf))
        findViewById<ViewPager>(R.id.vpager_kf).currentItem = 0
    }

    private fun selectProvince(province: KfAddress) {
        selectedProvince = province
        // Page 0 keeps the pick so its tab title changes.
        pagerAdapter.pagers[0].selectedAddress = province
        addressRepository.loadCities(province, object : AddressRepository.Callback {
            override fun onResult(data: List<KfAddress>) {
                // Removing keys 1 and 2 and then re-adding 1 leaves two pages, so a stale district
                // page disappears; with three pages, the count goes 3 to 1 to 2.
                pagerAdapter.pagers.remove(1)
                pagerAdapter.pagers.remove(2)
                pagerAdapter.pagers.put(1, PagerBean(101, data))
                updatePage(1, data)
            }
        })
    }

    private fun selectCity(city: KfAddress) {
        selectedCity = city
        pagerAdapter.pagers[1].selectedAddress = city
        addressRepository.loadCountries(city, object : AddressRepository.Callback {
            override fun onResult(data: List<KfAddress>) {
                // put replaces any earlier district bean; its id stays 102, so an existing
                // district fragment is reused.
                pagerAdapter.pagers.put(2, PagerBean(102, data))
                updatePage(2, data)
            }
        })
    }

    private fun selectDistrict(district: KfAddress) {
        selectedDistrict = district
        onSelectedListener.onSelected(selectedProvince!!, selectedCity!!, district)
    }

    private fun updatePage(step: Int, list: List<KfAddress>) {
        // Update data of the fragment
        val tag = fragmentTag(vpager_kf.id, pagerAdapter.getItemId(step))
        val fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            (fragment as CityListFragment).setDataList(list)
        }
        // Re-evaluates getCount and getItemPosition so pages are added or removed; the tab strip
        // is then refreshed so its titles match.
        pagerAdapter.notifyDataSetChanged()
        pagertab_kf.notifyDataSetChanged()
        // The step doubles as the page index: 1 is cities, 2 is districts.
        vpager_kf.run {
            findViewById<ViewPager>(R.id.vpager_kf).setCurrentItem(step, true)
        }
    }

    // FragmentPagerAdapter tags its fragments with the pager's view ID and the item ID.
    private fun fragmentTag(viewId: Int, index: Long): String {
        // For example, pager id 5 and item id 101 give android:switcher:5:101.
        return "android:switcher:$viewId:$index"
    }

    // Steps are 1-based (province, city, district) and come from the fragment created in getItem;
    // each one loads the next level or finishes.
    override fun onStepSelected(address: KfAddress, step: Int) {
        when (step) {
            1 -> selectProvince(address)
            2 -> selectCity(address)
            3 -> selectDistrict(address)
            else -> throw IllegalArgumentException("(step=$step})无法无法解析")
        }
    }

    inner class PagerAdapter(fragmentManager: FragmentManager?, pagerBean: PagerBean) : FragmentPagerAdapter(fragmentManager) {

        /**
         * Keys are page positions 0 to 2 and stay contiguous, so size() doubles as the page count
         * and pagers[position] finds the bean.
         */
        val pagers = SparseArray<PagerBean>()

        init {
            pagers.put(0, pagerBean)
        }

        override fun getCount(): Int {
            return pagers.size()
        }

        override fun getItem(position: Int): Fragment {
            // Positions 0, 1 and 2 map to steps 1, 2 and 3; this step is what the fragment reports
            // back through onStepSelected.
            val step = when (position) {
                0 -> 1
                1 -> 2
                else -> 3
            }
            return CityListFragment.newInstance(pagers[position].data as ArrayList<KfAddress>, step).apply {
                setOnSelectedListener(this@AddressView)
            }
        }

        /**
         * Returning the bean's fixed id rather than the position keeps the fragment tags at 100,
         * 101 and 102.
         */
        override fun getItemId(position: Int): Long {
            return pagers[position].id
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pagers[position].getTitle()
        }

        /**
         * A fragment whose tag matches a current bean id stays in place; any other, such as the
         * district page after a new province pick removed key 2, gets POSITION_NONE and is
         * removed.
         */
        override fun getItemPosition(obj: Any): Int {
            val tag = (obj as? Fragment)?.tag
            for (i in 0 until pagers.size()) {
                if (fragmentTag(vpager_kf.id, pagers.valueAt(i).id) == tag) return POSITION_UNCHANGED
            }
            return POSITION_NONE
        }
    }
}
