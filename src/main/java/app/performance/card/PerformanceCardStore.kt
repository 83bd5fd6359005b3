/*
 * Keeps the performance card state in a StateStore built on the given dispatcher. Starting from
 * both fields null, each update function changes one field through updateState and copy, then
 * returns the new state. Because of this, the two values can arrive in either order.
 */
package app.performance.card

import app.mvi.StateStore
import app.prime.api.ExperimentalPerformance
import app.prime.api.DrabeLor
import kotlinx.coroutines.CoroutineDispatcher

class PerformanceCardStore(stateDispatcher: CoroutineDispatcher): StateStore<PerformanceCardState>(stateDispatcher) {
    /**
     * Until an update runs, consumers must handle either field being null.
     */
    override val initState: PerformanceCardState = PerformanceCardState(
        drabeLor = null,
        experimentalPerformance = null
    )

    /**
     * Replaces only experimentalPerformance, keeps drabeLor, and returns the updated state.
     */
    suspend fun updateExperimentalPerformance(
        experimentalPerformance: ExperimentalPerformance
    ): PerformanceCardState {
        // Copying the state handed to the lambda leaves the other field as it is at update time.
        return updateState { state ->
            state.copy(
                experimentalPerformance = experimentalPerformance
            )
        }
    }

    /**
     * Replaces only drabeLor; experimentalPerformance is carried over.
     */
    suspend fun updateDrabeLor(drabeLor: DrabeLor): PerformanceCardState {
        return updateState { state ->
            state.copy(
                drabeLor = drabeLor
            )
        }
    }


}
