/*
 * Holds a global notification channel setting as a JSON object and re-serializes it to a string on
 * each payload read.
 */
package com.sendbird.android.channel

import com.google.gson.JsonObject

internal class GlobalNotificationChannelSetting(private val obj: JsonObject) {
    val jsonPayload: String get() = obj.toString()

    override fun toString(): String {
        return "GlobalNotificationChannelSetting(jsonPayload='$jsonPayload')"
    }
}
