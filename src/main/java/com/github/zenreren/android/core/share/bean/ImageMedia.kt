/*
 * Names one image source: a resId other than -1 wins over file, and file wins over path.
 */
package com.github.zenreren.android.core.share.bean

import android.graphics.Bitmap
import java.io.File

class ImageMedia(val resId: Int = -1,
                 val file: File? = null,
                 val path: String? = null,
                 val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG)
