/*
 * Helpers for trigger evaluation that read trigger JSON and build values from it. They map the
 * "executed" flag to an execution state, build a per-instance work tag, and turn a configured wait
 * period from seconds into milliseconds. They also return a copy of the attributes with SDK,
 * platform and app version fields added.
 */
package app.trigger

import app.mapper.CommonUtils
import app.mapper.secondsToMillis
import campaign.EventExecutionState
import model.AppMeta
import model.SdkInstance
import org.json.JSONObject
import platform.PlatformInfo

fun getEventType(triggerFilter: JSONObject): EventExecutionState {
  return if (triggerFilter.getBoolean("executed")) {
    EventExecutionState.HAS_EXECUTED
  } else {
    EventExecutionState.HAS_NOT_EXECUTED
  }
}

fun getTagForWork(sdkInstance: SdkInstance, campaignId: String): String {
  // For instance id "a1" and campaign "c9" the tag is "a1-c9".
  return sdkInstance.instanceMeta.instanceId + "-" + campaignId
}

// Returns -1 when the trigger has no wait time configured.
fun getAllowedDurationForSecondaryEvent(triggerConditions: JSONObject): Long {
  return if (triggerConditions.has("trigger_wait_time")) {
    // If "trigger_wait_time" is present, it must hold "wait_period", because getLong throws
    // JSONException when the key is missing; a period of 30 gives 30000.
    triggerConditions.getJSONObject("trigger_wait_time").getLong("wait_period").secondsToMillis()
  } else {
    -1L
  }
}

fun enrichAttributesForTriggeredEvaluation(
  attributes: JSONObject,
  appMeta: AppMeta,
  platformInfo: PlatformInfo
): JSONObject {
  // Copying through toString means the caller's attributes object is left unchanged and only the
  // copy gets the added keys.
  return JSONObject(attributes.toString()).apply {
    put("sdkVersion", CommonUtils.getSdkVersion().toString())
    put("os", platformInfo.platformType)
    put("moe_os_type", platformInfo.osType)
    put("appVersion", appMeta.versionCode.toString())
    put("appVersionName", appMeta.versionName)
  }
}
