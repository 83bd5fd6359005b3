/*
 * Holds whether a GPS issue is currently flagged, starting at false, and exposes it read-only;
 * each update logs the new value and replaces the flag.
 */
package com.zenrevan.android.driverapp.trackers.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logger.android.LoggerProvider

class GpsIssueTracker {

  private val gpsIssueState: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val gpsIssueStateFlow: StateFlow<Boolean> = gpsIssueState.asStateFlow()

  fun isGpsErrorStream(): StateFlow<Boolean> {
    return gpsIssueStateFlow
  }

  fun updateGpsIssueState(state: Boolean) {
    logger.debug { "Gps Issue: ${state}" }
    // StateFlow skips values equal to the current one, so collectors only see actual changes.
    gpsIssueState.value = state
  }

  companion object : LoggerProvider
}
