/*
 * Builds one ampersand-joined key=value string from fixed SDK and OS details plus two
 * caller-filled maps, one of extension SDK info and one of custom data. Callers fill the public
 * maps before calling toQueryParamFormat, which reads them again on each call, so later changes
 * show up in the next string.
 */
package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.sb.SendbirdPlatform
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo

/**
 * Holds the SDK information of the main product and of any extension products,
 * and formats it together with custom data as query parameters.
 */
internal class SbSdkUserAgent {
    private val mainSdkInfo = SendbirdSdkInfo(SendbirdProduct.CHAT, SendbirdPlatform.ANDROID, SendbirdChat.sdkVersion)
    private val deviceOsPlatform: String = "android"
    private val osVersion: String = SendbirdChat.osVersion
    val extensionSdks: MutableMap<SendbirdProduct, SendbirdSdkInfo> = mutableMapOf()
    val customData: MutableMap<String, String> = mutableMapOf()

    fun toQueryParamFormat(): String {
        val list = mutableListOf(
            "main_sdk_info" to mainSdkInfo.toString(),
            "device_os_platform" to deviceOsPlatform,
            "os_version" to osVersion,
        )

        if (extensionSdks.isNotEmpty()) {
            // All extension infos become one comma-separated value, in the map's insertion order,
            // since mutableMapOf keeps insertion order.
            list.add("extension_sdk_info" to extensionSdks.values.joinToString(",") { info -> info.toString() })
        }

        // Custom pairs come after the fixed keys. A custom key equal to a fixed key adds a second
        // pair rather than replacing the first, e.g. customData {os_version=x} yields os_version
        // twice.
        list.addAll(customData.toList())
        return list.joinToString("&") { item -> "${item.first}=${item.second}" }
    }
}
