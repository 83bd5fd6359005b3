package analytics5

import analytics.events.SdkEvent
import analytics7.EventRecorder2
import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import app.common.RecordingExceptionHandler
import com.google.gson.Gson
import logger.android.LoggerFactory2

/**
 * Logs exit reason and record as an event.
 */
object ExitInfoChecker {
    /**
     * Main function to check the last exit reason and log it.
     */
    suspend fun checkAndLog(eventRecorder: EventRecorder2, context: Context) {
        // Any throwable, including from system services, goes to RecordingExceptionHandler instead
        // of reaching the caller.
        runCatching {
            // getHistoricalProcessExitReasons exists only from API 30 (R); older devices skip the
            // check without logging.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                checkLastExitReason(eventRecorder, context)
            }
        }.onFailure { RecordingExceptionHandler.invoke(it) }
    }

    /**
     * Checks for the most recent historical process exit reason and logs it.
     *
     * @param context The application context for accessing system services.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private suspend fun checkLastExitReason(eventRecorder: EventRecorder2, context: Context) {
        // Retrieve the ActivityManager system service to access historical exit info.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        // Fetch historical application exit reasons for the current package.
        val historicalExitReasons = activityManager?.getHistoricalProcessExitReasons(context.packageName, 0, 1)

        // Safely access the _last exit reason_ using Kotlin null safety.
        val applicationExitInfo = historicalExitReasons?.firstOrNull()

        // Handle the scenario where no exit information is available.
        if (applicationExitInfo == null) {
            // A missing ActivityManager or an empty history ends here, so no event is recorded.
            LoggerFactory2.logger(this).warn(message = { emptyExitInfoMessage }, tag = "ExitInfoChecker")
            return
        }

        // Map ApplicationExitInfo to AppExitInfo data class.
        val exitInfo = AppExitInfo(
            reason = applicationExitInfo.reason,
            description = applicationExitInfo.description,
            timestamp = applicationExitInfo.timestamp,
            status = applicationExitInfo.status,
            importance = applicationExitInfo.importance,
            pId = applicationExitInfo.pid
        )

        // Convert AppExitInfo object to a JSON string using Gson.
        val exitMetadataJson = runCatching {
            // If serialization fails the JSON stays null, and "metadata" then holds the string
            // "null".
            Gson().toJson(exitInfo)
        }.onFailure { RecordingExceptionHandler.invoke(it) }.getOrNull()
        // The classification reads the copied AppExitInfo, not the platform object.
        val isClosedByPartner = isClosedByPartner(exitInfo)

        // Every value is a string; a null timestamp also becomes "null".
        val eventMetadata = mapOf(
            "reason" to (if (isClosedByPartner) {
                "closed_by_partner"
            } else {
                "closed_by_system"
            }),
            "source" to exitInfo.timestamp.toString(),
            "metadata" to exitMetadataJson.toString()
        )

        // Nothing marks this exit as reported, so each call records the latest exit again.
        eventRecorder.recordEvent(
            SdkEvent.StateEvent(
                attributes = eventMetadata,
                eventName = "ApplicationExit",
                eventIdentifiers = ExitEvent(),
            )
        )

        // Log detailed exit info for developers.
        LoggerFactory2.logger(this).warn(message = { describeExitInfo(applicationExitInfo) }, tag = "ExitInfoChecker")
    }

    /**
     * Determines if the app was closed by a partner based on the exit information.
     *
     * @param exitInfo The captured application exit information.
     * @return A boolean indicating whether the app was closed by a partner.
     */
    private fun isClosedByPartner(exitInfo: AppExitInfo): Boolean {
        // A null reason matches none of the codes below, so it counts as a system closure.
        val reason = exitInfo.reason // Capture exit reason for analysis.
        // The description is only consulted for REASON_OTHER; && binds tighter than ||.
        val description = exitInfo.description // Retrieve the exit description.

        // Define a list of exit reason codes that indicate a likely partner-initiated closure.
        val reasonsIndicatingPartner = listOf(
            ApplicationExitInfo.REASON_USER_REQUESTED, // User requested app closure.
            ApplicationExitInfo.REASON_USER_STOPPED, // User manually stopped the app.
            ApplicationExitInfo.REASON_UNKNOWN // Exit reason unknown.
        )

        // Determine if the reason suggests a partner closure or matches a custom criterion.
        return reason in reasonsIndicatingPartner ||
                reason == ApplicationExitInfo.REASON_OTHER && description?.contains(
            "isolated"
        ) == true
    }

    /**
     * Generates a message when no exit information is available.
     *
     * @return A predefined string message.
     */
    private val emptyExitInfoMessage: String
        get() = "No exit information available for the last session."

    /**
     * Constructs a descriptive message for the exit info.
     *
     * @param exitInfo The captured application exit information.
     * @return A formatted string describing the exit info.
     */
    private fun describeExitInfo(exitInfo: ApplicationExitInfo): String {
        // Relies on the platform toString of ApplicationExitInfo for the full record.
        return "ApplicationExitInfo: $exitInfo"
    }
}
