/*
 * Returns picture directory paths: the app's own external one, where !! throws if storage is
 * unavailable, and the shared public one.
 */
package com.github.zenreren.android.core.file

import android.content.Context
import android.os.Environment

object DirectoryFactory {

    fun getAppPicturesPath(context: Context): String {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
    }

    fun getPublicPicturesPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
    }

}
