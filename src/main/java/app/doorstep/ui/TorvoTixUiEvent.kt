/*
 * Actions the dialog reports: dismissing it, cancelling, or choosing to proceed.
 */
package app.doorstep.ui

sealed class TorvoTixUiEvent {
    object Dismiss : TorvoTixUiEvent()
    object Cancel : TorvoTixUiEvent()
    object Proceed : TorvoTixUiEvent()

}
