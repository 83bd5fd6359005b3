/*
 * Remote-config switches for the MoEngage SDK, its analytics and its push notifications, decoded
 * from snake_case keys.
 */
package `in`.porter.driverapp.shared.entities.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every flag defaults to true, so an absent key decodes as true; an explicit null fails because
 * the fields are non-nullable.
 */
@Serializable
data class MoEngageConfig(
    @SerialName("enable_moengage_sdk")
    val enableMoEngageSDK: Boolean = true,
    @SerialName("enable_moengage_analytics")
    val enableMoEngageAnalytics: Boolean = true,
    @SerialName("enable_moengage_push_notification")
    val enableMoEngagePushNotification: Boolean = true,
)
