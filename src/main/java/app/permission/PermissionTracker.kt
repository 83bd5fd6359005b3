package app.permission

import android.content.Context
import com.moengage.core.internal.model.Attribute
import model.AnalyticsEventType
import model.SdkInstance
import app.registry.HandlerRegistry
import sync.UserManager
import utils.CommonUtils
import app.mapper.TimeUtils

/**
 * Checks notification permission and tracks the result as the `moe_push_opted` device
 * attribute.
 *
 * @param context Android context.
 * @param sdkInstance SDK instance to process the request on.
 * @param shouldIgnoreCachedValue Passed on to the device-attribute tracking to ignore its cached value.
 * @param shouldTriggerSync Also trigger a data sync after tracking.
 */
fun trackNotificationPermissionState(
    context: Context,
    sdkInstance: SdkInstance,
    shouldIgnoreCachedValue: Boolean = false,
    shouldTriggerSync: Boolean = false,
) {
    sdkInstance.logger.log {
        "Core_PermissionTracker " +
            "trackNotificationPermissionState() : shouldIgnoreCachedValue: " +
            "$shouldIgnoreCachedValue, shouldTriggerSync: $shouldTriggerSync"
    }
    // The state is read fresh on every call, not from any stored value.
    val notificationEnabled = CommonUtils.isNotificationEnabled(context)
    sdkInstance.logger.log {
        "Core_PermissionTracker " +
            "trackNotificationPermissionState() : isNotificationEnabled: $notificationEnabled"
    }
    // The attribute value is the boolean itself, sent as a device attribute rather than a user
    // one.
    val trackAttribute = Attribute(
        "moe_push_opted",
        notificationEnabled,
        AnalyticsEventType.DEVICE,
    )
    HandlerRegistry.getControllerForInstance(sdkInstance).dataHandler
        .trackDeviceAttribute(context, trackAttribute, shouldIgnoreCachedValue)
    // This time is stored in milliseconds, while the in-app code stores seconds. It is written
    // after tracking has been requested.
    HandlerRegistry.getRepositoryForInstance(context, sdkInstance)
        .storeNotificationPermissionTrackedTime(TimeUtils.currentMillis())
    // Sync is opt-in. With the default false, nothing here pushes the attribute immediately.
    if (shouldTriggerSync) {
        sdkInstance.logger.log {
            "Core_PermissionTracker " +
                "trackNotificationPermissionState() : triggering data sync."
        }
        UserManager.syncInteractionData(context, sdkInstance.instanceMeta.instanceId)
    }
}
