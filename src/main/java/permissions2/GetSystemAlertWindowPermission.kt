/*
 * Runs the standard system-alert-window permission request, pauses half a second, then runs the
 * MIUI one.
 */
package permissions2

import com.soywiz.klock.milliseconds
import javax.inject.Provider
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.delay

class GetSystemAlertWindowPermission(
    private val getStandardAndroidSystemAlertWindowPermission: Provider<GetStandardAndroidSystemAlertWindowPermission>,
    private val getMIUISystemAlertWindowPermission: Provider<GetMIUISystemAlertWindowPermission>
) {
    /**
     * Requests the standard permission, waits briefly, then requests the MIUI-specific one.
     */
    suspend operator fun invoke() {
        // Provider.get is called inside invoke, so each request object is fetched only when a
        // request actually runs.
        getStandardAndroidSystemAlertWindowPermission.get().invoke()
        // millisecondsLong turns the 500 ms TimeSpan into a Long for delay, which suspends without
        // blocking a thread.
        delay(DELAY.millisecondsLong)
        getMIUISystemAlertWindowPermission.get().invoke()
    }

    companion object {
        private val DELAY = 500.milliseconds
    }
}
