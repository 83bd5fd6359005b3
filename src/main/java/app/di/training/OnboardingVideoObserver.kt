/*
 * Reports changes in the onboarding video directory to analytics, as file-change data events.
 * Events arrive only after the platform FileObserver has been started.
 */
package app.di.training

import analytics5.AnalyticsTracker
import android.os.FileObserver
import java.io.File

internal class OnboardingVideoObserver(
    onboardingVideoDir: File,
    private val analyticsManager: AnalyticsTracker
) : FileObserver(onboardingVideoDir) {

    @Suppress("NotCallSuper")
    override fun onEvent(
        event: Int,
        path: String?
    ) {
        // Only creation, deletion and deletion of the watched directory itself are reported. Every
        // other event code returns without recording anything.
        val eventName = when (event) {
            CREATE -> "CREATED"
            DELETE -> "DELETED"
            DELETE_SELF -> "DELETE_SELF"
            else -> return
        }

        analyticsManager.recordDataEvent("file_change", "$path, $eventName")
    }

    companion object
}
