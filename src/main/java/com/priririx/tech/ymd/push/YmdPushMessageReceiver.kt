/*
 * Receives JPush callbacks by extending JPushMessageReceiver, and every override calls the
 * superclass first. After that, the alias result, command result, notification arrival, dismissal,
 * opening and registration callbacks each write their message or registration id to SLog. Custom
 * messages and tag results go only to the superclass. No callback reads or writes state shared
 * with another, so the order in which the SDK calls them makes no difference here.
 */
package com.priririx.tech.ymd.push

import android.content.Context

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.github.zenreren.android.core.log.SLog
import com.google.gson.Gson

/**
 * 极光推送
 */
class YmdPushMessageReceiver: JPushMessageReceiver() {

    private val gson = Gson()

    /**
     * 设置别名等的回调
     */
    override fun onAliasOperatorResult(context: Context?, message: JPushMessage?) {
        super.onAliasOperatorResult(context, message)
        SLog.log("onAliasOperatorResult----------:${message}")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage?) {
        super.onCommandResult(context, cmdMessage)
        SLog.log("推送注册失败---------:${cmdMessage}")
    }

    /**
     * 接受推送自定义消息的回调
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)
    }

    /**
     * 接收通知推送的回调
     */
    override fun onNotifyMessageArrived(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageArrived(context, notificationMessage)
        SLog.log("onNotifyMessageArrived------------:${notificationMessage}")
    }

    override fun onNotifyMessageDismiss(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageDismiss(context, notificationMessage)
        SLog.log("onNotifyMessageDismiss------------:${notificationMessage}")
    }

    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage?) {
        super.onNotifyMessageOpened(context, notificationMessage)
        SLog.log("onNotifyMessageOpened------------:${notificationMessage}")
    }

    /**
     * 注册成功时调用的方法
     */
    override fun onRegister(context: Context, registrationId: String) {
        super.onRegister(context, registrationId)
        // The registration id is logged in full. WxAuthResultHandler does the opposite with the
        // WeChat auth code and logs only whether one exists.
        SLog.log("registrationId----------:${registrationId}")
    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        super.onTagOperatorResult(context, message)
    }

    companion object

}
