/*
 * Runs as a background job that marks a two-wheeler audit complete on the server. doWorkActual
 * decodes the audit config from the job's input data and passes it to markAuditComplete. A normal
 * return becomes success and any exception becomes retry. getWorkRequestParams builds the one-time
 * request that schedules it, which requires a network connection and uses linear backoff of one
 * minute.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import audit.provider.AuditConfigMapper
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppRetryWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import logger.android.Logger2 as Logger
import logger.android.logger
import org.joda.time.Duration
import renlatec.TwoWZalriRoApi
import app.workmanager.WorkSpec

class TwoWAuditSubmitWorker(
    context: Context,
    params: WorkerParameters,
    application: MainApplication,
    private val twoWZalriRoRepo: TwoWZalriRoApi,
) : PartnerAppRetryWorker(
    context,
    params,
    application,
) {

    override val logger: Logger
        get() = logger()

    override val maxRetries: Int
        get() = 2

    override suspend fun doWorkActual(): Result {
        // Decoding happens before the try, so a failure here is not turned into a retry by the
        // catch below.
        val twoWAuditConfig = with(AuditConfigMapper) { inputData.getTwoWAuditConfig() }
        return try {
            twoWZalriRoRepo.markAuditComplete(twoWAuditConfig = twoWAuditConfig)
            Result.success()
        } catch (e: Exception) {
            logger().error(e, message = { errorMessage() }, tag = "TwoWAuditSubmitWorker")
            Result.retry()
        }
    }

    private fun errorMessage(): String {
        return "Error while submitting 2w audit"
    }

    companion object {
        /**
         * The id is the fixed prefix plus key, so key "42" gives "TwoWAuditSubmitWorker42", while
         * every request shares the same name.
         */
        fun getWorkRequestParams(
            key: String,
        ) = WorkSpec.OneTimeWorkSpec(
            clazz = TwoWAuditSubmitWorker::class.java,
            id = "TwoWAuditSubmitWorker" + key,
            name = "TwoWAuditSubmitWorker",
            constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build(),
            backoffCriteria = WorkSpec.BackoffCriteria(
                policy = BackoffPolicy.LINEAR,
                duration = Duration.standardMinutes(1),
            ),
        )
    }
}
