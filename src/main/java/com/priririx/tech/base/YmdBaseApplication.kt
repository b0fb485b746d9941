/*
 * Keeps a process-wide handle to the application and a list of live activities, which a lifecycle
 * callback registered in onCreate fills and empties. When onTrimMemory reports
 * TRIM_MEMORY_UI_HIDDEN or higher, a flag is set. The next activity to resume clears that flag
 * and, if it is a YmdBaseActivity, has initData() called on it. Reading application before
 * onCreate has run fails, because sInstance is lateinit.
 */
package com.priririx.tech.base

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Bundle
import com.priririx.tech.base.app.activity.YmdBaseActivity
import com.priririx.tech.base.listener.SimpleActivityLifecycleCallback

abstract class YmdBaseApplication : Application() {

    companion object {

        /**
         * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException.
         */
        lateinit var sInstance: YmdBaseApplication

        /**
         * Kept in creation order, so the last element is the most recently created activity still
         * alive, which is not necessarily the one in the foreground.
         */
        val activities = arrayListOf<Activity>()

        val application: YmdBaseApplication
            get() = sInstance

        val topActivity: Activity?
            get() {
                return try {
                    // last() throws NoSuchElementException on an empty list, and the catch turns
                    // that into null.
                    activities.last()
                } catch (e: Exception) {
                    null
                }
            }

    }

    abstract fun isDebugMode(): Boolean

    /**
     * Set by onTrimMemory and cleared by the first activity resumed after it, so only one activity
     * reacts to each trim.
     */
    private var trimmed = false

    override fun onCreate() {
        super.onCreate()

        sInstance = this
        registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallback() {

            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)

                if (activity != null) {
                    activities.add(activity)
                }
            }

            override fun onActivityDestroyed(activity: Activity?) {
                if (activity != null) {
                    activities.remove(activity)
                }
            }

            override fun onActivityResumed(activity: Activity?) {
                super.onActivityResumed(activity)

                if (activity != null && trimmed) {
                    // The flag is cleared before the type check, so a resumed activity that is not
                    // a YmdBaseActivity still uses up the trim without any initData() call.
                    trimmed = false
                    if (activity !is YmdBaseActivity) {
                        return
                    }
                    activity.initData()
                }
            }

        })
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            trimmed = true
        }
    }

}
