/*
 * Holds server upgrade data and compares it with the installed app's version.
 */
package com.priririx.tech.base.bean

import android.content.Context
import com.github.zenreren.android.core.ext.getAppInfo

/**
 * @description APP版本升级信息
 */
class AppUpgradeInfo(
        val title: String,
        val remark: String,
        val downUrl: String,
        val versionNo: Int,
        val compel: Int
) : BaseBean() {

    /**
     * Only a compel value of 1 forces the upgrade.
     */
    fun isForceUpgrade(): Boolean {
        return compel == 1
    }

    /**
     * An installed version code of 5 with a versionNo of 6 gives true, while equal codes give
     * false.
     */
    fun hasNewVersion(context: Context) : Boolean{
        val appInfo = context.getAppInfo()
        return appInfo.getVersionCode() < versionNo
    }
}
