package com.priririx.tech.module.router.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Address pages. The add and select calls start the page for a result, so the outcome returns to
 * the caller's onActivityResult under requestCode. browseReceiveAddress returns nothing.
 */
interface ReceiveAddressService : IProvider {

    /**
     * 新增收货地址
     * @param activity 跳转页面上下文
     * @param requestCode [android.app.Activity.startActivityForResult]方式跳转请求码
     */
    fun addReceiveAddress(activity: Activity, requestCode: Int)

    /**
     * 选择收货地址
     * @param activity 跳转页面上下文
     * @param requestCode [android.app.Activity.startActivityForResult]方式跳转请求码
     */
    fun selectReceiveAddress(activity: Activity, requestCode: Int)

    /**
     * 管理收货地址
     * @param activity 跳转页面上下文
     */
    fun browseReceiveAddress(activity: Activity?)

}
