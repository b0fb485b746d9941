/*
 * Makes sure a file's parent directory exists before the file is written.
 */
package com.github.zenreren.android.core.file

import java.io.File

object FileUtils {

    /**
     * 确定文件所在的目录存在，不存在则创建
     * @param path 文件路径
     * @return 目录是否存在或创建成功
     */
    fun ensureDirectory(path: String): Boolean {
        val last = path.lastIndexOf("/")
        // Keeps everything before the last '/', so "/sdcard/a/b.jpg" gives "/sdcard/a"; a path
        // with no '/' makes substring throw.
        val dirPathString = path.substring(0, last)
        val dirPath = File(dirPathString)
        // If the path exists but is a regular file, mkdirs returns false, so the result is false.
        return if (dirPath.exists() and dirPath.isDirectory) {
            true
        } else dirPath.mkdirs()
    }

}
