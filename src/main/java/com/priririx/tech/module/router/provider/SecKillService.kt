package com.priririx.tech.module.router.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Routing interface for the seckill home page. isFromList defaults to false.
 */
interface SecKillService : IProvider {

    /**
     * 跳转秒杀首页
     * @param activity 跳转页面上下文
     * @param isFromList 是否把上一个页面的名字放在调用站的根结点
     */
    fun navigateToSecKillHomePage(activity: Activity?, isFromList: Boolean = false)

}
