/*
 * Suspending callback for the sheet's CTA click, so callers must run it inside a coroutine.
 */
package app.cancellation2

interface CancellationNotificationBottomSheetListener {
  suspend fun onCTAClick()
}
