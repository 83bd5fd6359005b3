/*
 * Implements LocationModeChecker by passing each mode update check straight to the location
 * tracker.
 */
package app.location5

import app.di2.LocationTracker
import orderflow.init.LocationModeChecker

class ModeUpdateChecker(
    private val locationTracker: LocationTracker,
) : LocationModeChecker {
    override suspend fun checkModeUpdate() {
        locationTracker.checkModeUpdate()
    }
}
