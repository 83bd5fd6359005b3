/*
 * Keeps a millisecond timestamp in user prefs for a background start of the main activity. It
 * clears that timestamp when the activity starts within five seconds, and reports that the
 * permission should be asked once a stored attempt is older than that. The mark and reset methods
 * fire and forget on the application scope, so their writes may finish after the call returns.
 */
package permissions2

import com.soywiz.klock.seconds
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.userprefs.UserPrefKey
import app.userprefs.UserPrefsWrapper
import time.DateTimeUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tracks attempts to start the main activity from background to decide whether the permission should be asked
 */
class LaunchActivityFromBackgroundPrefs(
    private val application: MainApplication,
    private val rootPrefs: UserPrefsWrapper,
    private val dateTimeUtility: DateTimeUtility
) {

    companion object {
        private val RESET_THRESHOLD = 5.seconds
    }

    private suspend fun shouldAskPermissionActual(): Boolean {
        val lastRequest = rootPrefs.readLongSuspend(UserPrefKey.StartMainActivityFromBackgroundTs)
        // A missing or zero timestamp means no attempt is pending, so the answer is no prompt.
        if (lastRequest == null || lastRequest == 0L) return false

        val now = dateTimeUtility.now()
        // Example: an attempt stored at 1000 ms is checked at 7000 ms; since 7000 > 6000, this
        // returns true.
        return now > DateTime.fromUnix(lastRequest) + RESET_THRESHOLD
    }

    /**
     * Records the time of an attempt to start the activity from background
     */
    fun markStartActivityFromBackground() {
        application.launch(Dispatchers.IO) {
            val now = dateTimeUtility.now()
            rootPrefs.writeLongSuspend(
                key = UserPrefKey.StartMainActivityFromBackgroundTs,
                value = now.unixMillisLong
            )
        }
    }

    /**
     * Clears the recorded attempt if the activity started within the threshold
     */
    fun maybeMarkActivityStartedFromBackground() {
        application.launch(Dispatchers.IO) {
            val lastRequest = rootPrefs.readLongSuspend(UserPrefKey.StartMainActivityFromBackgroundTs)
            if (lastRequest == null || lastRequest == 0L) return@launch
            val now = dateTimeUtility.now()
            // Example: a start 3 s after the attempt is under 5 s, so the record is cleared; at 5
            // s or later it stays and a prompt becomes due.
            if (now - DateTime.fromUnix(lastRequest) < RESET_THRESHOLD) {
                reset()
            }
        }
    }

    fun reset() {
        application.launch(Dispatchers.IO) {
            rootPrefs.removeSuspend(key = UserPrefKey.StartMainActivityFromBackgroundTs)
        }
    }

    /**
     * Runs the prefs read on Dispatchers.IO, and the caller suspends until the answer is ready.
     */
    suspend fun shouldAskPermission(): Boolean =
        withContext(Dispatchers.IO) {
            shouldAskPermissionActual()
        }
}
