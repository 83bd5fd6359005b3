/*
 * Decodes UI timing settings from JSON, mapping snake_case keys onto these properties.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.priverix.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any missing key falls back to its default, and refreshScreenAfter stays null unless the key is
 * sent.
 */
@Serializable
data class AppUIConfig(
    @SerialName("tat_for_splash_screen") val splashScreenTat: Long = 30000,
    @SerialName("tat_for_schedule_order_card") val priveRixTat: Int = 5,
    @SerialName("start_trip_cta_inactive_offset") val startTripCtaInactiveOffset: Long = 15,
    @SerialName("refresh_tray_screen_after_seconds")
    val refreshScreenAfter: Long? = null,
)
