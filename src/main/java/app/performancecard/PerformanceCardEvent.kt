/*
 * The two click events the performance card bridge filters into separate flows.
 */
package app.performancecard

sealed class PerformanceCardEvent {
  object ExperimentalClicked : PerformanceCardEvent()

  object PrimeClicked : PerformanceCardEvent()
}
