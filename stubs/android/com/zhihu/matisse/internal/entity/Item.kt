/*
 * Stand-in for Matisse's Item (see Matisse.kt): one media file, by content Uri, type and size in bytes.
 */
package com.zhihu.matisse.internal.entity

import android.net.Uri

class Item(val contentUri: Uri, val mimeType: String, @JvmField val size: Long)
