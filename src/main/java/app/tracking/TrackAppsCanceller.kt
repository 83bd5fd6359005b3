/*
 * Builds a tracking component and cancels its two uniquely named WorkManager jobs. Cancelling a
 * name that has no enqueued work does nothing.
 */
package app.tracking

import android.app.Application
import app.tracking.component.TrackAppsComponentBuilder
import app.tracking3.EldaLioDataConfig

class TrackAppsCanceller(
    private val app: Application,
    private val dataConfig: EldaLioDataConfig
) {
    operator fun invoke() {
        val trackAppsComponent = TrackAppsComponentBuilder().build(
            application = app,
            dataConfig = dataConfig
        )

        // Cancelling by name only affects work that was enqueued under these exact unique names.
        trackAppsComponent.workManager.cancelUniqueWork("SCHEDULE_TRACK_APPS_WORK")
        trackAppsComponent.workManager.cancelUniqueWork("TRACK_APPS_WORK")
    }
}
