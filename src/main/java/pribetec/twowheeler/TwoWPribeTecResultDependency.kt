/*
 * Bundles the flow event params and listener consumed by the result builder.
 */
package pribetec.twowheeler

data class TwoWPribeTecResultDependency(
  val params: TwoWPribeTecFlowEvent,
  val listener: TwoWPribeTecResultListener
)
