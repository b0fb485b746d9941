/*
 * Reports facts about the running device: whether its API level is at least Lollipop, and whether
 * Build.MANUFACTURER matches a vendor name, ignoring case. @JvmStatic lets Java callers call these
 * directly on the object class.
 */
package com.github.zenreren.android.core.utils

import android.os.Build

/**
 * Description: 判断系统
 */
object SystemUtils {

    /**
     * 系统版本是否在5.0以上
     */
    @JvmStatic
    fun isLollipopOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }


    /**
     * 系统是否为魅族
     */
    @JvmStatic
    fun isMeizu(): Boolean {
        return Build.MANUFACTURER.equals("meizu", true)
    }

    /**
     * 系统是否为OPPO
     */
    @JvmStatic
    fun isOppo(): Boolean {
        return Build.MANUFACTURER.equals("oppo", true)
    }

    /**
     * 系统是否为VIVO
     */
    @JvmStatic
    fun isVivo(): Boolean {
        return Build.MANUFACTURER.equals("vivo", true)
    }
}
