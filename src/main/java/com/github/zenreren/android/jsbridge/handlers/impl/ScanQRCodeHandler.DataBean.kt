/*
 * JSON data shapes for QR scanning: request options in DataBean, scanned text in ScanData.
 */
package com.github.zenreren.android.jsbridge.handlers.impl

import com.github.zenreren.android.core.bean.IgnoreProguardBean

class ScanQRCodeHandler {
    class DataBean(val needResult: Int, val scanType: Array<String>?) : IgnoreProguardBean()

    class ScanData(val resultStr: String) : IgnoreProguardBean()
}
