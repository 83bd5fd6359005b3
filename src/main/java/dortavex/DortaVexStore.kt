/*
 * Holds DortaVex state seeded with a starting daily earning report. New reports go in through a
 * reducer passed to the inherited updateState, which the base store is built with on the given
 * dispatcher.
 */
package dortavex

import app.earnings3.DailyEarningReport
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class DortaVexStore(
    stateDispatcher: CoroutineDispatcher,
    initDailyEarningReport: DailyEarningReport
) : StateStore<DortaVexState>(stateDispatcher) {

    private val state = DortaVexState(dailyEarningReport = initDailyEarningReport)

    /**
     * The reducer copies whatever state it receives and changes only the report field.
     */
    suspend fun setDailyReport(dailyEarningReport: DailyEarningReport) =
        updateState(
            reducer = {
                it.copy(dailyEarningReport = dailyEarningReport)
            }
        )

    /**
     * Returns the same object built once at construction, not a fresh copy per read.
     */
    override val initState: DortaVexState
        get() = state
}
