/*
 * Events a screen reports: back, confirm, and toggling one state identified by a string.
 */
package app.outstation.preference

sealed class BrivoDexEvent {
    data object BackButtonClick : BrivoDexEvent()
    data class StateSelectionToggleClick(val toggledState: String) : BrivoDexEvent()
    data object ConfirmButtonClick : BrivoDexEvent()
}
