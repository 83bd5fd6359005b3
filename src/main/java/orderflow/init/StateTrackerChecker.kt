package orderflow.init

import app.apprunning.AppRunningState

/**
 * Gives the driver's current app state, or null when it is unknown.
 */
interface StateTrackerChecker {
    suspend fun checkStateTracker(): AppRunningState?
}
