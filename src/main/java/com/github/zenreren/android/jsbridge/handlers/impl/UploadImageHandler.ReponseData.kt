/*
 * JSON data shape holding the urls returned for an image upload.
 */
package com.github.zenreren.android.jsbridge.handlers.impl

import com.github.zenreren.android.core.bean.IgnoreProguardBean

class UploadImageHandler {
    class ReponseData(val urls: List<String>) : IgnoreProguardBean()
}
