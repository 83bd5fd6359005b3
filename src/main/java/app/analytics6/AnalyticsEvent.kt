/*
 * Defines a closed set of analytics events. Each event pairs a snake_case event name with an
 * attribution event constant, so the same object can feed both tracking systems.
 */
package app.analytics6

import attribution.AnalyticsEvent as AttributionAnalyticsEvent

sealed class AnalyticsEvent(val eventName: String,
                            val attributionEvent: AttributionAnalyticsEvent

) {
    data object OwnerDetailsPageLoaded : AnalyticsEvent("owner_details_page_loaded",
        AttributionAnalyticsEvent.EventKindSix)

    data object VehicleAdded : AnalyticsEvent(
        "vehicle_added",
        AttributionAnalyticsEvent.EventKindTwelve)
    data object EndTripSwiped : AnalyticsEvent(
        "end_trip_swiped",
        AttributionAnalyticsEvent.EventKindTwo)
    data object DriverDetailsSubmitted : AnalyticsEvent(
        "driver_details_submitted",
        AttributionAnalyticsEvent.EventKindFour)
    /**
     * The reported name is the full payment string, not the shorter object name.
     */
    data object RegFeeSuccessful: AnalyticsEvent("registration_fee_payment_successful",
        AttributionAnalyticsEvent.EventKindTen)


}
