/*
 * JSON data shape for image preview: the current item plus the list of urls.
 */
package com.github.zenreren.android.jsbridge.handlers.impl

import com.github.zenreren.android.core.bean.IgnoreProguardBean

class PreviewImageHandler {
    class DataBean(val current: String?, val urls: List<String>?) : IgnoreProguardBean()
}
