/*
 * Snapshot of the conditions checked when no location arrived in the expected interval;
 * isUnknownIssue is true only when GPS is on, permission is granted, the service runs, and the app
 * is in the foreground or shows the bubble.
 */
package driver.location2

import com.soywiz.klock.TimeSpan

/**
 * The private properties are not used by isUnknownIssue, but they still count in the generated
 * equals, hashCode, toString and copy.
 */
data class NoLocationFetchedInDesiredIntervalCauses(
    private val locationTsTimeSpan: TimeSpan,
    private val driverTsTimeSpan: TimeSpan,
    val isGpsOn: Boolean,
    val appInBackground: Boolean,
    val bubbleShown: Boolean,
    val locationPermissionGranted: Boolean,
    private val locationPermissionType: String,
    val locationServiceRunning: Boolean,
    private val locationServiceRunningInFG: Boolean,
) {
    // True when none of the known causes explains the missing location
    val isUnknownIssue: Boolean =
        isGpsOn && (!appInBackground || bubbleShown) && locationPermissionGranted && locationServiceRunning
}
