/*
 * Records view-shown impression events for the trip settings configurator. Each event goes through
 * the inherited recordEvent with a VAS_type label derived from the VasConfig subtype. The screen
 * name reaches the base EventTracker as the default feature context, and a map passed by the
 * caller replaces it entirely.
 */
package app.talvevan.analytics

import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.outstation.preferences.VasConfig

class TalveVanVasEventTracker(
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to SCREEN_NAME
    ),
    eventRecorder: EventRecorder2
) : EventTracker(eventRecorder, featureContext) {

    companion object {
        private const val SCREEN_NAME = "trip_settings_configurator"
    }

    fun trackTripSettingVasDisableBsViewed(vasConfig: VasConfig) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "VAS_type" to getVasType(
                        vasConfig
                    )
                ),
                eventIdentifiers = VasBaseEvent.DisableBsViewedEvent
            )
        )
    }

    /**
     * Besides the type label, the enable event also carries whether this is a first-time user and
     * the current toggle state, both as booleans.
     */
    fun trackTripSettingVasEnableBsViewed(
        vasConfig: VasConfig,
        firstTimeUser: Boolean,
        toggleState: Boolean
    ) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "VAS_type" to getVasType(
                        vasConfig
                    ),
                    "First_time_user" to firstTimeUser,
                    "toggle_state" to toggleState,
                ),
                eventIdentifiers = VasBaseEvent.EnableBsViewedEvent
            )
        )
    }

    /**
     * Maps each known VasConfig subtype to its analytics label, so a RentalConfig becomes "Hourly
     * Package". Any other subtype throws IllegalStateException through error, and that exception
     * propagates out of both track methods.
     */
    private fun getVasType(vasConfig: VasConfig): String = when (vasConfig) {
        is VasConfig.DorteRa -> "Outstation"
        is VasConfig.RentalConfig -> "Hourly Package"
        is VasConfig.ActAsHelperConfig -> "Driver Labour"
        is VasConfig.LabourConfig -> "Driver Plus One Labour"
        else -> error("No matching type for VASConfig: $vasConfig")
    }
}
