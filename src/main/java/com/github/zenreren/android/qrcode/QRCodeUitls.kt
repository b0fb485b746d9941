/*
 * Builds a QR code bitmap with QRCodeEncoder, after writing the margin into the encoder's shared
 * hint map.
 */
package com.github.zenreren.android.qrcode

import android.graphics.Bitmap
import android.graphics.Color

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.google.zxing.EncodeHintType

object QRCodeUitls {
    /**
     * @param content 二维码需要展示的文字内容
     * @param size    生成二维码的大小(相当于设置二维码的分辨率)
     * @param margin    二维码的边距
     * @param foregroundColor   二维码黑色部分的颜色
     */
    fun createQRCode(
        content: String,
        size: Int,
        margin: Int = 0,
        foregroundColor: Int = Color.BLACK,
        backgroundColor: Int = Color.WHITE,
        logo: Bitmap? = null
    ): Bitmap {
        val hints = QRCodeEncoder.HINTS
        // HINTS is shared state. A negative margin therefore leaves in place whatever margin an
        // earlier call stored.
        if (margin >= 0) {
            hints[EncodeHintType.MARGIN] = margin
        }
        return QRCodeEncoder.syncEncodeQRCode(content, size, foregroundColor, backgroundColor, logo)
    }

}
