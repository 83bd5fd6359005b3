/*
 * Card render state: Hide shows nothing, and Show carries both view models.
 */
package performance.model

sealed interface PrimeCardState {

  data object Hide : PrimeCardState

  data class Show(
    val backgroundVM: BackgroundVM,
    val performanceVM: PerformanceVM,
  ) : PrimeCardState
}
