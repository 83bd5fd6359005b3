/*
 * Events sent through UiEventsHandler: a picked reason id, or close, confirm and dismiss clicks.
 */
package cancellation.reasoninput

sealed class CancelReason {
    data class CancelReasonClicks(val reasonId: Int) : CancelReason()
    object CloseClicks : CancelReason()
    object ConfirmClicks : CancelReason()
    object DismissClicks : CancelReason()
}
