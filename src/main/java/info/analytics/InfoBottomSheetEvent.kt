/*
 * Closed set of info bottom sheet event identifiers. Each object sets only its eventName and
 * inherits enabled and debug as true and productFlow as Screen.LEDGER.
 */
package info.analytics

import analytics.events.Event2
import analytics.events.EventIdentifiers
import analytics10.Screen

/**
 * Subclasses must pass eventName by name because it follows two defaulted parameters.
 */
sealed class InfoBottomSheetEvent(
    private val enabled: Boolean = true,
    private val debug: Boolean = true,
    override val eventName: String,
    override val productFlow: Event2 = Screen.LEDGER,
) : EventIdentifiers {

    data object InfoBottomSheetShown : InfoBottomSheetEvent(
        eventName = "info_bottom_sheet_shown"
    )

    data object DismissButtonClicked : InfoBottomSheetEvent(
        eventName = "info_bottom_sheet_dismissed"
    )

    data object VideoPlayPauseClicked : InfoBottomSheetEvent(
        eventName = "info_bottom_sheet_video_state_toggled"
    )

    data object CrossButtonClicked : InfoBottomSheetEvent(
        eventName = "info_bottom_cross_btn_clicked"
    )
}
