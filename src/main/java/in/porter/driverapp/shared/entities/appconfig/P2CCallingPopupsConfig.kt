/*
 * Describes whether P2C calling popups are shown, for which countries, and which reason options
 * are offered when a trip starts or ends.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import app.triprequest.TripReasons
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the four fields has a default, so decoding fails if any key is absent.
 */
@Serializable
data class P2CCallingPopupsConfig(
    @SerialName("show_p2c_calling_popups")
    val showP2CCallingPopups: Boolean,
    @SerialName("supported_country_list")
    val supportedCountryList: List<String>,
    @SerialName("start_trip_options")
    val startTripStrings: List<P2CCallingReason>,
    @SerialName("end_trip_options")
    val endTripStrings: List<P2CCallingReason>,
) {
    companion object {
        /**
         * Fallback value with popups enabled, only "india" listed, and both reason lists taken
         * from TripReasons.
         */
        val DEFAULT = P2CCallingPopupsConfig(
            showP2CCallingPopups = true,
            supportedCountryList = listOf("india"),
            startTripStrings = TripReasons.START_TRIP_REASONS,
            endTripStrings = TripReasons.END_TRIP_REASONS
        )
    }
}
