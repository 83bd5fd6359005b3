/*
 * UI events for the pending note; the bridge turns DismissedEvent into a dismiss signal.
 */
package app.oblevio.compose

sealed class PendingNoteEvent {
    object DismissedEvent: PendingNoteEvent()
}
