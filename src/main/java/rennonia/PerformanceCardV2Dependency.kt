/*
 * Pairs the performance card's params with the listener it calls back.
 */
package rennonia

data class PerformanceCardV2Dependency(
  val params: PerformanceCardV2Params,
  val listener: PerformanceCardV2Listener
)
