/*
 * Stand-in for BGAQRCode's BarcodeType and QRCodeView.setType (BGAQRCode 1.3.x API). The BGAQRCode
 * served here (bga-qrcodecore/bga-zxing 1.1.9) has neither: its ZXingView decodes with a
 * MultiFormatReader set up once from QRCodeDecoder.HINTS. setType gives that reader the formats of
 * the chosen type, so a scan finds only those codes.
 */
package cn.bingoogolapple.qrcode.core

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader

enum class BarcodeType(val formats: List<BarcodeFormat>) {
    /** 一维码 */
    ONE_DIMENSION(listOf(
        BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
        BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.RSS_14,
        BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION)),

    /** 二维码 */
    TWO_DIMENSION(listOf(
        BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.MAXICODE, BarcodeFormat.PDF_417,
        BarcodeFormat.QR_CODE)),

    /** 全部 */
    ALL(ONE_DIMENSION.formats + TWO_DIMENSION.formats)
}

/**
 * Decodes only the formats of [barcodeType]; [hintMap], when given, replaces the hints altogether.
 */
fun ZXingView.setType(barcodeType: BarcodeType, hintMap: Map<DecodeHintType, Any>?) {
    val hints = hintMap ?: HashMap(QRCodeDecoder.HINTS).apply {
        put(DecodeHintType.POSSIBLE_FORMATS, barcodeType.formats)
    }
    val readerField = ZXingView::class.java.getDeclaredField("mMultiFormatReader")
    readerField.isAccessible = true
    (readerField.get(this) as MultiFormatReader).setHints(hints)
}
