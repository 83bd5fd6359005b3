/*
 * Splits the inherited `events` stream into one Unit flow per card click, so
 * `DrabeLorViewContract` callers can observe each kind of click separately.
 */
package app.performancecard3

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import performance.model.DrabeLorViewContract
import performance.model.PrimeCardState

internal class PerformanceCardComposeBridge :
    DrabeLorViewContract, ComposeUiEventsRenderer<PrimeCardState, PerformanceCardEvent>() {
    override fun cardClicked(): Flow<Unit> {
        // Other event types are dropped, and `map {}` discards the data object, so one Unit is
        // emitted for each matching event.
        return events
            .filterIsInstance<PerformanceCardEvent.PerformanceCardClicked>()
            .map {}
    }

    override fun experimentalCardClicked(): Flow<Unit> {
        return events
            .filterIsInstance<PerformanceCardEvent.ExperimentalPerformanceCardClicked>()
            .map {}
    }
}
