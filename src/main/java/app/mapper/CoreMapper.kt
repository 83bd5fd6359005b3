/*
 * Maps an Android ID tracking flag and an SdkStatus to and from JSONObject; the SdkStatus
 * functions log exceptions rather than throwing them.
 */
package app.mapper

import status.SdkStatus
import logger.Logger
import org.json.JSONObject

fun androidIdPreferenceFromJson(json: JSONObject): Boolean {
    val key = "isAndroidIdTrackingEnabled"
    // A missing or non-boolean value reads as false, so tracking stays off by default.
    return json.optBoolean(key, false)
}

fun androidIdPreferenceToJson(isEnabled: Boolean): JSONObject {
    return JsonBuilder().putBoolean(key = "isAndroidIdTrackingEnabled", value = isEnabled).build()
}

fun sdkStatusFromJson(json: JSONObject): SdkStatus {
    return try {
        // Unlike the tracking flag, a missing key here means enabled.
        SdkStatus(json.optBoolean("isSdkEnabled", true))
    } catch (exception: Exception) {
        Logger.print(1, exception) { "Core_Mapper fromJson() : " }
        SdkStatus(true)
    }
}

fun sdkStatusToJson(status: SdkStatus): JSONObject {
    val jsonObject = JSONObject()
    try {
        jsonObject.put("isSdkEnabled", status.isEnabled)
    } catch (exception: Exception) {
        Logger.print(1, exception) { "Core_Mapper featureStatusToJson() : " }
    }
    return jsonObject
}
