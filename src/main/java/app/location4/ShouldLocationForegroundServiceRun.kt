/*
 * Decides whether the location foreground service should run. It never runs when logged out and
 * always runs when online. Otherwise it runs only between 06:00 and 18:00 local time on the
 * current day.
 */
package app.location4

import app.prefs4.AppState
import org.joda.time.DateTime
import org.joda.time.Interval

class ShouldLocationForegroundServiceRun(
    private val appState: AppState,
) {

    private val windowStartMinutes: Int = 6 * 60

    private val windowEndMinutes: Int = 18 * 60

    suspend operator fun invoke(): Boolean {
        if (!appState.isLoggedIn()) {
            return false
        }

        if (appState.isOnline()) {
            return true
        }

        // check if foreground service should be inited
        val now = DateTime()
        val startMark = DateTime().withTimeAtStartOfDay().plusMinutes(windowStartMinutes)
        val endMark = DateTime().withTimeAtStartOfDay().plusMinutes(windowEndMinutes)
        // Interval.contains includes the start but not the end, so the result is true at exactly
        // 06:00 and false at exactly 18:00.
        val insideTimeWindow = Interval(startMark, endMark).contains(now)

        return insideTimeWindow
    }
}
