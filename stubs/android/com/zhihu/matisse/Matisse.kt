/*
 * Stand-in for Zhihu Matisse (the device gallery picker), which no registry here serves. Matisse.from(...)
 * .choose(types)...forResult(code) starts MatisseActivity, which lets the system pick the files
 * (ACTION_GET_CONTENT) and answers the caller with the chosen paths under "extra_result_selection_path",
 * as Matisse does. Only the members the app calls are here.
 */
package com.zhihu.matisse

import android.app.Activity
import android.support.v4.app.Fragment

class Matisse private constructor(internal val activity: Activity?, internal val fragment: Fragment?) {

    fun choose(mimeTypes: Set<MimeType>): SelectionCreator = SelectionCreator(this, mimeTypes)

    companion object {
        @JvmStatic
        fun from(activity: Activity): Matisse = Matisse(activity, null)

        @JvmStatic
        fun from(fragment: Fragment): Matisse = Matisse(null, fragment)
    }
}
