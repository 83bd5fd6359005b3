package vehicle.alert.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * The debug and enabled flags are private constructor values. Every subtype here passes only its
 * name, so both stay true.
 */
sealed class AddVehicleBottomSheetEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.ONBOARDING,
) : EventIdentifiers {
    /**
     * Impression sent when the sheet is shown. The other three objects are click events.
     */
    object BottomSheetLoaded : AddVehicleBottomSheetEvent("add_another_vehicle_bottom_sheet_loaded")
    object CrossButtonClicked : AddVehicleBottomSheetEvent("add_another_vehicle_bottom_sheet_cross_button_clicked")
    object NegativeCtaClicked : AddVehicleBottomSheetEvent("add_another_vehicle_bottom_sheet_negative_cta_clicked")
    object PositiveCtaClicked : AddVehicleBottomSheetEvent("add_another_vehicle_bottom_sheet_positive_cta_clicked")
}
