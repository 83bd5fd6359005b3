/*
 * Invoking it cancels all WorkManager work tagged with the fixed periodic-worker tag.
 */
package app.workmanager

import androidx.work.WorkManager

class PeriodicWorkCanceller(private val workManager: WorkManager) {
    operator fun invoke() {
        workManager.cancelAllWorkByTag("com.zenrevan.android.driverapp.workmanager.worker.periodic")
    }
}
