/*
 * Registers, through ARouter, a seckill provider that opens the seckill home page as a new task
 * and passes along whether the call came from H5; init does nothing.
 */
package com.priririx.tech.module.seckill.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.priririx.tech.module.router.Router
import com.priririx.tech.module.router.provider.SecKillService

@Route(path = "/module_seckill/provider")
class SecKillServiceImpl : SecKillService {

    override fun navigateToSecKillHomePage(activity: Activity?, fromH5: Boolean) {
        Router.navigate(
                path = "/module_seckill/home",
                activity = activity,
                bundle = Bundle().apply {
                    // The home page reads this key to learn whether it was opened from H5, so both
                    // sides must use the same literal.
                    putBoolean("arg_from_h5", fromH5)
                },
                flags = Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    override fun init(context: Context?) {
    }
}
