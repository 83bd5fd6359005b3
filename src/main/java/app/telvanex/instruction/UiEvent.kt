/*
 * Declares the single event this screen sends to its UiEventsHandler.
 */
package app.telvanex.instruction

sealed class UiEvent {
    object ScanDNClicked : UiEvent()

}
