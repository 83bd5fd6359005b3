/*
 * Records a click event by turning its tag, name and location into work-request parameters and
 * enqueuing them as one-time background work.
 */
package app.usecases

import androidx.work.WorkManager
import app.workmanager.enqueueOneTimeWork
import com.zenrevan.android.driverapp.integrations.workmanager.workers.record_app_event.RecordAppEventWorker
import root.config.ClickEventTracker

class AppEventRecorder(private val workManager: WorkManager) : ClickEventTracker {
    override fun invoke(
        tag: String,
        name: String,
        location: String
    ) {
        // Arguments pass through in the same tag, name, location order.
        workManager.enqueueOneTimeWork(
            RecordAppEventWorker.getWorkRequestParams(
                tag,
                name,
                location
            )
        )
    }
}
