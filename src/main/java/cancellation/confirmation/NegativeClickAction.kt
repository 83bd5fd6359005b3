/*
 * Click handler for the footer's negative button, which emits CancellationState.Confirmed to the
 * given events handler.
 */
package cancellation.confirmation

import app.base.UiEventsHandler

internal class NegativeClickAction(
    private val uiEventsHandler: UiEventsHandler<CancellationState>
) : () -> Unit {
    override fun invoke() {
        uiEventsHandler.emit(CancellationState.Confirmed)
    }
}
