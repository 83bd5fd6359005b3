package state4

import app.apprunning.AppRunningState
import app.config3.toMP
import app.driver.tracker.StateTracker

class StateTrackerChecker(private val stateTracker: StateTracker) : init.StateTrackerChecker {
    /**
     * Maps the tracker's current state through toMP; the result may be null.
     */
    override suspend fun checkStateTracker(): AppRunningState? =
        stateTracker.getCurrentState().toMP()
}
