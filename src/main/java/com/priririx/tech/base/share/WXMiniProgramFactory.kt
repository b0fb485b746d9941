/*
 * Creates a mini program share payload by wrapping title, description, thumbnail and page path in
 * a YmdWXMiniProgram.
 */
package com.priririx.tech.base.share

import com.github.zenreren.android.core.share.bean.IWXMiniProgram
import com.github.zenreren.android.core.share.bean.ImageMedia

class WXMiniProgramFactory {

    companion object {
        fun create(title: String, desc: String, media: ImageMedia, pagePath: String): IWXMiniProgram {
            return YmdWXMiniProgram(title, desc, media, pagePath)
        }
    }
}
