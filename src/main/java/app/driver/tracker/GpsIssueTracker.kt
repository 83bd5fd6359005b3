/*
 * Publishes whether a GPS issue is present as a read-only state flow that starts out false.
 */
package app.driver.tracker

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logger.android.LoggerProvider

class GpsIssueTracker {

    private val gpsIssueState = MutableStateFlow(false)

    val isGpsErrorStream = gpsIssueState.asStateFlow()

    /**
     * Setting the same value again leaves the flow unchanged, so collectors only see real changes.
     */
    fun updateGpsIssueState(isGpsIssue: Boolean) {
        logger.debug(message = { "Gps Issue: $isGpsIssue" }, tag = "GpsIssueTracker")
        gpsIssueState.value = isGpsIssue
    }

    companion object : LoggerProvider
}
