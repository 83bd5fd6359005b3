/*
 * Bundles the failure screen's params and dismiss listener for its factory.
 */
package merch.audit.failure

data class TwoWPribeTecFailureDependency(
  val params: TwoWPribeTecFailureParams,
  val listener: TwoWPribeTecFailureListener,
)
