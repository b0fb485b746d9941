/*
 * Holds an app's version code, read through getVersionCode, and version name.
 */
package com.github.zenreren.android.core.ext.bean

class AppInfo(private val mVersionCode: Int, val versionName: String) {

    fun getVersionCode(): Int {
        return mVersionCode
    }

}
