/*
 * Bundles the click listener and display params that the sheet's interactor receives.
 */
package app.cancellation2

data class CancellationNotificationBottomSheetDependency(
  val listener: CancellationNotificationBottomSheetListener,
  val params: CancellationNotificationBottomSheetParams
)
