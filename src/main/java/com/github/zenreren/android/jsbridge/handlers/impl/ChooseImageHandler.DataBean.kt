/*
 * JSON data shapes for image choosing: DataBean carries the request options, and ResultData
 * carries the chosen local ids.
 */
package com.github.zenreren.android.jsbridge.handlers.impl

import com.github.zenreren.android.core.bean.IgnoreProguardBean
import com.google.gson.annotations.SerializedName

class ChooseImageHandler {
    /**
     * count is 9 when constructed in Kotlin without one.
     */
    class DataBean(val count: Int = 9, val sizeType: List<String>?, val sourceType: List<String>?) : IgnoreProguardBean()

    class ResultData(@SerializedName("localIds")
                     val localIds: List<String>) : IgnoreProguardBean()
}
