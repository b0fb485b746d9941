/*
 * Lets other modules open the address screens through the router service registered at
 * /address_module/provider; each method builds a route path and navigates. Add and select pass the
 * caller's activity and requestCode along with the navigation; browse navigates without them.
 */
package com.priririx.tech.module.address.service

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.ReceiveAddressService

@Route(path = "/address_module/provider")
class ReceiveAddressServiceImpl : ReceiveAddressService {
    override fun addReceiveAddress(activity: Activity, requestCode: Int) {
        Router.build("/address_module/address_add")
            .navigation(activity, requestCode)
    }

    override fun browseReceiveAddress(activity: Activity?) {
        Router.build("/address_module/address_browse")
            .navigation()
    }

    override fun selectReceiveAddress(activity: Activity, requestCode: Int) {
        Router.build("/address_module/address_select")
            .navigation(activity, requestCode)
    }

    /**
     * No setup is needed, so init is empty.
     */
    override fun init(context: Context?) {}
}
