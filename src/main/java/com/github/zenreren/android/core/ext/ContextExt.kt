/*
 * Extension helpers on Context that read device and app details (network state, Android ID,
 * package version, IMEI, Wi-Fi MAC address, screen and action bar sizes), convert dp to pixels and
 * show a custom centered toast. Most functions are single calls to a system service or to the
 * context's resources and keep no state between calls. The MAC address lookup is the one
 * multi-step path: it picks by API level between a scan of network interfaces and a fallback that
 * tries WifiManager, then the wlan0 sysfs file read through a shell, then the eth0 file. Phone and
 * Wi-Fi state permissions are checked before those calls, so a missing permission gives nulls or
 * moves on to the next source.
 */
package com.github.zenreren.android.core.ext

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.support.annotation.DimenRes
import android.support.annotation.RequiresPermission
import android.support.v4.app.NotificationManagerCompat
import android.telephony.TelephonyManager
import android.util.Size
import android.util.TypedValue
import android.widget.Toast

import com.github.zenreren.android.core.ext.bean.AppInfo

import java.io.FileReader
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.lang.reflect.InvocationTargetException
import java.net.NetworkInterface

/**
 * Scans the interfaces for the first one named wlan0 (case ignored) and formats its bytes as
 * colon-separated uppercase hex, e.g. 0x02,0xAB,0x0F give "02:AB:0F". It returns null if there is
 * no such interface or it has no hardware address.
 */
@RequiresPermission(Manifest.permission.INTERNET)
private fun getWlanMacAddress(): String? {
    NetworkInterface.getNetworkInterfaces().toList().forEach { networkInterface ->
        if (networkInterface.name.equals("wlan0", true)) {
            networkInterface.hardwareAddress?.let {
                val stringBuilder = StringBuilder()
                // %02X prints each Byte as two digits, taking negative bytes as their unsigned
                // value, so -1 becomes "FF".
                it.forEach { byte ->
                    stringBuilder.append(String.format("%02X:", byte))
                }
                // This guard keeps deleteCharAt from running on an empty address array, which then
                // yields an empty string.
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                return stringBuilder.toString()
            }
            // A wlan0 with no hardware address ends the search here and does not go on to later
            // interfaces.
            return null
        }
    }
    return null
}

/**
 * Null when the connectivity service is missing or no network is active; isNetAvailable builds on
 * this.
 */
fun Context.getActiveNetworkInfo(): NetworkInfo? {
    return (this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo
}

/**
 * Any exception from the settings lookup becomes null.
 */
fun Context.getAndroidId(): String? {
    return try {
        Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        null
    }
}

/**
 * Reads this app's own version code and name from its package info.
 */
fun Context.getAppInfo(): AppInfo {
    val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
    return AppInfo(packageInfo.versionCode, packageInfo.versionName)
}

fun Context.getApplicationId(): String = this.applicationInfo.packageName

@Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
fun Context.getIMEI(): Array<String?> {
    if (!hasPhoneStatePermission(this)) {
        return arrayOfNulls(2)
    }
    val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return arrayOfNulls<String>(2).also {
        try {
            // Public getImei(slot) exists from API 26. Older releases call the same method by
            // reflection, and failures in that lookup or invoke propagate as the declared
            // exceptions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it[0] = telephonyManager.getImei(0)
                it[1] = telephonyManager.getImei(1)
            } else {
                val getImei = telephonyManager.javaClass.getMethod("getImei", Int::class.java)
                getImei.isAccessible = true
                // as? leaves the slot null if the reflective call does not return a String.
                it[0] = getImei.invoke(telephonyManager, 0) as? String
                it[1] = getImei.invoke(telephonyManager, 1) as? String
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }
}

/**
 * Below API 24 the WifiManager and sysfs fallback runs; from 24 on, only the wlan0 interface scan
 * runs.
 */
fun Context.getMacAddress(): String? {
    return when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> getMacAddressFallback(this)
        else -> getMacAddressFromInterfaces(this)
    }
}

/**
 * context is not used; the result depends only on the network interfaces.
 */
private fun getMacAddressFromInterfaces(context: Context): String? = getWlanMacAddress()

/**
 * Tries three sources in order and returns the first non-empty one: WifiManager connection info
 * (only with ACCESS_WIFI_STATE), then the first line of wlan0's sysfs address read through a cat
 * process, then the whole eth0 sysfs file, trimmed.
 */
private fun getMacAddressFallback(context: Context): String? {
    var macAddress = if (hasWifiStatePermission(context)) {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.connectionInfo.macAddress
    } else {
        null
    }
    if (!macAddress.isNullOrEmpty()) {
        return macAddress
    }
    try {
        val process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
        val reader = LineNumberReader(InputStreamReader(process.inputStream))
        try {
            // use closes the reader, and the finally block destroys the process even if reading
            // throws.
            macAddress = reader.use { it.readLine()?.trim() }
        } finally {
            process.destroy()
        }
        if (!macAddress.isNullOrEmpty()) {
            return macAddress
        }
        // Runs only when the wlan0 read gave null or empty text; trim removes the file's trailing
        // newline.
        macAddress = FileReader("/sys/class/net/eth0/address").use { it.readText() }.trim()
    } catch (e: Exception) {
        // keeps the last value that was read
    }
    // After an exception, this is whatever was assigned last, which can be null or empty.
    return macAddress
}

/**
 * For example, "02:AB:0F" becomes "02AB0F"; null stays null.
 */
fun Context.getMacAddressWithoutSeparator(): String? = this.getMacAddress()?.replace(":", "")

fun Context.getScreenSize(): Size {
    val displayMetrics = this.resources.displayMetrics
    return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
}

/**
 * getIMEI checks this before it touches TelephonyManager.
 */
private fun hasPhoneStatePermission(context: Context): Boolean =
    context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

private fun hasWifiStatePermission(context: Context): Boolean =
    context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED

/**
 * True only when an active network exists and is both available and connected.
 */
fun Context.isNetAvailable(): Boolean {
    val networkInfo = this.getActiveNetworkInfo()
    return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
}

fun Context.isNotificationEnabled(): Boolean {
    val manager = NotificationManagerCompat.from(this)
    return manager.areNotificationsEnabled()
}

/**
 * Opens the system app-details screen for this package, addressed by a package: URI; this is not a
 * notification-only page.
 */
fun Context.openNotificationSetting() {
    val intent = Intent()
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    val uri = Uri.fromParts("package", this.packageName, null)
    intent.data = uri
    this.startActivity(intent)
}

/**
 * getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at 1px or more.
 */
fun Context.getDpResValue(@DimenRes dimenRes: Int): Int {
    return this.resources.getDimensionPixelSize(dimenRes)
}

/**
 * Truncates toward zero, e.g. 1.5dp at density 1.5 is 2.25px and returns 2.
 */
fun Context.dp2pxInt(dp: Float): Int {
    return this.dp2px(dp).toInt()
}

fun Context.dp2pxInt(dp: Int): Int {
    return this.dp2px(dp).toInt()
}

/**
 * Always goes through LzyToast, so the toast is centered and short.
 */
fun Context.showToast(content: String) {
    this.showLzyToast(content)
}

/**
 * @return 返回actionbar的高度，float类型
 */
fun Context.getActionBarSize(): Float {
    // Reads the theme's actionBarSize and falls back to 0f when the theme does not define it.
    // recycle returns the pooled TypedArray, so attrs must not be read after that call.
    val attrs = this.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    val actionBarHeight = attrs.getDimension(0, 0.toFloat())
    attrs.recycle()
    return actionBarHeight
}

/**
 * Scales by display density, e.g. 16dp at density 2.0 gives 32f.
 */
fun Context.dp2px(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    )
}

fun Context.dp2px(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        this.resources.displayMetrics
    )
}

/**
 * If building or showing the toast throws IllegalStateException, the error is printed and no toast
 * appears.
 */
private fun Context.showLzyToast(msg: String) {
    try {
        LzyToast(this, msg).apply {
            duration = Toast.LENGTH_SHORT
        }.show()
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}
