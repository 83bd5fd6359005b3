package app.driver.tracker

/**
 * What AppState needs of the state tracker: a recheck of the driver state after a write to the
 * order id, the online flag, the login flag or a clear.
 */
interface StateManager {
    suspend fun maybeUpdateState()
}
