/*
 * Records the add-another-vehicle bottom sheet's impression and its three button clicks. Each call
 * builds a fresh attribute map setting current_screen to the sheet's screen name and pairs it with
 * the matching AddVehicleBottomSheetEvent.
 */
package vehicle.alert.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class DraneVanAnalytics(
    eventRecorder: EventRecorder2,
) : EventTracker(eventRecorder) {
    /**
     * Builds a new map on every call, so events share no mutable attribute map.
     */
    private fun screenAttributes() = mapOf(CURRENT_SCREEN to "add_another_vehicle_alert_bottom_sheet")

    /**
     * Only the shown event uses ViewShownEvent. The cross, negative and positive handlers send
     * ClickEvent.
     */
    fun recordDraneVanShown() {
        recordEvent(ImpressionEvent.ViewShownEvent(screenAttributes(),AddVehicleBottomSheetEvent.BottomSheetLoaded))
    }

    fun recordDraneVanCrossButtonClicked() {
        recordEvent(GestureEvent.ClickEvent(screenAttributes(),AddVehicleBottomSheetEvent.CrossButtonClicked))
    }
    fun recordDraneVanNegativeCTAClicked() {
        recordEvent(GestureEvent.ClickEvent(screenAttributes(),AddVehicleBottomSheetEvent.NegativeCtaClicked))
    }
    fun recordDraneVanPositiveCTAClicked() {
        recordEvent(GestureEvent.ClickEvent(screenAttributes(),AddVehicleBottomSheetEvent.PositiveCtaClicked))
    }

    companion object {
        /**
         * Attribute key used by all four recorded events.
         */
        private const val CURRENT_SCREEN = "current_screen"
    }
}
