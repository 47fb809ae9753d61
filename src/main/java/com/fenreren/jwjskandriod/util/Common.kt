/*
 * App-wide helpers that use the application instance: the version name, clipboard copy and read, a
 * User-Agent suffix, and an http or https URL check. getUADesc combines getVersionCode with the
 * device id taken from DeviceIdManager.
 */
package com.fenreren.jwjskandriod.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import com.fenreren.jwjskandriod.config.YtApplication
import com.fenreren.jwjskandriod.framework.base.FFApplication
import kotlin.text.RegexOption

object Common {

    fun getVersionCode(): String {
        var pkName = ""
        try {
            // Returns the package's versionName, not its version code, and falls back to "unknown"
            // when that is null or the package is not found.
            pkName = YtApplication.app.packageManager.getPackageInfo(
                YtApplication.app.packageName,
                0
            ).versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            pkName = "unknown"
        }
        return pkName
    }

    fun copyText(context: Context, text: String, showToast: Boolean = true) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        var textNoNull = text
        // Text made only of whitespace is copied as an empty string. The toast is shown even then.
        if (text.isBlank()) {
            textNoNull = ""
        }
        val clip = ClipData.newPlainText("label", textNoNull)
        clipboard.setPrimaryClip(clip)
        if (showToast) {
            FFApplication.showToast("复制成功")
        }
    }

    fun getText(context: Context): String? {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val hasPrimaryClip = cmb.hasPrimaryClip()
        // Three outcomes: "" when the clipboard has no clip, the first item's text as a String
        // when it exists, and null when the clip or the item's text is missing.
        if (hasPrimaryClip) {
            val clipData = cmb.primaryClip
            clipData?.let {
                val clipDataItem = clipData.getItemAt(0)
                clipDataItem?.let {
                    val text = clipDataItem.text
                    text?.let {
                        return text.toString()
                    }
                }
            }
        } else {
            return ""
        }
        return null
    }

    fun getUADesc(): String {
        //需要请求header  User-Agent: jjNovelApp/{版本号} deviceID/{设备ID}
        val deviceID = DeviceIdManager.getDeviceId(YtApplication.app)
        // Begins with a space, so it can be appended to an existing User-Agent. A null or blank
        // device id leaves the text after "deviceID/" empty.
        return " jjNovelApp/" + getVersionCode() + " deviceID/${if (deviceID.isNullOrBlank()) "" else deviceID}"
    }

    fun isHttpOrHttpsUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        // 定义正则表达式
        val regex = "^https?://.*$".toRegex(RegexOption.IGNORE_CASE)
        // 检测字符串是否匹配正则表达式
        return url.matches(regex)
    }

}
