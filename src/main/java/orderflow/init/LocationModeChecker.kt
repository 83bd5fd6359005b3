package orderflow.init

/** Re-reads the location mode and re-requests location updates when it changed. */
interface LocationModeChecker {
    suspend fun checkModeUpdate()
}
