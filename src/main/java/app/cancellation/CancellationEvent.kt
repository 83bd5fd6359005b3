/*
 * Closed set of cancellation-sheet UI events; CtaClicked is its sole case.
 */
package app.cancellation

sealed class CancellationEvent {
  object CtaClicked : CancellationEvent()
}
