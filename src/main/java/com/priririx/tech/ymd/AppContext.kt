/*
 * The application class. It exposes itself as a process-wide singleton and sets up routing,
 * networking, WeChat, Baidu statistics, JPush and a notification channel in onCreate. Debug flags
 * for logging, push and statistics all follow BuildConfig.DEBUG. Debug mode for the base
 * application comes from BuildConfig.isDebug instead.
 */
package com.priririx.tech.ymd

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.github.zenreren.android.arch.network.RetrofitService
import com.github.zenreren.android.arch.network.RxNet
import com.github.zenreren.android.core.log.SLog
import com.github.zenreren.android.core.network.retrofit.RetrofitHelper
import com.github.zenreren.android.core.share.config.PlatformConfig
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.priririx.tech.base.YmdBaseApplication
import com.priririx.tech.base.net.NetFactory
import com.priririx.tech.base.share.YmdShareUtils

import kotlin.properties.Delegates

class AppContext : YmdBaseApplication() {
    companion object {
        /**
         * Delegates.notNull makes reading instance before onCreate assigns it throw
         * IllegalStateException, and the private setter stops anything outside this class from
         * replacing it.
         */
        var instance by Delegates.notNull<AppContext>()
            private set
    }

    override fun isDebugMode(): Boolean {
        return BuildConfig.isDebug
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before initComponents, so code run during component setup can already read
        // AppContext.instance.
        instance = this
        initComponents()
    }

    private fun initComponents() {
        SLog.setEnabled(BuildConfig.DEBUG)
        // Routing and networking are set up before push, statistics and the channel, in the order
        // listed here.
        initArouter()
        initNetwork()
        registerWechat(this)
        initStatistics()
        initPush()
        initNotificationChannel()
    }

    // 初始化推送服务
    private fun initPush() {
        JPushInterface.setDebugMode(BuildConfig.DEBUG)
        JPushInterface.init(this)
    }

    private fun registerWechat(context: Context) {
        PlatformConfig.setWeixinConfig(BuildConfig.WX_APP_ID, null)
        WXAPIFactory.createWXAPI(context, BuildConfig.WX_APP_ID).registerApp(BuildConfig.WX_APP_ID)
    }

    private fun initArouter() {
        ARouter.init(this)
    }

    private fun initNetwork() {
        // The Rx network layer and RetrofitHelper each get their own client from a separate
        // NetFactory.create call, both pointing at BuildConfig.SERVER_URL.
        RxNet.instance.init(RetrofitService.init(NetFactory.create(this, BuildConfig.SERVER_URL)))
        RetrofitHelper.init(NetFactory.create(this, BuildConfig.SERVER_URL))
        YmdShareUtils.setHostUrl("https://www.app-server.example:8086")
    }

    private fun initStatistics() {
        StatService.setDebugOn(BuildConfig.DEBUG)
        val openid = StatService.getTestDeviceId(this)
        SLog.log("BaiDuMob Test DeviceId : $openid")
        StatService.autoTrace(this)
    }

    private fun initNotificationChannel() {
        // NotificationChannel exists only from API 26, so older devices skip this step entirely.
        if (Build.VERSION.SDK_INT < 26) return
        val id = "ymd_1_1"
        val name = "示例应用通知"
        val ml = NotificationManager.IMPORTANCE_HIGH
        // Android keeps a channel's importance once it has been created, so changing
        // IMPORTANCE_HIGH here does not affect devices where this id already exists.
        val channel = NotificationChannel(id, name, ml)
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(channel)
    }

}
