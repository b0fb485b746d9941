/*
 * Camera screen that scans QR codes, barcodes or both. It returns the first non-empty result to
 * the caller as the "data" extra with RESULT_OK. In onCreate, the caller's "scanType" string list
 * picks the barcode family. The camera runs between onStart and onStop, and a LightSwitchView
 * drives the flashlight.
 */
package com.github.zenreren.android.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.support.v7.app.AppCompatActivity

import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.core.setType

import com.github.zenreren.android.core.ext.getStatusBarHeight
import com.github.zenreren.android.core.ext.gone
import com.github.zenreren.android.core.ext.show
import com.github.zenreren.android.core.ext.showToast
import com.github.zenreren.android.core.rxjava.ext.rxClick

import kotlinx.android.synthetic.main.lzy_activity_scan_qrcode.*

/**
 * 扫码界面
 *
 */
class ScanQRCodeActivity : AppCompatActivity(), QRCodeView.Delegate {
    companion object {
    }

    // Set once in onCreate, from the intent or from defaultScanTypes.
    private lateinit var scanType: List<String>
    private val defaultScanTypes: List<String> = listOf(
            "qrCode",
            "barCode"
    )

    /**
     * 产生振动
     */
    private fun vibrate() {
        // Does nothing if the service is not a Vibrator.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.vibrate(200)
    }

    // A null or empty result still vibrates, then shows a toast and leaves the activity open.
    override fun onScanQRCodeSuccess(result: String?) {
        vibrate()
        if (result.isNullOrEmpty()) {
            showToast("扫码结果返回空,请重试")
            return
        }

        val intent = Intent()
        intent.putExtra("data", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onScanQRCodeOpenCameraError() {
        showToast("打开相机出错，请检查app是否开启了相机权限")
    }

    // When the scene turns bright again, the switch stays visible while its flag is on.
    fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        if (isDark) {
            lightSwitchView.show()
        } else {
            if (!lightSwitchView.isOn()) {
                lightSwitchView.gone()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lzy_activity_scan_qrcode)
        zXingView.setDelegate(this)

        val extra = intent.getStringArrayListExtra("scanType")
        scanType = extra ?: defaultScanTypes
        intent.getIntExtra("needResult", 1)

        // Branch order matters. A list holding both values picks ALL, [qrCode] picks TWO_DIMENSION
        // and [barCode] picks ONE_DIMENSION. A list with neither value, such as an empty one,
        // changes nothing.
        when {
            scanType.containsAll(defaultScanTypes) -> {
                //什么码都支持
                zXingView.changeToScanQRCodeStyle()
                zXingView.setType(BarcodeType.ALL, null)
            }
            scanType.contains("qrCode") -> {
                //只支持二维码
                zXingView.changeToScanQRCodeStyle()
                zXingView.setType(BarcodeType.TWO_DIMENSION, null)
            }
            scanType.contains("barCode") -> {
                //只支持条码
                zXingView.changeToScanBarcodeStyle()
                zXingView.setType(BarcodeType.ONE_DIMENSION, null)
            }
        }


        imgBack.rxClick {
            finish()
        }

        // Flips the switch first, then opens or closes the flashlight to match the new flag.
        lightSwitchView.rxClick {
            lightSwitchView.toggle()
            if (lightSwitchView.isOn()) {
                zXingView.openFlashlight()
                return@rxClick
            }

            zXingView.closeFlashlight()
        }

        //根据不同设备设置对应的状态栏高度
        val layoutParams = statusBarHolder.layoutParams
        // Sizes the placeholder view to this device's status bar height.
        layoutParams.height = getStatusBarHeight()
        statusBarHolder.layoutParams = layoutParams
    }

    // Turns the flashlight off before the scanner view is released.
    override fun onDestroy() {
        zXingView.closeFlashlight()
        zXingView.onDestroy()
        super.onDestroy()
    }

    // Pairs with onStop, so the camera runs only while the activity is started.
    override fun onStart() {
        super.onStart()
        zXingView.startCamera()
        zXingView.startSpotAndShowRect()
    }

    override fun onStop() {
        zXingView.stopCamera()
        super.onStop()
    }
}
