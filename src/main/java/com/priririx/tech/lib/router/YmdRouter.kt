/*
 * Wraps ARouter so callers can open a route by its path string, with or without a request code, an
 * extras bundle or an interceptor bypass. Each call gets the ARouter singleton, builds a Postcard
 * for the path, attaches any bundle and then navigates. build instead returns the Postcard unsent,
 * so the caller can add more to it before calling navigation itself.
 */
package com.priririx.tech.lib.router

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.github.zenreren.android.core.log.SLog

/**
 * @Description:路由操作
 */
class YmdRouter {
    companion object{
        fun build(path:String):Postcard{
            return ARouter.getInstance().build(path)
        }

        /**
         * Starts the target for a result, so the outcome comes back to this activity's
         * onActivityResult under requestCode.
         */
        fun navigate(activity: Activity,path:String,requestCode:Int){
            ARouter.getInstance().build(path).navigation(activity,requestCode)
        }

        fun navigate(activity: Activity,path:String,requestCode:Int,bundle: Bundle){
            val postcard=ARouter.getInstance().build(path)
            // The bundle must be attached before navigation, or its extras never reach the target.
            postcard.with(bundle)
            postcard.navigation(activity,requestCode)
        }

        fun go(
            activity: Activity?=null,
            path:String,
            bundle: Bundle?,
            greenChannel:Boolean=false
        ){
            val postcard=ARouter.getInstance().build(path)
            // A null bundle simply adds no extras.
            bundle?.let { postcard.with(it) }

            // The green channel makes ARouter skip its interceptors for this one navigation only.
            if (greenChannel){
                postcard.greenChannel()
            }

            SLog.log("xxxx>>>>>>${postcard}")

            // Each of the four callback methods only logs, so go returns nothing and the caller
            // cannot tell whether the route was lost, interrupted or completed.
            postcard.navigation(activity,object:NavigationCallback{
                /**
                 * 未找到目标页。{@link NavigationCallback}.
                 *
                 * @param postcard meta
                 */
                override fun onLost(postcard: Postcard?) {
                    SLog.log("onLost---------")
                }

                /**
                 * 路由即将打开。{@link NavigationCallback}.
                 *
                 * @param postcard meta
                 */
                override fun onFound(postcard: Postcard?) {
                    SLog.log("onFound---------")
                }

                /**
                 * 路由完成。{@link NavigationCallback}.
                 *
                 * @param postcard meta
                 */
                override fun onArrival(postcard: Postcard?) {
                    SLog.log("onArrival---------")
                }

                /**
                 * 路由被拦截。{@link NavigationCallback}.
                 *
                 * @param postcard meta
                 */
                override fun onInterrupt(postcard: Postcard?) {
                    SLog.log("onInterrupt---------")
                }

            })
        }
    }
}
