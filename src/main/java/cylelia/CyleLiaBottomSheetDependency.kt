/*
 * Bundles the listener and params that the bottom sheet interactor receives.
 */
package cylelia

data class CyleLiaBottomSheetDependency(
  val listener: CyleLiaListener,
  val params: CyleLiaBottomSheetParams
)
