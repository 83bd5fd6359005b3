/*
 * Defines the fixed set of identifiers for the bottom sheet analytics events. There is one data
 * object per event, and each sets only its eventName.
 */
package calvelia

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * No object overrides isEnabled or isDebug, so both stay true for all eight events, and
 * productFlow stays Screen.PROOF_OF_DELIVERY.
 */
sealed class DnBottomSheetEvent(
    private val isEnabled: Boolean = true,
    private val isDebug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.PROOF_OF_DELIVERY
) : EventIdentifiers {
    data object DnBottomSheetLoaded: DnBottomSheetEvent(
        eventName = "dn_start_trip_bottomsheet_loaded"
    )

    data object DnBottomSheetYesClicked : DnBottomSheetEvent(
        eventName = "dn_start_trip_bottomsheet_yes_clicked"
    )

    data object DnBottomSheetNoClicked : DnBottomSheetEvent(
        eventName = "dn_start_trip_bottomsheet_no_clicked"
    )

    /**
     * The eventName strings of the three state events match the literals CalveLia passes alongside
     * them.
     */
    data object DnConfirmBottomSheetErrorLoadedDebug: DnBottomSheetEvent(
        eventName = "dn_confirm_bs_error_loaded_debug"
    )

    data object DnConfirmBottomSheetPodCancelSuccess : DnBottomSheetEvent(
        eventName = "dn_confirm_bs_pod_cancel_success_debug"
    )

    data object DnConfirmBottomSheetErrorLoaded: DnBottomSheetEvent(
        eventName = "dn_confirm_bottomsheet_error_loaded"
    )

    data object DnConfirmBottomSheetYesClicked : DnBottomSheetEvent(
        eventName = "dn_confirm_bottomsheet_yes_clicked"
    )

    data object DnConfirmBottomSheetNoClicked : DnBottomSheetEvent(
        eventName = "dn_confirm_bottomsheet_no_clicked"
    )
}
