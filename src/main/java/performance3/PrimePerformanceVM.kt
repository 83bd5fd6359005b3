package performance3

import app.prime.model.PrimeStatus

/**
 * Built from DrabeLor; ShowStateMapper always sets showTargets to true.
 */
data class PrimePerformanceVM(
  val primeStatus: PrimeStatus,
  val primeLabel: String,
  val primeStatusTxt: String,
  val targets: List<TargetVM>,
  val showTargets: Boolean
)
