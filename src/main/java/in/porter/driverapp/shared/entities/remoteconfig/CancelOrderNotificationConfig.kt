/*
 * Remote-config settings for a looping cancel-order notification and its maximum ringer duration.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding throws if either key is missing.
 */
@Serializable
data class CancelOrderNotificationConfig(
    @SerialName("cancel_order_loop_notification_enabled") val cancelOrderLoopNotificationEnabled: Boolean,
    @SerialName("max_notification_ringer_duration_mills") val maxNotificationRingerDurationMills: Long,
)
