/*
 * Only openFile does real work; every other ContentProvider call is a stub that returns null or 0.
 * openFile turns the Uri path into a file URI, resolves it canonically and opens it read-only,
 * unless it lies in this app's data directory.
 */
package com.github.zenreren.android.jsbridge.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor

import com.github.zenreren.android.core.log.SLog

import java.io.File
import java.net.URI

class JsBridgeContentProvider :ContentProvider(){
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }
    override fun onCreate(): Boolean {
        return false
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
    override fun getType(uri: Uri): String? {
        return null
    }
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        SLog.logInfo("------------------" + uri)
        val path = uri.path;
        // URI.create runs outside the try, so a path containing characters that are illegal in a
        // URI throws IllegalArgumentException to the caller.
        val createPath = URI.create("file://" + path)
        //创建一个file对象，将文件的操作类型传入，这里是只读
        val file = File(createPath)
        try {
            val dataDir = File((context ?: return null).applicationInfo.dataDir).canonicalPath
            val target = file.canonicalPath
            // Canonical paths resolve .. segments and symlinks, so /data/data/app/../app/x still
            // matches. The data directory itself and anything beneath it return null. A sibling
            // such as /data/data/app2 does not match, because of the separator.
            if (target == dataDir || target.startsWith(dataDir + File.separator)) {
                return null
            }
            return ParcelFileDescriptor.open(file,ParcelFileDescriptor.MODE_READ_ONLY)
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return null
    }
}
