/*
 * Logs each path and URI that ARouter hands to this service and returns it unchanged, so no route
 * is actually rewritten.
 */
package com.priririx.tech.module.router.service

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PathReplaceService

@Route(path = "/router/path_replace_service")
class PathReplaceServiceImpl : PathReplaceService {
    override fun forString(path: String?): String {
        println("---path重写:original path:---$path")
        // Null input becomes an empty string because the declared return type is non-null.
        return path?:""
    }

    override fun forUri(uri: Uri?): Uri {
        println("---uri重写:original uri:---$uri")

        return uri?: Uri.parse("")
    }

    override fun init(context: Context?) {
        println("---地址重写服务开始初始化---")

    }
}
