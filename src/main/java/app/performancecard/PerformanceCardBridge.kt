/*
 * Splits the renderer's inherited PerformanceCardEvent stream into two Unit flows, one per card
 * type, to satisfy PerformanceCardActions; both read the same events source.
 */
package app.performancecard

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import performance3.PerformanceCardActions
import performance3.ShowState

class PerformanceCardBridge :
  ComposeUiEventsRenderer<ShowState, PerformanceCardEvent>(),
  PerformanceCardActions {

  /**
   * Emits Unit for each ExperimentalClicked event, ignoring prime clicks.
   */
  override suspend fun experimentalPerformanceCardClicked(): Flow<Unit> =
    events.filterIsInstance<PerformanceCardEvent.ExperimentalClicked>().map {}

  /**
   * Emits Unit for each PrimeClicked event, ignoring experimental clicks.
   */
  override suspend fun primePerformanceCardClicked(): Flow<Unit> =
    events.filterIsInstance<PerformanceCardEvent.PrimeClicked>().map {}
}
