/*
 * Hosts two tabs in one container: the chain list and the chain order list. initView wires the tab
 * host to showTab and selects tab 0. showTab sends index 0 and index 1 to two methods. Each hides
 * the other tab's fragment by tag, then adds its own fragment once or shows the kept one. Back
 * press opens the main page when the screen was opened with arg_from_h5 set, and otherwise behaves
 * as usual.
 */
package com.priririx.tech.module.chain.app.ref.list

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.zenreren.android.core.rxjava.utils.RxTimer
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.module.chain.R
import com.priririx.tech.module.router.provider.AppService
import kotlinx.android.synthetic.main.chain_activity_chain_list_ref.*

@Route(path = "/module_chain/chain/list")
class ChainListActivity : YmdBaseActivity()
{
    // Cached tab fragments, null until their tab is first shown. The tag lookups fill them again
    // when the fragment manager already holds a fragment.
    private var chainListFragment: ChainListFragment? = null
    private var chainOrderListFragment: ChainOrderListFragment? = null

    // These tags tie the cached fields to the fragment manager and must stay distinct, since each
    // tab finds the other's fragment by tag to hide it.
    private val listFragmentTag = "tab1"
    private val orderListFragmentTag = "tab2"

    @Autowired(name = "arg_from_h5")
    @JvmField
    var fromH5: Boolean = false

    // Used only on the fromH5 back path, so it must be injected before back is pressed there, or
    // the lateinit access throws.
    @Autowired
    lateinit var mAppService: AppService

    override fun getLayoutId(): Int = R.layout.chain_activity_chain_list_ref

    override fun initView()
    {
        super.initView()
        headBar.setTitle(getString(R.string.chain_title_chain))
        // The listener is set first, so selecting tab 0 adds the list fragment.
        chainTabHost.setListener { showTab(it) }
        chainTabHost.setCurrentTab(0)
    }

    override fun onBackPressed()
    {
        // Opened from a web page: go back to the main page instead
        if (fromH5)
        {
            mAppService.navigateToMainPage(this)
            finish()
        }
        else
        {
            super.onBackPressed()
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        RxTimer.clearAll()
    }

    private fun showTab(index: Int)
    {
        // Any index other than 0 or 1 changes nothing.
        when (index)
        {
            0 -> setupGuideFloatWindow()
            1 -> showGuideFloatWindowIfNeeded()
        }
    }

    // Despite its name, this shows the chain list tab. The fragment is created and added on the
    // first call, later calls show the kept instance, so its state survives tab switches. The
    // order tab is hidden either way.
    private fun setupGuideFloatWindow()
    {
        supportFragmentManager.findFragmentByTag(orderListFragmentTag)?.let {
            supportFragmentManager.beginTransaction().hide(it).commit()
        }
        chainListFragment = chainListFragment
                ?: supportFragmentManager.findFragmentByTag(listFragmentTag) as? ChainListFragment
        if (chainListFragment == null)
        {
            chainListFragment = ChainListFragment()
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, chainListFragment!!, listFragmentTag)
                    .commit()
        }
        else
        {
            supportFragmentManager.beginTransaction().show(chainListFragment!!).commit()
        }
    }

    // Mirrors setupGuideFloatWindow for the order tab. It hides the list fragment, then adds
    // ChainOrderListFragment once under tab2 or shows the kept instance.
    private fun showGuideFloatWindowIfNeeded()
    {
        supportFragmentManager.findFragmentByTag(listFragmentTag)?.let {
            supportFragmentManager.beginTransaction().hide(it).commit()
        }
        chainOrderListFragment = chainOrderListFragment
                ?: supportFragmentManager.findFragmentByTag(orderListFragmentTag) as? ChainOrderListFragment
        if (chainOrderListFragment == null)
        {
            chainOrderListFragment = ChainOrderListFragment()
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, chainOrderListFragment!!, orderListFragmentTag)
                    .commit()
        }
        else
        {
            supportFragmentManager.beginTransaction().show(chainOrderListFragment!!).commit()

        }

    }


}
