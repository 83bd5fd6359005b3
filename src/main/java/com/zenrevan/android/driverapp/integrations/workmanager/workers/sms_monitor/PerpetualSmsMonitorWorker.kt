/*
 * Runs an SMS setup action from WorkManager every fifteen minutes. The companion builds the
 * periodic spec that schedules this worker, and WorkManager then calls doWorkActual on each run.
 * That method waits for the action to finish and reports success.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.sms_monitor

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.sms3.SmsSetupAction
import app.workmanager.WorkSpec
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.rx2.await
import org.joda.time.Duration

class PerpetualSmsMonitorWorker(
    context: Context,
    params: WorkerParameters,
    application: MainApplication,
    private val perpetualSmsMonitorWork: SmsSetupAction
) : PartnerAppWorker(context, params, application) {

    override val logTag: String
        get() = LOG_TAG

    /**
     * invoke() returns an RxJava Completable. toSingleDefault turns its completion into a Single
     * that emits success. await() suspends until it finishes. If the Completable errors, await
     * throws, so the error leaves this method instead of producing a result.
     */
    override suspend fun doWorkActual(): ListenableWorker.Result =
        // map completion of the work to a success result
        perpetualSmsMonitorWork
            .invoke()
            .toSingleDefault(ListenableWorker.Result.success())
            .await()

    companion object {
        private val LOG_TAG = "ZenreVanLog.${PerpetualSmsMonitorWorker::class.java.simpleName}"

        // The spec always uses the fixed tag literal, whatever is passed in. It repeats every
        // REPEAT_INTERVAL_DURATION.
        @JvmStatic
        fun getWorkRequestParams(tag: String): WorkSpec.PeriodicWorkSpec<PerpetualSmsMonitorWorker> =
            WorkSpec.PeriodicWorkSpec(
                PerpetualSmsMonitorWorker::class.java,
                "perpetual_sms_monitor_worker_tag",
                repeatInterval = REPEAT_INTERVAL_DURATION
            )

        // Fifteen minutes is WorkManager's minimum interval for periodic work.
        private val REPEAT_INTERVAL_DURATION: Duration = Duration.standardMinutes(15)
    }
}
