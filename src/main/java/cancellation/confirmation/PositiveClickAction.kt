/*
 * Click handler for the footer's positive button, which emits CancellationState.Rejected to the
 * given events handler.
 */
package cancellation.confirmation

import app.base.UiEventsHandler

internal class PositiveClickAction(
    private val uiEventsHandler: UiEventsHandler<CancellationState>
) : () -> Unit {
    override fun invoke() {
        uiEventsHandler.emit(CancellationState.Rejected)
    }
}
