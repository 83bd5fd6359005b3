/*
 * Logs an analytics event that reports whether the app is online and whether the stored upload
 * timestamp is under 15 minutes old. Nothing is logged when the location mode is OFFLINE or no
 * timestamp is stored. invoke wraps the suspend logic in an Rx Completable.
 */
package app.workmanager

import analytics5.AnalyticsTracker
import app.location5.GetLocationMode
import app.prefs4.AppState
import com.annimon.stream.Optional
import kotlinx.coroutines.rx2.rxCompletable
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import org.joda.time.DateTime
import io.reactivex.Completable

class RecordLocationUploadInInterval(
    private val analyticsManager: AnalyticsTracker,
    private val appState: AppState,
    private val getLocationMode: GetLocationMode,
) {

    companion object {
        const val MAX_ATTEMPTS = 8
    }

    private fun isWithinInterval(uploadTime: DateTime): Boolean {
        // Elapsed milliseconds are multiplied by 1/60000 to get minutes, so a 600000 ms gap gives
        // 10.0.
        val minutesDiff =
            (DateTime.now().millis - uploadTime.millis) * (1F / (1000 * 60)) //to convert milliseconds to minutes
        // The comparison is strict, so exactly 15 minutes gives false. A timestamp in the future
        // gives a negative difference and therefore true.
        return minutesDiff < 15F
    }

    private suspend fun invokeActual() {
        if (getLocationMode.invoke() != LocationMode.OFFLINE) {
            // If the timestamp is absent, the method returns without recording anything.
            if (appState.getTsUploadTimestamp().isPresent) {
                val tsUploadTs = appState.getTsUploadTimestamp().get()
                recordUploadLocationInDesiredInterval(tsUploadTs)
            }
        }
    }

    fun invoke(): Completable {
        // The coroutine runs on subscription, and the Completable completes once invokeActual
        // returns.
        return rxCompletable {
            invokeActual()
        }
    }

    private suspend fun recordUploadLocationInDesiredInterval(uploadTime: DateTime) {
        val eventParams = java.util.HashMap<String, String>()
        eventParams["is_online"] =
            appState.isOnline().toString()
        eventParams["retry_request"] =
            isWithinInterval(uploadTime).toString()
        analyticsManager.recordAEvent(
            "upload_location_in_desired_interval",
            "upload_location_in_desired_interval",
            Optional.of(eventParams)
        )
    }
}
