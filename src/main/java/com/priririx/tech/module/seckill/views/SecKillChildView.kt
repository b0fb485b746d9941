/*
 * Shows one seckill product as a list row and handles its taps, switching layout and behaviour on
 * the SecKillType fixed at construction. A recycler holder calls bind, which stores the child bean
 * and the holder; the click handlers read both later. A tap on the whole view goes to buy. A tap
 * on the buy area goes to toggleReminder, which buys for ONGOING items and otherwise adds or
 * cancels a reminder through SeckillApi. Each request is tagged with this view, so onDestroyEvent
 * can cancel any that are still running. On success the bean's reminder flag changes locally and
 * the holder is refreshed.
 */
package com.priririx.tech.module.seckill.views

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.support.v7.app.AppCompatActivity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.github.zenreren.android.arch.exts.inflate
import com.github.zenreren.android.arch.exts.tag
import com.github.zenreren.android.arch.lifemvp.block.ILifecycleEvent
import com.github.zenreren.android.arch.network.RxNet
import com.github.zenreren.android.core.ext.getActivity
import com.github.zenreren.android.core.ext.hide
import com.github.zenreren.android.core.ext.hideProgress
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.isNotificationEnabled
import com.github.zenreren.android.core.ext.nullToEmpty
import com.github.zenreren.android.core.ext.registerLifecycle
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.image.ext.load
import com.github.zenreren.android.core.rxjava.ext.rxClick
import com.github.zenreren.android.core.views.recycler.bravh.IDataBinder
import com.github.zenreren.android.core.views.recycler.bravh.SimpleHolder
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.ext.showProgress
import com.github.zenreren.android.core.ext.setTxt
import com.github.zenreren.android.core.ext.getTxt
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.GoodsService
import com.priririx.tech.module.router.provider.LoginService
import com.priririx.tech.module.seckill.R
import com.priririx.tech.module.seckill.api.SeckillApi
import com.priririx.tech.module.seckill.app.SecKillType
import com.priririx.tech.module.seckill.bean.SecKillChildBean
import com.priririx.tech.module.seckill.bean.SecKillWrapperData
import com.priririx.tech.module.seckill.dialog.NotificationSettingDialog

/**
 * 秒杀商品View
 */
@SuppressLint("ViewConstructor")
class SecKillChildView(context: Context, private val secKillType: SecKillType)
    : FrameLayout(context), IDataBinder<SecKillWrapperData>, ILifecycleEvent, LifecycleObserver {

    /**
     * Null until the first bind. Until then, both buy and toggleReminder skip their bean work, so
     * early taps do nothing.
     */
    private var bean: SecKillChildBean? = null
    /**
     * Kept so a reminder success can call refresh on the row after the bean's flag has been
     * changed.
     */
    private var holder: SimpleHolder<SecKillWrapperData>? = null

    @Autowired
    lateinit var mGoodsService: GoodsService
    @Autowired
    lateinit var mLoginService: LoginService

    init {
        // Fills the @Autowired services. It must run before any click reaches mGoodsService or
        // mLoginService, which are lateinit and throw if they are read while unset.
        Router.inject(this)
        registerLifecycle(this)
        // Inflation must come before the findViewById calls below, or layBuy would not be found.
        inflate(R.layout.sec_item_view_seckill_goods)
        rxClick { buy() }
        // The inner buy area gets its own handler, so taps on it go to toggleReminder and not to
        // the whole-row buy.
        findViewById<LinearLayout>(R.id.layBuy).rxClick {
            toggleReminder()
        }
    }

    /**
     * 添加或取消提醒
     */
    private fun toggleReminder() {
        bean?.let {
            when (secKillType) {
                SecKillType.ONGOING -> buy()
                else -> {
                    // The branch follows the button text that bind last set. "即将开抢" means the sale
                    // is about to start, so only a toast is shown. "提醒我" and "取消提醒" both fall to
                    // the else branch, where hasReminder picks between cancel and add.
                    when (findViewById<TextView>(R.id.btnBuy).getTxt()) {
                        "即将开抢" -> {
                            showToast(context.getString(R.string.sec_toast_seckill_pending))
                        }
                        else -> {
                            if (it.hasReminder()) {
                                cancelReminder(it.productId.nullToEmpty())
                            } else {
                                addReminder(it.productId.nullToEmpty())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showNotificationSettingDialog() {
        (getActivity() as? AppCompatActivity)?.let {
            NotificationSettingDialog().show(it.supportFragmentManager, NotificationSettingDialog::class.java.simpleName)
        }
    }

    private fun addReminder(productId: String) {
        // A user who is not logged in is sent to the login page, and no request is made.
        when(mLoginService.isLogin()){
            true -> Unit
            false -> {
                return mLoginService.navigateToLoginPage()
            }
        }
        context.let {
            // With system notifications off, the settings dialog is shown instead, since a
            // reminder could not be delivered.
            when(it.isNotificationEnabled()){
                true -> Unit
                false -> {
                    return showNotificationSettingDialog()
                }
            }
        }
        // The request is tagged with this view so onDestroyEvent cancels it. secKillType.status
        // tells the server which session the reminder belongs to.
        RxNet.instance.create(SeckillApi::class.java)
                .addSecKillReminder(productId, secKillType.status)
                .tag(this)
                .ongoing { showProgress(R.string.please_waiting) }
                .success {
                    hideProgress()
                    // The local flag is flipped instead of reloading the list, so the next bind
                    // shows "取消提醒".
                    bean?.setReminder(true)
                    holder?.refresh()
                    showToast(context.getString(R.string.sec_add_reminder_success))
                }
                .fail {
                    hideProgress()
                    showToast(it.errMsg)
                }
                .start()
    }

    private fun cancelReminder(productId: String) {
        // Unlike addReminder, this path does no login or notification check before sending.
        RxNet.instance.create(SeckillApi::class.java)
                .cancelSecKillReminder(productId, secKillType.status)
                .tag(this)
                .ongoing { showProgress(R.string.please_waiting) }
                .success {
                    hideProgress()
                    bean?.setReminder(false)
                    holder?.refresh()
                    showToast(context.getString(R.string.sec_cancel_reminder_success))
                }
                .fail {
                    hideProgress()
                    showToast(it.errMsg)
                }
                .start()
    }

    override fun bind(holder: SimpleHolder<SecKillWrapperData>, data: SecKillWrapperData) {
        bean = data.getChildBean()
        this.holder = holder

        // The !! throws if the wrapper carries no child bean, even though bean above simply stays
        // null.
        data.getChildBean()!!.let {
            findViewById<TextView>(R.id.txtGoodsName).setTxt(it.name)
            // For example, freeOrderRate 30 renders as "30%免单率".
            findViewById<TextView>(R.id.txtFreeRate).setTxt("${it.freeOrderRate}%免单率")
            findViewById<TextView>(R.id.txtGoodsPrice).setTxt(it.seckillPrice)
            findViewById<ImageView>(R.id.imgGoodsCover).load(it.coverPic, radius = 2, placeholder = R.drawable.pic_default)
            findViewById<TextView>(R.id.txtPrepayDesc).setTxt("低至预付¥${it.earnestMoney} 即享免单机会")
            when (secKillType) {
                SecKillType.ONGOING -> {
                    findViewById<SecKillProgressBar>(R.id.secKillProgressBar).updateProgress(it.yetBuy, it.getProgress())
                    //背景
                    findViewById<LinearLayout>(R.id.layBuy).background.level = 1
                    findViewById<ImageView>(R.id.imgNotify).gone()
                    //按钮状态
                    if (it.canBuy()) {
                        findViewById<TextView>(R.id.btnBuy).setTxt("马上抢")
                    } else {
                        // Sold-out rows keep their click handlers, so a tap still opens the detail
                        // page through buy.
                        findViewById<TextView>(R.id.btnBuy).setTxt("已抢光")
                    }
                }
                SecKillType.PENDING, SecKillType.TOMORROW -> {
                    findViewById<LinearLayout>(R.id.layBuy).background.level = 2
                    findViewById<SecKillProgressBar>(R.id.secKillProgressBar).hide()
                    // Items about to start cannot take a reminder, so the bell is hidden. The
                    // "即将开抢" text then makes toggleReminder show only a toast.
                    if (it.isPendingStart()) {
                        findViewById<ImageView>(R.id.imgNotify).gone()
                        findViewById<TextView>(R.id.btnBuy).setTxt("即将开抢")
                    } else {
                        // The bell icon appears only when a reminder can still be added.
                        if (it.hasReminder()) {
                            findViewById<ImageView>(R.id.imgNotify).gone()
                            findViewById<TextView>(R.id.btnBuy).setTxt("取消提醒")
                        } else {
                            findViewById<ImageView>(R.id.imgNotify).show()
                            findViewById<TextView>(R.id.btnBuy).setTxt("提醒我")
                        }
                    }
                }
            }
        }
    }

    private fun buy() {
        when (secKillType) {
            // Pending and tomorrow items cannot be bought yet, so the whole-row tap only shows a
            // toast.
            SecKillType.PENDING, SecKillType.TOMORROW -> {
                showToast(context.getString(R.string.sec_toast_seckill_pending))
            }
            else -> {
                bean?.let {
                    // A null productId is passed as an empty string. The 5 is a fixed argument to
                    // the goods service.
                    mGoodsService.navigateToGoodsDetailPage(
                            it.productId.nullToEmpty(),
                            5,
                            activity = getActivity()
                    )
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreateEvent() {
        super.onCreateEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStartEvent() {
        super.onStartEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResumeEvent() {
        super.onResumeEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPauseEvent() {
        super.onPauseEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStopEvent() {
        super.onStopEvent()
    }

    override fun onDestroyEvent() {
        super.onDestroyEvent()
        // Cancels the add and cancel reminder requests tagged with this view, so their callbacks
        // cannot touch a destroyed row.
        RxNet.instance.cancelRequests(this)
    }

}
