/*
 * Experimental card section with mapped targets and whether they should be shown.
 */
package performance3

data class ExperimentalPerformanceVM(
  val targets: List<TargetVM>,
  val showTargets: Boolean
)
