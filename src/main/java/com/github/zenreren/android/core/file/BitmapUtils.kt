/*
 * Renders a View to an in-memory bitmap and writes bitmaps to disk as JPEG. saveBitmap first calls
 * FileUtils.ensureDirectory for the file's parent and returns null when that directory cannot be
 * made.
 */
package com.github.zenreren.android.core.file

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

import com.github.zenreren.android.core.log.SLog

import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    /**
     * 传入一个view，得到view的截图
     * @param view 需要截图的view
     * @return 白色背景上绘制的截图
     */
    fun captureView(view: View): Bitmap {
        val width = view.width
        val height = view.height
        SLog.log("view width:" + width + "  height:" + height)
        // The view must already be measured, because a width or height of 0 makes createBitmap
        // throw.
        val bmp = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        // The white fill makes transparent parts of the view come out white.
        c.drawColor(Color.WHITE)
        // Lays the view out at the origin at its current size, so it draws from canvas point
        // (0,0).
        view.layout(0, 0, width, height)
        view.draw(c)
        return bmp
    }

    /**
     * 保存图像到文件
     *
     * @param bitmap view 绘制成的图
     * @param file 存储文件
     * @param quality jpeg 压缩率
     * @return file path，目录无法创建时为 null
     */
    fun saveBitmap(bitmap: Bitmap, file: File, quality: Int = 95): String? {
        val outputPath = file.absolutePath
        if (FileUtils.ensureDirectory(outputPath)) {
            // Failures to open or write the file propagate to the caller, and the finally block
            // closes the stream in every case.
            val outStream = FileOutputStream(file)
            try {
                // JPEG quality runs from 0 to 100 and defaults to 95.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream)
                outStream.flush()
            } finally {
                outStream.close()
            }
            return file.absolutePath
        }
        return null
    }
}
