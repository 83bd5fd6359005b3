/*
 * Card render state: Empty2 when there is no header source, otherwise Show with a header and
 * optional sections.
 */
package performance3

sealed class ShowState {

  object Empty2 : ShowState()

  data class Show(
    val headerVM: HeaderVM,
    val primePerformanceVM: PrimePerformanceVM?,
    val experimentalPerformanceVM: ExperimentalPerformanceVM?,
  ) : ShowState()
}
