/*
 * Adapts a StateTracker to the order-flow checker contract by converting its current state with
 * toMP.
 */
package state4

import app.apprunning.AppRunningState
import app.config3.toMP
import app.driver.tracker.StateTracker

class StateTrackerChecker(private val stateTracker: StateTracker) : orderflow.init.StateTrackerChecker {
    override suspend fun checkStateTracker(): AppRunningState? =
        stateTracker.currentState.toMP()
}
