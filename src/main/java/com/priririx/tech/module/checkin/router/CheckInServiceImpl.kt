/*
 * Registers the check-in module's provider at /module_checkin/provider; navigateToHomePage opens
 * the check-in home route, passing whether the call came from H5 under arg_from_h5.
 */
package com.priririx.tech.module.checkin.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.CheckInService

@Route(path = "/module_checkin/provider")
class CheckInServiceImpl : CheckInService {

    override fun init(context: Context?) {
    }

    override fun navigateToHomePage(activity: Activity?, fromH5: Boolean) {
        val bundle = Bundle()
        // This key must match the one the home screen reads.
        bundle.putBoolean("arg_from_h5", fromH5)
        Router.navigate("/module_checkin/checkin/home", activity, bundle, true)
    }
}
