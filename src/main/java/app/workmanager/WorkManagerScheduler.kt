/*
 * Passes cancel and enqueue calls straight through to the injected WorkManager, adding no logic of
 * its own.
 */
package app.workmanager

import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import androidx.work.WorkManager

class WorkManagerScheduler(
    private val workManager: WorkManager
) {
    fun cancelAllWorkByTag(
        tag: String
    ) {
        workManager.cancelAllWorkByTag(tag)
    }

    /**
     * The type bound limits accepted specs to PartnerAppWorker subclasses.
     */
    fun <Type : PartnerAppWorker> enqueueOneTimeWork(
        params: WorkSpec.OneTimeWorkSpec<Type>
    ) {
        workManager.enqueueOneTimeWork(params)
    }

    fun <Type : PartnerAppWorker> enqueuePeriodicWork(
        params: WorkSpec.PeriodicWorkSpec<Type>
    ) {
        workManager.enqueuePeriodicWork(params)
    }
}
